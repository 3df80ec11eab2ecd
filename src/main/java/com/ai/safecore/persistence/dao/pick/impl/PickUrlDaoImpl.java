/*
 * JDBC access to url_param rules with the same add, update, delete, count and page pattern as the
 * other rule DAOs. It also holds a login check on admin_user and a read of filter settings handed
 * to SystemDaoImpl.
 */
package com.ai.safecore.persistence.dao.pick.impl;

import com.ai.safecore.persistence.bean.GlobalParam;
import com.ai.safecore.persistence.bean.UrlParam;
import com.ai.safecore.persistence.dao.pick.IPickUrlDao;
import com.ai.safecore.persistence.dao.system.impl.SystemDaoImpl;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * URL参数dao: url_param, admin_user
 */
public class PickUrlDaoImpl extends JdbcDaoSupport implements IPickUrlDao {
	private static final BeanPropertyRowMapper<UrlParam> ROW = new BeanPropertyRowMapper<>(UrlParam.class);

	/**
	 * Shared by saveUrlParam and savePickUrls, so both leave reg_id out and let the database
	 * generate it.
	 */
	private SimpleJdbcInsert insert() {
		return new SimpleJdbcInsert(getJdbcTemplate()).withTableName("url_param").usingGeneratedKeyColumns("reg_id");
	}

	public void saveUrlParam(UrlParam urlParam) {
		insert().execute(new BeanPropertySqlParameterSource(urlParam));
	}

	public boolean updateUrlParam(UrlParam urlParam) {
		// Returns true only when some row has urlParam's regId.
		return getJdbcTemplate().update("UPDATE url_param SET system_id = ?, url = ?, remark = ? WHERE reg_id = ?",
				urlParam.getSystemId(), urlParam.getUrl(), urlParam.getRemark(), urlParam.getRegId()) > 0;
	}

	public boolean deleteUrlParamById(int id) {
		return getJdbcTemplate().update("DELETE FROM url_param WHERE reg_id = ?", id) > 0;
	}

	public int getUrlParamCountBySystemId(String systemId) {
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM url_param WHERE system_id = ?",
				Integer.class, systemId);
	}

	public List<UrlParam> getPageUrlParams(String systemId, int curPage, int pageSize) {
		// curPage 2 with pageSize 15 binds LIMIT 15 OFFSET 15, which gives the 16th to 30th rules
		// by reg_id.
		return getJdbcTemplate().query("SELECT * FROM url_param WHERE system_id = ? ORDER BY reg_id LIMIT ? OFFSET ?",
				ROW, systemId, pageSize, (curPage - 1) * pageSize);
	}

	public UrlParam getUrlParamById(String regId) {
		List<UrlParam> list = getJdbcTemplate().query("SELECT * FROM url_param WHERE reg_id = ?", ROW, regId);
		// Returns null when no rule has that reg_id.
		return list.isEmpty() ? null : list.get(0);
	}

	public List getUrlParams(String systemId) {
		return getJdbcTemplate().query("SELECT * FROM url_param WHERE system_id = ? ORDER BY reg_id", ROW, systemId);
	}

	public void savePickUrls(List pickUrls) {
		// Each element becomes one url_param row, and reg_id is generated as in saveUrlParam.
		insert().executeBatch(SqlParameterSourceUtils.createBatch(pickUrls));
	}

	public List getGlobalPatams(String systemId) {
		// Passes this DAO's template, the bean class, a WHERE fragment and its one argument to the
		// static SystemDaoImpl.globalParams.
		return SystemDaoImpl.globalParams(getJdbcTemplate(), GlobalParam.class, "system_id = ?", systemId);
	}

	public boolean adminLogin(String userName, String password) {
		// Compares the password text as given with the stored value; any matching row, even more
		// than one, counts as success.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM admin_user WHERE user_name = ? AND password = ?",
				Integer.class, userName, password) > 0;
	}
}
