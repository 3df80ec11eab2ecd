/*
 * Contract for sensitive-word rules per system and for their log counts, with totals by day, by
 * url or overall; SensitiveLogDaoImpl implements it.
 */
package com.ai.safecore.persistence.dao.sensitive;

import com.ai.safecore.persistence.bean.SensitiveLog;
import com.ai.safecore.persistence.bean.SensitiveParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ISensitiveLogDao {
	public void saveSensitiveParam(SensitiveParam sensitiveParam);
	public boolean updateSensitiveParam(SensitiveParam sensitiveParam);
	public boolean deleteSensitiveParamById(int id);
	public int getSensitiveParamCountBySystemId(String systemId);
	/**
	 * curPage counts from 1.
	 */
	public List<SensitiveParam> getPageSensitiveParams(String systemId, int curPage, int pageSize);
	public SensitiveParam getSensitiveParamByRegid(String regid);
	public List getSensitiveTypeBySystype(String systype);
	public List<SensitiveParam> getSensitiveParams(String systemId);

	/**
	 * map: system, url, status; the summed total count, null when there is none
	 */
	public SensitiveLog getSensitiveLog(Map map);
	public void saveSensitiveLogs(List list);
	/**
	 * date1 and date2 bound an inclusive range of days in the implementation.
	 */
	public List getSensitiveLogByUrl(Date date1, Date date2, String systemId, String urlName);
	public List getSensitiveLogByAll(Date date1, Date date2, String systemId);
	/**
	 * Despite the name, it takes no paging and returns every url's total in the range.
	 */
	public List getSensitiveLogsByPage(Date date1, Date date2, String systemId);
	public int getSensitiveLogCount(Date date1, Date date2, String systemId);
}
