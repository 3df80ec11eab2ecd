/*
 * Declares how monitored systems are stored: their info rows with global filter parameters and
 * props, their servers per city, the city and county regions, and the try mode of a system.
 */
package com.ai.safecore.persistence.dao.system;

import com.ai.safecore.persistence.bean.GlobalFilter;
import com.ai.safecore.persistence.bean.SystemInfo;

import java.util.List;

public interface ISystemDao {
	public SystemInfo getSystemInfoById(String systemId);

	/**
	 * systems with a server in the city, all of them when cityId is empty
	 */
	public List getSystemInfos(String cityId);
	/**
	 * True when a system_info row with this id exists.
	 */
	public boolean getSystemIdbyId(String systemId);

	/**
	 * the system with its globalParams and their props
	 */
	public void saveSystemInfo(SystemInfo systemInfo);
	public boolean updateSystemInfo(SystemInfo systemInfo);

	/**
	 * null when the system has no such filter
	 */
	public GlobalFilter getGlobalFilter(String systemId, String filterId);
	/**
	 * Replaces the type and props of a filter the system already has; false when it has none.
	 */
	public boolean updateGlobalFilter(GlobalFilter globalFilter);
	public List getIpAndPort(String cityId);
	public List getCitys();
	public List getCountys(String parentid);
	public boolean updateTryMode(String systemId, String tryMode);
}
