/*
 * Queries run through the JdbcTemplate inherited from JdbcDaoSupport, which needs a DataSource
 * before any call. The animus_log reads share CONDITIONS, and conditions() puts their arguments in
 * placeholder order. Inserts build a new SimpleJdbcInsert per call, which takes columns from table
 * metadata and values from bean properties by name. Optional single values use queryForList, so a
 * missing row gives null.
 */
package com.ai.safecore.persistence.dao.animus.impl;

import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.AnimusLog;
import com.ai.safecore.persistence.bean.AnimusParam;
import com.ai.safecore.persistence.bean.BsDim;
import com.ai.safecore.persistence.bean.BsLog;
import com.ai.safecore.persistence.dao.animus.IAnimusParamDao;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 可疑行为dao: animus_param, animus_log; 插件: bs_log, bs_rule, bs_dim, filter_switch
 */
public class AnimusParamDaoImpl extends JdbcDaoSupport implements IAnimusParamDao {
	private static final BeanPropertyRowMapper<AnimusParam> PARAM = new BeanPropertyRowMapper<>(AnimusParam.class);
	private static final BeanPropertyRowMapper<AnimusLog> LOG = new BeanPropertyRowMapper<>(AnimusLog.class);
	/** an empty user name or ip matches any; the range holds both its days */
	private static final String CONDITIONS = " FROM animus_log WHERE (COALESCE(?, '') = '' OR user_name = ?)"
			+ " AND (COALESCE(?, '') = '' OR ip_address = ?) AND sys_type = ?"
			+ " AND statics_date BETWEEN CAST(? AS DATE) AND CAST(? AS DATE)";
	/** the query's GROUP BY column, by getAnimusTimeWithUrl's flag */
	private static final String[] TIME_WITH_URL = { "statics_date", "ip_address", "user_name" };

	private static Object[] conditions(String userName, String ip, Date startDate, Date endDate, String sysType,
			Object... more) {
		// Order matters: userName twice and ip twice feed the empty check and the equality test of
		// CONDITIONS, then come sysType and the two dates.
		Object[] args = { userName, userName, ip, ip, sysType, startDate, endDate };
		// copyOf pads the new slots with null, and arraycopy then fills them. For example, more =
		// {20, 40} gives nine arguments for the nine placeholders of a paged query.
		Object[] all = Arrays.copyOf(args, args.length + more.length);
		System.arraycopy(more, 0, all, args.length, more.length);
		return all;
	}

	public void saveAnimusParam(AnimusParam param) {
		// execute returns the affected row count; the generated id is not set back on param.
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("animus_param").usingGeneratedKeyColumns("id")
				.execute(new BeanPropertySqlParameterSource(param));
	}

	public boolean updateAnimusParam(AnimusParam param) {
		return getJdbcTemplate().update("UPDATE animus_param SET system_id = ?, url = ?, remark = ? WHERE id = ?",
				param.getSystemId(), param.getUrl(), param.getRemark(), param.getId()) > 0;
	}

	public boolean deleteAnimusParamById(int id) {
		return getJdbcTemplate().update("DELETE FROM animus_param WHERE id = ?", id) > 0;
	}

	public int getAnimusParamCountBySystemId(String systemId) {
		// COUNT(*) always yields one row, so the unboxed Integer is never null; the result is 0
		// when the system has no rules.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM animus_param WHERE system_id = ?",
				Integer.class, systemId);
	}

	public List<AnimusParam> getPageAnimusParams(String systemId, int curPage, int pageSize) {
		// curPage counts from 1: curPage 3 with pageSize 10 binds LIMIT 10 OFFSET 20, which gives
		// rows 21 to 30 by id.
		return getJdbcTemplate().query("SELECT * FROM animus_param WHERE system_id = ? ORDER BY id LIMIT ? OFFSET ?",
				PARAM, systemId, pageSize, (curPage - 1) * pageSize);
	}

	public AnimusParam getAnimusParamById(String id) {
		List<AnimusParam> list = getJdbcTemplate().query("SELECT * FROM animus_param WHERE id = ?", PARAM, id);
		return list.isEmpty() ? null : list.get(0);
	}

	public List getAnimusParams(String systemId) {
		return getJdbcTemplate().query("SELECT * FROM animus_param WHERE system_id = ? ORDER BY id", PARAM, systemId);
	}

	public void saveAnimusLogs(List list) {
		// Each element becomes one row, with its bean properties matched to animus_log columns by
		// name; no key is read back.
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("animus_log")
				.executeBatch(SqlParameterSourceUtils.createBatch(list));
	}

	public List getAnimusLogs(String userName, String ip, Date startDate, Date endDate, String sysType) {
		return getJdbcTemplate().query("SELECT *" + CONDITIONS + " ORDER BY statics_date", LOG,
				conditions(userName, ip, startDate, endDate, sysType));
	}

	public List getAnimusUrlsByConditions(String userName, String ip, Date startDate, Date endDate, int curPage,
			int pageSize, String sysType) {
		// Sums count per url_parent and pages over those groups, not over raw log rows. LOG leaves
		// unset every AnimusLog property that has no selected column.
		return getJdbcTemplate().query("SELECT url_parent, SUM(count) AS count" + CONDITIONS
				+ " GROUP BY url_parent ORDER BY url_parent LIMIT ? OFFSET ?", LOG,
				conditions(userName, ip, startDate, endDate, sysType, pageSize, (curPage - 1) * pageSize));
	}

	public List getAnimusTimeWithUrl(String userName, String ip, Date startDate, Date endDate, String sysType,
			int flag) {
		// Flag 0 groups by day, 1 by ip and 2 by user; any other flag throws
		// ArrayIndexOutOfBoundsException before a query runs.
		String column = TIME_WITH_URL[flag];
		// The column comes only from TIME_WITH_URL, never from caller text. Flags 1 and 2 alias it
		// as ip_user, so both map to one AnimusAnalysis property; flag 1 gives SELECT ip_address
		// AS ip_user, SUM(count) AS count ... GROUP BY ip_address.
		return getJdbcTemplate().query("SELECT " + column + (flag == 0 ? "" : " AS ip_user") + ", SUM(count) AS count"
				+ CONDITIONS + " GROUP BY " + column + " ORDER BY " + column,
				new BeanPropertyRowMapper<>(AnimusAnalysis.class), conditions(userName, ip, startDate, endDate, sysType));
	}

	public List getLogsByBsLog(BsLog bsLog) {
		// Matches only the exe_path and exe_size of bsLog; its other fields are ignored.
		return getJdbcTemplate().query("SELECT * FROM bs_log WHERE exe_path = ? AND exe_size = ? ORDER BY id",
				new BeanPropertyRowMapper<>(BsLog.class), bsLog.getExePath(), bsLog.getExeSize());
	}

	public int getRuleCount() {
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM bs_rule", Integer.class);
	}

	public void savePlugLog(BsLog bsLog) {
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("bs_log").usingGeneratedKeyColumns("id")
				.execute(new BeanPropertySqlParameterSource(bsLog));
	}

	public void savePlugDim(BsDim bsDim) {
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("bs_dim").execute(new BeanPropertySqlParameterSource(bsDim));
	}

	public String getRuleByLogId(long logId) {
		// If a log has several rules, only the first row counts, and without ORDER BY the database
		// decides which row is first.
		List<String> list = getJdbcTemplate().queryForList("SELECT bs_rule FROM bs_rule WHERE bs_log_id = ?",
				String.class, logId);
		return list.isEmpty() ? null : list.get(0);
	}

	public String getPlugFilterIsOpen(String systemId, String filterName, String serverIp) {
		List<String> list = getJdbcTemplate().queryForList("SELECT is_open FROM filter_switch WHERE system_id = ?"
				+ " AND filter_name = ? AND server_ip = ?", String.class, systemId, filterName, serverIp);
		return list.isEmpty() ? null : list.get(0);
	}
}
