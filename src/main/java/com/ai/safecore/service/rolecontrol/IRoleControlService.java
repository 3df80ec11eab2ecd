/*
 * Contract for looking up URL role settings per system, singly or all, and for saving security log
 * lists.
 */
package com.ai.safecore.service.rolecontrol;

import com.ai.safecore.persistence.bean.SecurityLog;
import com.ai.safecore.persistence.bean.SecurityRoleInfo;

import java.util.List;

public interface IRoleControlService {

	public SecurityRoleInfo getUrlRole(String url, String systemID);
	
	public List getAllUrlRole(String systemID);
	
	public void saveExcRoleLogs(List<SecurityLog> logs);
	
}
