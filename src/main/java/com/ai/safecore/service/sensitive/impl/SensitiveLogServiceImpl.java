/*
 * Implements ISensitiveLogService by delegating to an ISensitiveLogDao, which must be injected
 * through setSensitiveLogDao first or every method throws NullPointerException. Most methods
 * return the DAO result unchanged. getSensitiveLogByUrl and getSensitiveLogsAll instead turn the
 * DAO's sparse rows into a dense per-day series from date1 to date2. Days without a row get a
 * fresh SensitiveLog that carries only the date.
 */
package com.ai.safecore.service.sensitive.impl;

import com.ai.safecore.persistence.bean.SensitiveLog;
import com.ai.safecore.persistence.bean.SensitiveParam;
import com.ai.safecore.persistence.dao.sensitive.ISensitiveLogDao;
import com.ai.safecore.service.sensitive.ISensitiveLogService;
import com.ai.safecore.util.common.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 敏感服务实现类
 */
public class SensitiveLogServiceImpl implements ISensitiveLogService{
	private ISensitiveLogDao sensitiveLogDao;

	@Override
	public void saveSensitiveParam(SensitiveParam sensitiveParam) {
		sensitiveLogDao.saveSensitiveParam(sensitiveParam);
	}
	@Override
	public boolean updateSensitiveParam(SensitiveParam sensitiveParam) {
		return sensitiveLogDao.updateSensitiveParam(sensitiveParam);
	}
	@Override
	public boolean deleteSensitiveParamById(int id) {
		return sensitiveLogDao.deleteSensitiveParamById(id);
	}
	@Override
	public int getSensitiveParamCountBySystemId(String systemId) {
		return sensitiveLogDao.getSensitiveParamCountBySystemId(systemId);
	}
	@Override
	public List<SensitiveParam> getPageSensitiveParams(String systemId,int curPage,int pageSize) {
		return sensitiveLogDao.getPageSensitiveParams(systemId, curPage, pageSize);
	}
	
	/**
	 * 注入dao层组件 
	 */
	public void setSensitiveLogDao(ISensitiveLogDao sensitiveLogDao) {
		this.sensitiveLogDao = sensitiveLogDao;
	}

	@Override
	public List getSensitiveLogByUrl(Date date1, Date date2, String systemId,
			String urlName) {
		List list=sensitiveLogDao.getSensitiveLogByUrl(date1,date2,systemId,urlName);
		List returnList=new ArrayList();
		// Whole days between the dates, truncated: date1 at midnight of day 1 and date2 at
		// midnight of day 4 give 3, and the inclusive loop yields 4 entries. If date2 is a full
		// day or more before date1, days is negative and the list is empty.
		int days=(int)((date2.getTime()-date1.getTime())/(24*60*60*1000));
		for(int i=0;i<=days;i++){
			SensitiveLog aas=new SensitiveLog();
			// Each step adds 86,400,000 ms, so every entry keeps date1's time of day. The long
			// literal keeps the product from overflowing int once i passes 24.
			Date date=new Date(date1.getTime()+(24*60*60*1000L)*i);
			aas.setStaticsDate(date);
			for(int j=0;j<list.size();j++){
				SensitiveLog ss=(SensitiveLog)list.get(j);
				// Rows are matched to days by comparing DateUtil.format strings, so time of day
				// counts only as far as that format shows it. If several rows match one day, the
				// last one's count wins.
				if(DateUtil.format(date).equals(DateUtil.format(ss.getStaticsDate()))){
					aas.setTotalCount(ss.getTotalCount());
				}
			}
			returnList.add(aas);
		}
		return returnList;
	}
	
	/**
	 * 分页
	 */
	@Override
	public int getSensitiveLogCount(Date date1,Date date2,String systemId){
		return sensitiveLogDao.getSensitiveLogCount(date1,date2,systemId);
	}
	
	/**
	 * 分页
	 */
    public List getSensitiveLogsByPage(Date date1,Date date2,String systemId){
    	return sensitiveLogDao.getSensitiveLogsByPage(date1,date2,systemId);
    }
    
    public List getSensitiveLogsAll(Date date1,Date date2,String systemId){
    	// Same day-filling as getSensitiveLogByUrl, but the DAO query takes no URL argument.
    	List list=sensitiveLogDao.getSensitiveLogByAll(date1,date2,systemId);
		List returnList=new ArrayList();
		int days=(int)((date2.getTime()-date1.getTime())/(24*60*60*1000));
		for(int i=0;i<=days;i++){
			SensitiveLog aas=new SensitiveLog();
			Date date=new Date(date1.getTime()+(24*60*60*1000L)*i);
			aas.setStaticsDate(date);
			for(int j=0;j<list.size();j++){
				SensitiveLog ss=(SensitiveLog)list.get(j);
				if(DateUtil.format(date).equals(DateUtil.format(ss.getStaticsDate()))){
					aas.setTotalCount(ss.getTotalCount());
				}
			}
			returnList.add(aas);
		}
		return returnList;
    }
    
    public List getSensitiveTypeBySystype(String systype){
    	return sensitiveLogDao.getSensitiveTypeBySystype(systype);
    }
    public SensitiveParam getSensitiveParamByRegid(String regid){
    	return sensitiveLogDao.getSensitiveParamByRegid(regid);
    	
    }
}
