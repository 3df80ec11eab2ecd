/*
 * Forwards role-control queries and log writes to an injected IRoleControlDao, which must be set
 * through setRoleControlDao before any service method runs, or each call throws
 * NullPointerException. getUrlRole packs its two arguments into a map, while the other methods
 * pass their arguments straight through.
 */
package com.ai.safecore.service.rolecontrol.impl;

import com.ai.safecore.persistence.bean.SecurityLog;
import com.ai.safecore.persistence.bean.SecurityRoleInfo;
import com.ai.safecore.persistence.dao.rolecontrol.IRoleControlDao;
import com.ai.safecore.service.rolecontrol.IRoleControlService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 角色控制服务实现类
 */
public class RoleControlServiceImpl implements IRoleControlService{
	private IRoleControlDao roleControlDao;

	public IRoleControlDao getRoleControlDao() {
		return roleControlDao;
	}

	public void setRoleControlDao(IRoleControlDao roleControlDao) {
		this.roleControlDao = roleControlDao;
	}
	
	@Override
	public SecurityRoleInfo getUrlRole(String url, String systype) {
		// The DAO receives only this raw map, so the keys "systype" and "url" are the names under
		// which it gets the two values.
		Map map=new HashMap();
		map.put("systype", systype);
		map.put("url", url);
		return roleControlDao.getUrlRole(map);
	}

	@Override
	public List getAllUrlRole(String systype) {
		return roleControlDao.getAllUrlRole(systype);
	}

	@Override
	public void saveExcRoleLogs(List<SecurityLog> logs) {
		roleControlDao.saveExcRoleLogs(logs);
	}
	

}
