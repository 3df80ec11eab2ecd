/*
 * Stores sensitive-word rules and their logs, and the system column holds the system id
 * throughout. The log reports share IN_RANGE, so each binds systemId, date1 and date2 first and
 * any url after them. Each report sums total_count per day, per url, or per system, url and
 * status, and the mappers fill only the selected columns.
 */
package com.ai.safecore.persistence.dao.sensitive.impl;

import com.ai.safecore.persistence.bean.SensitiveLog;
import com.ai.safecore.persistence.bean.SensitiveParam;
import com.ai.safecore.persistence.dao.sensitive.ISensitiveLogDao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 敏感词dao: sensitive_param (system 列为系统标识), sensitive_log
 */
public class SensitiveLogDaoImpl extends JdbcDaoSupport implements ISensitiveLogDao {
	private static final BeanPropertyRowMapper<SensitiveParam> PARAM = new BeanPropertyRowMapper<>(SensitiveParam.class);
	private static final BeanPropertyRowMapper<SensitiveLog> LOG = new BeanPropertyRowMapper<>(SensitiveLog.class);
	/** the system's logs whose day lies in the range, both days included */
	private static final String IN_RANGE = " FROM sensitive_log WHERE system = ?"
			+ " AND statics_date BETWEEN CAST(? AS DATE) AND CAST(? AS DATE)";

	/**
	 * reg_id is generated by the database, and sensitiveParam is not updated with it.
	 */
	public void saveSensitiveParam(SensitiveParam sensitiveParam) {
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("sensitive_param").usingGeneratedKeyColumns("reg_id")
				.execute(new BeanPropertySqlParameterSource(sensitiveParam));
	}

	public boolean updateSensitiveParam(SensitiveParam p) {
		// Writes every column from p, so a null field clears its column; returns true only when
		// reg_id matched a row.
		return getJdbcTemplate().update("UPDATE sensitive_param SET reg_url = ?, reg_word = ?, reg_replace = ?,"
				+ " system = ?, remark = ?, sensitive_type = ?, sensitive_name = ? WHERE reg_id = ?", p.getRegUrl(),
				p.getRegWord(), p.getRegReplace(), p.getSystem(), p.getRemark(), p.getSensitive_type(),
				p.getSensitive_name(), p.getRegId()) > 0;
	}

	public boolean deleteSensitiveParamById(int id) {
		return getJdbcTemplate().update("DELETE FROM sensitive_param WHERE reg_id = ?", id) > 0;
	}

	public int getSensitiveParamCountBySystemId(String systemId) {
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM sensitive_param WHERE system = ?",
				Integer.class, systemId);
	}

	public List<SensitiveParam> getPageSensitiveParams(String systemId, int curPage, int pageSize) {
		// curPage 4 with pageSize 10 binds LIMIT 10 OFFSET 30.
		return getJdbcTemplate().query("SELECT * FROM sensitive_param WHERE system = ? ORDER BY reg_id"
				+ " LIMIT ? OFFSET ?", PARAM, systemId, pageSize, (curPage - 1) * pageSize);
	}

	public SensitiveParam getSensitiveParamByRegid(String regid) {
		List<SensitiveParam> list = getJdbcTemplate().query("SELECT * FROM sensitive_param WHERE reg_id = ?",
				PARAM, regid);
		return list.isEmpty() ? null : list.get(0);
	}

	public List getSensitiveTypeBySystype(String systype) {
		// Maps distinct type and name pairs onto SensitiveParam, so only those two properties are
		// set; a type stored with two names appears twice.
		return getJdbcTemplate().query("SELECT DISTINCT sensitive_type, sensitive_name FROM sensitive_param"
				+ " WHERE system = ? ORDER BY sensitive_type", PARAM, systype);
	}

	public List<SensitiveParam> getSensitiveParams(String systemId) {
		return getJdbcTemplate().query("SELECT * FROM sensitive_param WHERE system = ? ORDER BY reg_id",
				PARAM, systemId);
	}

	public SensitiveLog getSensitiveLog(Map map) {
		// Sums over all days for one system, url and status; the GROUP BY yields at most one row,
		// and no row gives null.
		List<SensitiveLog> list = getJdbcTemplate().query("SELECT system, url, status, SUM(total_count) AS total_count"
				+ " FROM sensitive_log WHERE system = ? AND url = ? AND status = ? GROUP BY system, url, status",
				LOG, map.get("system"), map.get("url"), map.get("status"));
		return list.isEmpty() ? null : list.get(0);
	}

	public void saveSensitiveLogs(List list) {
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("sensitive_log")
				.executeBatch(SqlParameterSourceUtils.createBatch(list));
	}

	public List getSensitiveLogByUrl(Date date1, Date date2, String systemId, String urlName) {
		// Per-day totals for one url; urlName binds last, after the range arguments.
		return getJdbcTemplate().query("SELECT statics_date, SUM(total_count) AS total_count" + IN_RANGE
				+ " AND url = ? GROUP BY statics_date ORDER BY statics_date", LOG, systemId, date1, date2, urlName);
	}

	public List getSensitiveLogByAll(Date date1, Date date2, String systemId) {
		// Per-day totals over all of the system's urls; days without logs are absent, not zero.
		return getJdbcTemplate().query("SELECT statics_date, SUM(total_count) AS total_count" + IN_RANGE
				+ " GROUP BY statics_date ORDER BY statics_date", LOG, systemId, date1, date2);
	}

	public List getSensitiveLogsByPage(Date date1, Date date2, String systemId) {
		// One total per url for every url, sorted by url.
		return getJdbcTemplate().query("SELECT url, SUM(total_count) AS total_count" + IN_RANGE
				+ " GROUP BY url ORDER BY url", LOG, systemId, date1, date2);
	}

	public int getSensitiveLogCount(Date date1, Date date2, String systemId) {
		// Matches the row count of getSensitiveLogsByPage for the same arguments, except that a
		// null url forms a group there but is not counted here.
		return getJdbcTemplate().queryForObject("SELECT COUNT(DISTINCT url)" + IN_RANGE, Integer.class,
				systemId, date1, date2);
	}
}
