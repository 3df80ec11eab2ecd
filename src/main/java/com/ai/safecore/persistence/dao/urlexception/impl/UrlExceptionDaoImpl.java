/*
 * Stores exception logs of URL access and the dim rows naming a legal combination of system,
 * address and user name with its time window. Dims are matched by that triple through MATCH;
 * USER_IP and LOGS hold optional filters where a null or empty argument disables the condition,
 * which is why those values are bound twice. Counting queries alias their columns so ANALYSIS can
 * fill AnimusAnalysis beans.
 */
package com.ai.safecore.persistence.dao.urlexception.impl;

import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.UrlExceptionDim;
import com.ai.safecore.persistence.bean.UrlExceptionLog;
import com.ai.safecore.persistence.dao.urlexception.IUrlExceptionDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 异常帐号dao: url_exception_log, url_exception_dim (合法IP和USER组合)
 */
public class UrlExceptionDaoImpl extends JdbcDaoSupport implements IUrlExceptionDao {
	/**
	 * BeanPropertyRowMapper maps snake_case columns to camelCase properties, e.g. start_time to
	 * startTime.
	 */
	private static final BeanPropertyRowMapper<UrlExceptionDim> DIM = new BeanPropertyRowMapper<>(UrlExceptionDim.class);
	private static final BeanPropertyRowMapper<UrlExceptionLog> LOG = new BeanPropertyRowMapper<>(UrlExceptionLog.class);
	/**
	 * Fed the aliases statics_date, ip_user and count, which become staticsDate, ipUser and count.
	 */
	private static final BeanPropertyRowMapper<AnimusAnalysis> ANALYSIS = new BeanPropertyRowMapper<>(AnimusAnalysis.class);
	/** a dim's (system_id, address, username), a null username matching null */
	private static final String MATCH = " WHERE system_id = ? AND address = ? AND username IS NOT DISTINCT FROM ?";
	/** an empty user name or ip matches any */
	private static final String USER_IP = "(COALESCE(?, '') = '' OR username = ?) AND (COALESCE(?, '') = '' OR address = ?)";
	/** the logs of one system and type, of the url categoryName (empty: any), accessed in the range */
	private static final String LOGS = " FROM url_exception_log WHERE system_id = ? AND type = ?"
			+ " AND (COALESCE(?, '') = '' OR url = ?) AND CAST(access_time AS DATE) BETWEEN CAST(? AS DATE) AND CAST(? AS DATE)";

	/**
	 * One argument array per dim in MATCH's order: system id, address, user name; each element
	 * must be a UrlExceptionDim.
	 */
	private static List<Object[]> matches(List dims) {
		List<Object[]> args = new ArrayList<>();
		for (Object o : dims) {
			UrlExceptionDim dim = (UrlExceptionDim) o;
			args.add(new Object[] { dim.getSystemId(), dim.getAddress(), dim.getUsername() });
		}
		return args;
	}

	public List getUrlExceptionDims(String systemId) {
		return getJdbcTemplate().query("SELECT * FROM url_exception_dim WHERE system_id = ?", DIM, systemId);
	}

	public void saveUrlExceptionLogs(List logs) {
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("url_exception_log")
				.executeBatch(SqlParameterSourceUtils.createBatch(logs));
	}

	public void deleteExceptionDims(List dims) {
		// One DELETE per dim in a single batch; a dim with a null user name removes only rows
		// whose user name is null.
		getJdbcTemplate().batchUpdate("DELETE FROM url_exception_dim" + MATCH, matches(dims));
	}

	public void saveInfoExceptionDims(List dims) {
		// Columns are taken from the dims' properties by name, all in one batch.
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("url_exception_dim")
				.executeBatch(SqlParameterSourceUtils.createBatch(dims));
	}

	public void deleteLegalDim(UrlExceptionDim dim) {
		getJdbcTemplate().update("DELETE FROM url_exception_dim" + MATCH, dim.getSystemId(), dim.getAddress(),
				dim.getUsername());
	}

	public boolean updateLegalDim(UrlExceptionDim dim) {
		// Only the time window changes; true when at least one dim matched.
		return getJdbcTemplate().update("UPDATE url_exception_dim SET start_time = ?, end_time = ?" + MATCH,
				dim.getStartTime(), dim.getEndTime(), dim.getSystemId(), dim.getAddress(), dim.getUsername()) > 0;
	}

	public List getLegalDimsByConditions(String userName, String ip, Date startDate, Date endDate, String sysType) {
		// Bind order: user twice, ip twice, system, start, end. Both sides are cut to dates, so a
		// start_time late on endDate's day still matches.
		return getJdbcTemplate().query("SELECT * FROM url_exception_dim WHERE " + USER_IP + " AND system_id = ?"
				+ " AND CAST(start_time AS DATE) BETWEEN CAST(? AS DATE) AND CAST(? AS DATE) ORDER BY start_time", DIM,
				userName, userName, ip, ip, sysType, startDate, endDate);
	}

	public List getImageList(String userName, String ip, Date startDate, Date endDate, String sysType,
			String checkBox) {
		// checkBox is compared with the type as text, e.g. "2" matches type 2; checkBox is bound
		// twice after the user, ip and system arguments.
		return getJdbcTemplate().query("SELECT * FROM url_exception_log WHERE " + USER_IP + " AND system_id = ?"
				+ " AND (COALESCE(?, '') = '' OR CAST(type AS VARCHAR) = ?)"
				+ " AND CAST(access_time AS DATE) BETWEEN CAST(? AS DATE) AND CAST(? AS DATE) ORDER BY access_time", LOG,
				userName, userName, ip, ip, sysType, checkBox, checkBox, startDate, endDate);
	}

	public List getUrlExceptionLog(Date startDate, Date endDate, int type, String sysType) {
		// Two nulls disable the url condition of LOGS, so every url of the type is returned.
		return getJdbcTemplate().query("SELECT *" + LOGS + " ORDER BY access_time", LOG,
				sysType, type, null, null, startDate, endDate);
	}

	public List getImageUrlTotalCount(Date startDate, Date endDate, int type, String sysType, String categoryName) {
		// One row per day that has logs; days without logs are absent rather than zero.
		return getJdbcTemplate().query("SELECT CAST(access_time AS DATE) AS statics_date, COUNT(*) AS count" + LOGS
				+ " GROUP BY CAST(access_time AS DATE) ORDER BY statics_date", ANALYSIS,
				sysType, type, categoryName, categoryName, startDate, endDate);
	}

	public List getImageUserOrIpTotalCount(Date startDate, Date endDate, int type, String sysType,
			String categoryName, int flag) {
		// Any flag other than 0 groups by username.
		String column = flag == 0 ? "address" : "username";
		// column is one of two fixed names, so only those ever reach the SQL text.
		return getJdbcTemplate().query("SELECT " + column + " AS ip_user, COUNT(*) AS count" + LOGS + " GROUP BY "
				+ column + " ORDER BY " + column, ANALYSIS, sysType, type, categoryName, categoryName, startDate, endDate);
	}

	public List getImageDescript(Date startDate, Date endDate, int type, String sysType, String categoryName,
			String userOrAddress, String userOrAddress1) {
		// Any value other than "1", null included, selects address.
		String column = "1".equals(userOrAddress) ? "username" : "address";
		// The extra ? after LOGS takes userOrAddress1, bound last.
		return getJdbcTemplate().query("SELECT *" + LOGS + " AND " + column + " = ? ORDER BY access_time", LOG,
				sysType, type, categoryName, categoryName, startDate, endDate, userOrAddress1);
	}
}
