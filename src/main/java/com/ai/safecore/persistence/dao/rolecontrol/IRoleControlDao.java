/*
 * Contract for url role lookups per system type and for batch-saving denied access logs,
 * implemented by RoleControlDaoImpl.
 */
package com.ai.safecore.persistence.dao.rolecontrol;

import com.ai.safecore.persistence.bean.SecurityLog;
import com.ai.safecore.persistence.bean.SecurityRoleInfo;

import java.util.List;
import java.util.Map;

public interface IRoleControlDao {
	/**
	 * map: systype, url; null when there is no such row
	 */
	public SecurityRoleInfo getUrlRole(Map map);

	public List getAllUrlRole(String systype);

	public void saveExcRoleLogs(List<SecurityLog> logs);
}
