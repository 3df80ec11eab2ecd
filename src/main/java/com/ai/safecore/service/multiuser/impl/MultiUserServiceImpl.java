/*
 * Multi-user login service built on IMultiUserDao. The login and logout methods pack their
 * arguments into maps with the keys systemId, userName, sessionId and logoutTime before calling
 * the DAO. Filter settings are stored as key/value ProMap rows. getFilterProMapBySysType folds
 * those rows into a single FilterProMap, and saveFilterProMaps replaces all rows for one mapping
 * id.
 */
package com.ai.safecore.service.multiuser.impl;

import com.ai.safecore.persistence.bean.FilterProMap;
import com.ai.safecore.persistence.bean.ProMap;
import com.ai.safecore.persistence.bean.UserAccessLog;
import com.ai.safecore.persistence.dao.multiuser.IMultiUserDao;
import com.ai.safecore.service.multiuser.IMultiUserService;
import com.ai.safecore.util.common.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiUserServiceImpl implements IMultiUserService {

	private IMultiUserDao multiUserDao;
	
	public IMultiUserDao getMultiUserDao() {
		return multiUserDao;
	}

	public void setMultiUserDao(IMultiUserDao multiUserDao) {
		this.multiUserDao = multiUserDao;
	}
	
	/**
	 * 计算出当前登录人数
	 */
	public int getOnlineCount(String systemId, String UserName) {
		// The map keys are the names the DAO receives, so renaming one here changes what the count
		// query sees.
		Map map = new HashMap();
		map.put("systemId", systemId);
		map.put("userName", UserName);
		return this.multiUserDao.getOnlineCount(map);
	}

	public void saveLoginUserInfo(UserAccessLog userAccessLog) {
		this.multiUserDao.saveLoginUserInfo(userAccessLog);
	}

	/**
	 * 根据系统、用户名和会话更新用户离线信息
	 */
	public void updateUserStatus(String systemId, String UserName, String SessionID,
			String LOGOUT_TIME) {
		// The logout time is passed through as a string, unparsed, together with the system, user
		// and session that identify the record to update.
		Map map = new HashMap();
		map.put("logoutTime", LOGOUT_TIME);
		map.put("systemId", systemId);
		map.put("userName", UserName);
		map.put("sessionId", SessionID);
		this.multiUserDao.updateUserStatus(map);
	}

	public FilterProMap getFilterProMapBySysType(String sysType){
		List list = multiUserDao.getFilterProMapBySystype(sysType);
		// A null or empty result returns null rather than an empty FilterProMap. Rows with keys
		// outside the six constants are ignored, and for a duplicate key the later row wins.
		if(list != null && list.size() >0){
			FilterProMap fpm = new FilterProMap();
			for(int i=0; i<list.size(); i++){
				ProMap pm = (ProMap)list.get(i);
				if(pm.getKeyId().equals(Constants.GLOBAL_COUNT)){
					fpm.setGlobalCount(pm.getKeyValue());
				}
				if(pm.getKeyId().equals(Constants.GLOBAL_TIME)){
					fpm.setGlobalTime(pm.getKeyValue());
				}
				if(pm.getKeyId().equals(Constants.SESSION_COUNT)){
					fpm.setSessionCount(pm.getKeyValue());
				}
				if(pm.getKeyId().equals(Constants.SESSION_TIME)){
					fpm.setSessionTime(pm.getKeyValue());
				}
				if(pm.getKeyId().equals(Constants.DIM_END_DATE)){
					fpm.setDimEndDate(pm.getKeyValue());
				}
				if(pm.getKeyId().equals(Constants.LOGIN_MAX_COUNT)){
					fpm.setLoginMaxCount(pm.getKeyValue());
				}
			}
			return fpm;
		}	
		return null;
	}

	public void saveFilterProMaps(List proMaps, String systype, int filterId){
		// Existing rows for the mapping id are deleted first, so the rows saved after this replace
		// them. The save call is made even when proMaps is null or empty.
		String mapId = multiUserDao.getMapId(systype, filterId);
		multiUserDao.deleteFilterProMap(mapId);
		if(proMaps != null && proMaps.size()>0){
			for(int i=0; i<proMaps.size(); i++){
				ProMap pm = (ProMap)proMaps.get(i);
				// Each row is stamped with the looked-up mapping id before saving, so any mapId
				// the caller set is overwritten.
				pm.setMapId(mapId);
			}
		}
		multiUserDao.saveFilterProMap(proMaps);
	}
	
}
