/*
 * Contract for login session records and for reading and replacing each filter's pro_map
 * parameters; MultiUserDaoImpl implements it.
 */
package com.ai.safecore.persistence.dao.multiuser;

import com.ai.safecore.persistence.bean.UserAccessLog;

import java.util.List;
import java.util.Map;

public interface IMultiUserDao {
	/**
	 * map: systemId, userName; the user's sessions with no logout time
	 */
	public int getOnlineCount(Map map);
	public void saveLoginUserInfo(UserAccessLog userAccessLog);

	/**
	 * map: logoutTime, systemId, userName, sessionId
	 */
	public void updateUserStatus(Map map);

	/**
	 * the ProMap rows of all the system's filters
	 */
	public List getFilterProMapBySystype(String systype);
	/**
	 * Returns the map_id of the system's global_param row for filterId, or null when there is
	 * none.
	 */
	public String getMapId(String systype, int filterId);
	public void deleteFilterProMap(String mapId);
	public void saveFilterProMap(List proMaps);
}
