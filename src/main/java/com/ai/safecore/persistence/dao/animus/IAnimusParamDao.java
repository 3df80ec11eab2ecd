/*
 * Contract for animus rules and their daily logs, plus the plugin log, rule, dim and switch
 * records; AnimusParamDaoImpl implements it over JDBC.
 */
package com.ai.safecore.persistence.dao.animus;

import com.ai.safecore.persistence.bean.AnimusParam;
import com.ai.safecore.persistence.bean.BsDim;
import com.ai.safecore.persistence.bean.BsLog;

import java.util.Date;
import java.util.List;

public interface IAnimusParamDao {
	public void saveAnimusParam(AnimusParam param);
	public boolean updateAnimusParam(AnimusParam param);
	public boolean deleteAnimusParamById(int id);
	public int getAnimusParamCountBySystemId(String systemId);
	/**
	 * curPage counts from 1; page 1 starts at the first row.
	 */
	public List<AnimusParam> getPageAnimusParams(String systemId, int curPage, int pageSize);
	/**
	 * Looks the rule up by an id given as text; returns null when no row matches.
	 */
	public AnimusParam getAnimusParamById(String id);
	public List getAnimusParams(String systemId);
	/**
	 * Each list element is inserted as one animus_log row built from its bean properties.
	 */
	public void saveAnimusLogs(List list);
	/**
	 * An empty or null userName or ip matches every value, and the date range includes both end
	 * days.
	 */
	public List getAnimusLogs(String userName, String ip, Date startDate, Date endDate, String sysType);
	public List getAnimusUrlsByConditions(String userName, String ip, Date startDate, Date endDate,
			int curPage, int pageSize, String sysType);

	/**
	 * flag 0: per-day counts, 1: per-ip counts, 2: per-user counts
	 */
	public List getAnimusTimeWithUrl(String userName, String ip, Date startDate, Date endDate, String sysType, int flag);

	/**
	 * 插件: logs of the same exe_path and exe_size
	 */
	public List getLogsByBsLog(BsLog bsLog);
	public int getRuleCount();
	public void savePlugLog(BsLog bsLog);
	public void savePlugDim(BsDim bsDim);

	/**
	 * the log's rule as text, null when it has none
	 */
	public String getRuleByLogId(long logId);

	/**
	 * filter_switch.is_open, null when there is no row
	 */
	public String getPlugFilterIsOpen(String systemId, String filterName, String serverIp);
}
