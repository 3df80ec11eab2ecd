/*
 * URL-parameter service. Each method forwards its arguments unchanged to IPickUrlDao and returns
 * the DAO's result, with no checks or conversion of its own. setPickUrlDao must be called before
 * any other method; until then pickUrlDao is null and every call throws NullPointerException.
 */
package com.ai.safecore.service.pick.impl;

import com.ai.safecore.persistence.bean.UrlParam;
import com.ai.safecore.persistence.dao.pick.IPickUrlDao;
import com.ai.safecore.service.pick.IPickUrlService;

import java.util.List;

public class PickUrlServiceImpl implements IPickUrlService {
	private IPickUrlDao pickUrlDao;

	@Override
	public void saveUrlParam(UrlParam urlParam) {
		this.pickUrlDao.saveUrlParam(urlParam);
	}

	@Override
	public boolean updateUrlParam(UrlParam urlParam) {
		return this.pickUrlDao.updateUrlParam(urlParam);
	}

	@Override
	public boolean deleteUrlParamById(int id) {
		return this.pickUrlDao.deleteUrlParamById(id);
	}

	@Override
	public int getUrlParamCountBySystemId(String systemId) {
		return this.pickUrlDao.getUrlParamCountBySystemId(systemId);
	}

	@Override
	public List<UrlParam> getPageUrlParams(String systemId, int curPage,
			int pageSize) {
		return this.pickUrlDao.getPageUrlParams(systemId, curPage, pageSize);
	}

	public void setPickUrlDao(IPickUrlDao pickUrlDao) {
		this.pickUrlDao = pickUrlDao;
	}

	@Override
	public UrlParam getUrlParamById(String regId) {
		return this.pickUrlDao.getUrlParamById(regId);
	}

}
