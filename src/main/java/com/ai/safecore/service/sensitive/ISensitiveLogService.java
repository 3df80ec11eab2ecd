/*
 * Declares the sensitive-data operations: saving, updating, deleting, counting and paging
 * sensitive parameters per system ID, plus counting, paging and listing sensitive logs over a date
 * range.
 */
package com.ai.safecore.service.sensitive;

import com.ai.safecore.persistence.bean.SensitiveParam;

import java.util.Date;
import java.util.List;

/**
 * 敏感服务接口
 */
public interface ISensitiveLogService {
	public void saveSensitiveParam(SensitiveParam sensitiveParam);
	public boolean updateSensitiveParam(SensitiveParam sensitiveParam);
	public boolean deleteSensitiveParamById(int id);
    public int getSensitiveParamCountBySystemId(String systemId);
    public List<SensitiveParam> getPageSensitiveParams(String systemId,int curPage,int pageSize);
	
	/**
	 * In SensitiveLogServiceImpl the result holds one entry per day from date1 to date2, including
	 * days with no data.
	 */
	public List getSensitiveLogByUrl(Date date1,Date date2,String systemId,String urlName);
	public int getSensitiveLogCount(Date date1,Date date2,String systemId);
	public List getSensitiveLogsByPage(Date date1,Date date2,String systemId);
	public List getSensitiveLogsAll(Date date1,Date date2,String systemId);
    public List getSensitiveTypeBySystype(String systype);
    public SensitiveParam getSensitiveParamByRegid(String regid);
}
