/*
 * Contract for a system's url_param rules, its filter settings and the admin login check;
 * PickUrlDaoImpl implements it.
 */
package com.ai.safecore.persistence.dao.pick;

import com.ai.safecore.persistence.bean.UrlParam;

import java.util.List;

public interface IPickUrlDao {
	public void saveUrlParam(UrlParam urlParam);
	public boolean updateUrlParam(UrlParam urlParam);
	public boolean deleteUrlParamById(int id);
	public int getUrlParamCountBySystemId(String systemId);
	/**
	 * curPage counts from 1.
	 */
	public List<UrlParam> getPageUrlParams(String systemId, int curPage, int pageSize);
	public UrlParam getUrlParamById(String regId);
	/**
	 * Returns every rule of the system, ordered by reg_id in the implementation.
	 */
	public List getUrlParams(String systemId);
	public void savePickUrls(List pickUrls);

	/**
	 * 系统的过滤器配置(GlobalParam, 含参数)
	 */
	public List getGlobalPatams(String systemId);

	/**
	 * password: the encrypted password, as hex
	 */
	public boolean adminLogin(String userName, String password);
}
