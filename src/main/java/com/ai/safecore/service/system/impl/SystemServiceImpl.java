/*
 * Service layer for registered systems that passes each query or update straight to an injected
 * ISystemDao and returns its result unchanged. The one method with its own logic is
 * saveSystemInfo. It refuses a system whose id the DAO already reports, and otherwise attaches a
 * fixed set of default filter parameters before the DAO saves the system. setSystemDao must be
 * called before any other method, since each of them dereferences the DAO field.
 */
package com.ai.safecore.service.system.impl;

import com.ai.safecore.persistence.bean.GlobalFilter;
import com.ai.safecore.persistence.bean.GlobalParam;
import com.ai.safecore.persistence.bean.GlobalParamProp;
import com.ai.safecore.persistence.bean.SystemInfo;
import com.ai.safecore.persistence.dao.system.ISystemDao;
import com.ai.safecore.service.system.ISystemService;
import com.ai.safecore.util.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class SystemServiceImpl implements ISystemService {

	/**
	 * Set only through setSystemDao and null until then, so every delegating method would throw a
	 * NullPointerException if called first.
	 */
	private ISystemDao systemDao;
	
	public SystemInfo getSystemInfoById(String systemId) {
		return systemDao.getSystemInfoById(systemId);
	}
	
	/**
	 * The argument is passed unchanged to the DAO's getSystemInfos, which decides how it narrows
	 * the list.
	 */
	public List getSystemInfos(String username) {
		
		return systemDao.getSystemInfos(username);
	}
	
	/**
	 * Returns ISystemService.RESULT on success and a message string otherwise, so callers must
	 * compare the result against RESULT rather than test for null.
	 */
	public String saveSystemInfo(SystemInfo systemInfo) {
		// A true result means the id is already taken, and the method then returns the message
		// without saving anything.
		boolean flag = systemDao.getSystemIdbyId(systemInfo.getSystemId());//系统标识已存在时不保存
		if(!flag){
			// Collects eight default parameter groups, one per filter id set below, each of type 0
			// and each with an empty IP_ADRESS_ALLOW entry.
			List globalParams = new ArrayList();		//用于构造插入系统表默认参数
			GlobalParam globalParam;
			
			// A fresh GlobalParam is created before each group. Reusing one instance would put the
			// same object into the list several times, all holding the last settings.
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.PickFiter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			globalParams.add(globalParam);
			
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.AnimusFilter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			globalParams.add(globalParam);
			
			//敏感词过滤器
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.SensitiveFilter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			globalParams.add(globalParam);
			
			//异常帐号过滤器
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.ExpAccFilter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			// The account-exception filter gets five further keys from Constants, all starting
			// empty.
			globalParam.getPropsList().add(new GlobalParamProp(Constants.SESSION_TIME,""));
			globalParam.getPropsList().add(new GlobalParamProp(Constants.SESSION_COUNT,""));
			globalParam.getPropsList().add(new GlobalParamProp(Constants.GLOBAL_COUNT,""));
			globalParam.getPropsList().add(new GlobalParamProp(Constants.GLOBAL_TIME,""));
			globalParam.getPropsList().add(new GlobalParamProp(Constants.DIM_END_DATE,""));
			globalParams.add(globalParam);
			//多账号过滤器
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.MultAccFilter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			// The multi-account filter starts with a login limit of "1", the only non-empty
			// default that is not a switch.
			globalParam.getPropsList().add(new GlobalParamProp(Constants.LOGIN_MAX_COUNT,"1"));
			globalParams.add(globalParam);
			
			//权限过滤器
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.PrivilegeFilter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			globalParams.add(globalParam);
			
			//插件过滤器
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.PlugFilter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			globalParams.add(globalParam);
			
			//JavaScript过滤器
			globalParam = new GlobalParam();
			globalParam.setFilterId(GlobalParam.FilterId.JavaScriptFilter);
			globalParam.setSystemId(systemInfo.getSystemId());
			globalParam.setType(0);
			globalParam.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW",""));
			// The JavaScript filter starts with an empty URL entry and eleven interception
			// switches, all set to "false".
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_URL",""));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_RBTN","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_SELECT","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_COPY","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_F3","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_F4","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_F5","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_F6","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_F7","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_F10","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_F11","false"));
			globalParam.getPropsList().add(new GlobalParamProp("INTERCEPT_PRINT","false"));
			globalParams.add(globalParam);
			
			// Must run before saveSystemInfo so the DAO receives the defaults; it replaces any
			// parameter list the caller had set on systemInfo.
			systemInfo.setGlobalParams(globalParams);
			systemDao.saveSystemInfo(systemInfo);
			return ISystemService.RESULT;
		}else{
			return "系统标识已经存在";
		}
		
	}

	public boolean updateSystemInfo(SystemInfo systemInfo) {
	
		return systemDao.updateSystemInfo(systemInfo);
	}

	public boolean getSystemIdbyId(String SystemId) {
		return systemDao.getSystemIdbyId(SystemId);
	}

	public GlobalFilter getGlobalFilter(String SystemId, String filterId) {
		
		return systemDao.getGlobalFilter( SystemId,  filterId);
	}

	public boolean updateGlobalFilter(GlobalFilter globalfilter) {
		
		return systemDao.updateGlobalFilter(globalfilter);
	}

	public ISystemDao getSystemDao() {
		return systemDao;
	}

	public void setSystemDao(ISystemDao systemDao) {
		this.systemDao = systemDao;
	}

	/**
	 * 获取系统IP和端口信息
	 * @param cityId
	 * @return
	 */
	public List getIpAndPort(String cityId) {
		
		return systemDao.getIpAndPort(cityId);
	}

	public List getCitys() {
		
		
		return systemDao.getCitys();
	}

	public List getCountys(String parentid) {
		
		return systemDao.getCountys(parentid);
	}

	public boolean updateTryMode(String systemId, String tryMode) {
		
		return systemDao.updateTryMode( systemId, tryMode);
	}

}
