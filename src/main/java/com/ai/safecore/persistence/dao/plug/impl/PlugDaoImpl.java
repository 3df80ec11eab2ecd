/*
 * Reads plugin logs and rules over JDBC, writes one rule per log, and switches on all of a
 * system's filters.
 */
package com.ai.safecore.persistence.dao.plug.impl;

import com.ai.safecore.persistence.bean.BsLog;
import com.ai.safecore.persistence.bean.BsRule;
import com.ai.safecore.persistence.dao.plug.IPlugDao;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 插件dao: bs_log, bs_rule, filter_switch
 */
public class PlugDaoImpl extends JdbcDaoSupport implements IPlugDao {
	private static final BeanPropertyRowMapper<BsLog> LOG = new BeanPropertyRowMapper<>(BsLog.class);

	public List getAllPlugLogs() {
		return getJdbcTemplate().query("SELECT * FROM bs_log ORDER BY id", LOG);
	}

	public List getPlugLogsByPage(int page, int pageSize) {
		// page 2 with pageSize 10 binds LIMIT 10 OFFSET 10.
		return getJdbcTemplate().query("SELECT * FROM bs_log ORDER BY id LIMIT ? OFFSET ?", LOG,
				pageSize, (page - 1) * pageSize);
	}

	public int getPlugCounts() {
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM bs_log", Integer.class);
	}

	public List getAllPlugRules() {
		return getJdbcTemplate().query("SELECT * FROM bs_rule ORDER BY id", new BeanPropertyRowMapper<>(BsRule.class));
	}

	public void addPlugRule(String logId, String status) {
		// Always inserts, so calling it for a log that already has a rule adds a second row.
		getJdbcTemplate().update("INSERT INTO bs_rule (bs_log_id, bs_rule) VALUES (?, ?)", logId, status);
	}

	public void updatePlugRule(String logId, String status) {
		// Changes only the log's existing rules; when it has none, nothing is written.
		getJdbcTemplate().update("UPDATE bs_rule SET bs_rule = ? WHERE bs_log_id = ?", status, logId);
	}

	public void updateAllButton(String systemId) {
		// Stores the text '1' in is_open, the value getPlugFilterIsOpen later returns.
		getJdbcTemplate().update("UPDATE filter_switch SET is_open = '1' WHERE system_id = ?", systemId);
	}
}
