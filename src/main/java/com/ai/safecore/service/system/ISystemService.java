package com.ai.safecore.service.system;

import com.ai.safecore.persistence.bean.GlobalFilter;
import com.ai.safecore.persistence.bean.SystemInfo;

import java.util.List;

/**
 * System registrations and their per-filter settings, plus lookups of cities and counties for
 * selection.
 */
public interface ISystemService {
	/**
	 * saveSystemInfo returns this on success; any other return value is a message text, such as
	 * the one for an existing system id.
	 */
	public static final String RESULT = "success";
	/**
	 * 根据systemId获取对象
	 * @param systemId
	 * @return SystemInfo
	 */
	public SystemInfo getSystemInfoById(String systemId); 
	
	/**
	 * 获取 systeminfo + globalparampro 过滤器配置 list
	 * @return List<SystemInfo>
	 */
	public List getSystemInfos(String cityId);
	
	/**
	 * 保存systeminfo和过滤器配置
	 * @param systemInfo
	 * @return String
	 */
	public String saveSystemInfo(SystemInfo systemInfo);
	
	/**
	 * 更新systeminfo和过滤器配置
	 * @param systemInfo
	 * @return boolean
	 */
	public boolean updateSystemInfo(SystemInfo systemInfo);

	/**
	 * 根据SystemId 查询结果是否存在
	 * @param SystemId
	 * @return
	 */
	public boolean getSystemIdbyId(String SystemId);
	
	/**
	 * 查询某个单独的过滤器
	 * @param SystemId,filterId
	 * @return
	 */
	public GlobalFilter getGlobalFilter(String SystemId,String filterId);
	
	/**
	 *  更新某个globalfilter
	 * @param globalfilter
	 * @return
	 */
	public boolean updateGlobalFilter(GlobalFilter globalfilter);
	
	/**
	 * 获取系统IP和端口信息
	 * @param cityId
	 * @return
	 */
	public List getIpAndPort(String cityId);

	/**
	 * 获取所有的地市
	 * @return
	 */
	public List getCitys();

	/**
	 * 读取所有县名
	 * @param parentid 父级ID
	 * @return
	 */
	public List getCountys(String parentid);

	/**
	 * 更新 试用期模式
	 * @param systemId
	 * @param tryMode
	 * @return
	 */
	public boolean updateTryMode(String systemId, String tryMode);
	
	
	
}
