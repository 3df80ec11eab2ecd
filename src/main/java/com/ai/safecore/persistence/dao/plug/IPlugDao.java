/*
 * Contract for plugin logs and their rules, plus the filter switches, implemented by PlugDaoImpl.
 */
package com.ai.safecore.persistence.dao.plug;

import java.util.List;

public interface IPlugDao {
	public List getAllPlugLogs();
	/**
	 * page counts from 1.
	 */
	public List getPlugLogsByPage(int page, int pageSize);
	public int getPlugCounts();
	public List getAllPlugRules();
	public void addPlugRule(String logId, String status);
	public void updatePlugRule(String logId, String status);

	/**
	 * switches on every filter of the system
	 */
	public void updateAllButton(String systemId);
}
