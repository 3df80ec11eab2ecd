/*
 * Contract for tracking logged-in users per system (counting, recording logins and logouts) and
 * for reading and replacing a system type's filter property settings.
 */
package com.ai.safecore.service.multiuser;

import com.ai.safecore.persistence.bean.FilterProMap;
import com.ai.safecore.persistence.bean.UserAccessLog;

import java.util.List;

public interface IMultiUserService {
	/**
	 * 计算出当前登录人数
	 */
	public int getOnlineCount(String systemId, String UserName);
	
	public void updateUserStatus(String systemId, String UserName, String SessionID, String LOGOUT_TIME);
	
	public void saveLoginUserInfo(UserAccessLog userAccessLog);
	
	public FilterProMap getFilterProMapBySysType(String sysType);

	public void saveFilterProMaps(List proMaps, String systype, int filterId);
}
