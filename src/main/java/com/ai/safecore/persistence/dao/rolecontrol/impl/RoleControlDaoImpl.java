/*
 * Reads url_role through one shared row mapper and batch-writes security_log rows with
 * SimpleJdbcInsert, which takes its columns from table metadata.
 */
package com.ai.safecore.persistence.dao.rolecontrol.impl;

import com.ai.safecore.persistence.bean.SecurityLog;
import com.ai.safecore.persistence.bean.SecurityRoleInfo;
import com.ai.safecore.persistence.dao.rolecontrol.IRoleControlDao;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 角色控制dao: url_role, security_log
 */
public class RoleControlDaoImpl extends JdbcDaoSupport implements IRoleControlDao {
	private static final BeanPropertyRowMapper<SecurityRoleInfo> ROLE = new BeanPropertyRowMapper<>(SecurityRoleInfo.class);

	public SecurityRoleInfo getUrlRole(Map map) {
		// systype and url come from the map by those keys; a missing key binds null and finds no
		// row.
		List<SecurityRoleInfo> list = getJdbcTemplate().query("SELECT * FROM url_role WHERE systype = ? AND url = ?",
				ROLE, map.get("systype"), map.get("url"));
		// If one systype and url have several rows, the first one returned wins, in no fixed
		// order.
		return list.isEmpty() ? null : list.get(0);
	}

	public List getAllUrlRole(String systype) {
		return getJdbcTemplate().query("SELECT * FROM url_role WHERE systype = ? ORDER BY url", ROLE, systype);
	}

	public void saveExcRoleLogs(List<SecurityLog> logs) {
		// Each SecurityLog becomes one row, with its properties matched to columns by name.
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("security_log")
				.executeBatch(SqlParameterSourceUtils.createBatch(logs));
	}
}
