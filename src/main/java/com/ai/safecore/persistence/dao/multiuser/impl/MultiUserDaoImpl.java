/*
 * Tracks login sessions in user_access_log, one row per session, where a null logout time marks
 * the session online. Also handles filter parameters keyed by global_param.map_id: it reads all of
 * a system's parameters, finds one filter's map id, deletes its rows and inserts new ones. Map
 * arguments are read by fixed keys.
 */
package com.ai.safecore.persistence.dao.multiuser.impl;

import com.ai.safecore.persistence.bean.ProMap;
import com.ai.safecore.persistence.bean.UserAccessLog;
import com.ai.safecore.persistence.dao.multiuser.IMultiUserDao;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 多账号登录dao: user_access_log; 过滤器参数: global_param, pro_map
 */
public class MultiUserDaoImpl extends JdbcDaoSupport implements IMultiUserDao {

	public int getOnlineCount(Map map) {
		// A missing map key binds null, and = NULL matches no row, so the count is then 0.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM user_access_log WHERE system_id = ?"
				+ " AND user_name = ? AND logout_time IS NULL", Integer.class, map.get("systemId"), map.get("userName"));
	}

	public void saveLoginUserInfo(UserAccessLog userAccessLog) {
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("user_access_log")
				.execute(new BeanPropertySqlParameterSource(userAccessLog));
	}

	public void updateUserStatus(Map map) {
		// Changes every row with that system, user and session; when none match, nothing changes
		// and no error is raised.
		getJdbcTemplate().update("UPDATE user_access_log SET logout_time = ? WHERE system_id = ? AND user_name = ?"
				+ " AND session_id = ?", map.get("logoutTime"), map.get("systemId"), map.get("userName"),
				map.get("sessionId"));
	}

	public List getFilterProMapBySystype(String systype) {
		// Inner join: pro_map rows whose map_id has no global_param row are left out, and the
		// order within one filter is not fixed.
		return getJdbcTemplate().query("SELECT p.* FROM pro_map p JOIN global_param g ON p.map_id = g.map_id"
				+ " WHERE g.system_id = ? ORDER BY g.filter_id", new BeanPropertyRowMapper<>(ProMap.class), systype);
	}

	public String getMapId(String systype, int filterId) {
		List<String> list = getJdbcTemplate().queryForList("SELECT map_id FROM global_param WHERE system_id = ?"
				+ " AND filter_id = ?", String.class, systype, filterId);
		return list.isEmpty() ? null : list.get(0);
	}

	public void deleteFilterProMap(String mapId) {
		getJdbcTemplate().update("DELETE FROM pro_map WHERE map_id = ?", mapId);
	}

	public void saveFilterProMap(List proMaps) {
		// A null or empty list inserts nothing, so after deleteFilterProMap the filter is left
		// with no parameters.
		if (proMaps != null && !proMaps.isEmpty()) {
			new SimpleJdbcInsert(getJdbcTemplate()).withTableName("pro_map")
					.executeBatch(SqlParameterSourceUtils.createBatch(proMaps));
		}
	}
}
