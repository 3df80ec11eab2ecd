/*
 * Plugin log and rule service over IPlugDao. The two listing methods read the logs, whole or one
 * page, and copy each matching rule value into the log's status. The remaining methods pass their
 * arguments straight to the DAO.
 */
package com.ai.safecore.service.plug.impl;

import com.ai.safecore.persistence.bean.BsLog;
import com.ai.safecore.persistence.bean.BsRule;
import com.ai.safecore.persistence.dao.plug.IPlugDao;
import com.ai.safecore.service.plug.IPlugService;

import java.util.List;

public class PlugServiceImpl implements IPlugService {
	
	private IPlugDao plugDao;

	public IPlugDao getPlugDao() {
		return plugDao;
	}

	public void setPlugDao(IPlugDao plugDao) {
		this.plugDao = plugDao;
	}

	/**
	 * 取插件日志
	 */
	public List getAllPlugLogs() {
		List logList = this.plugDao.getAllPlugLogs();
		List ruleList = this.plugDao.getAllPlugRules();
		// Each log is compared with every rule. A matching log takes the rule's value as its
		// status; if several rules match, the last in the list wins. Logs with no match keep their
		// status.
		for(int i = 0; i < logList.size(); i++){
			BsLog bs = (BsLog)logList.get(i);
			for(int j=0; j < ruleList.size(); j++){
				BsRule br = (BsRule)ruleList.get(j);
				if(bs.getId() == br.getBsLogId() ){
					bs.setStatus(br.getBsRule());
				}
			}
		}
		
		return logList;
	}
	
	public List getPagePlugLogs(int page,int pageCount){
		List logList = this.plugDao.getPlugLogsByPage(page,pageCount);
		// Only one page of logs is read, but the full rule list is fetched on every call so that
		// any rule can match a log on the page.
		List ruleList = this.plugDao.getAllPlugRules();
		for(int i = 0; i < logList.size(); i++){
			BsLog bs = (BsLog)logList.get(i);
			for(int j=0; j < ruleList.size(); j++){
				BsRule br = (BsRule)ruleList.get(j);
				if(bs.getId() == br.getBsLogId() ){
					bs.setStatus(br.getBsRule());
				}
			}
		}
		
		return logList;
	}
	
	public int getPlugCounts(){
		return this.plugDao.getPlugCounts();
	}

	public void addPlugRule(String logId, String status) {
		this.plugDao.addPlugRule(logId, status);
	}

	public void updatePlugRule(String logId, String status) {
		this.plugDao.updatePlugRule(logId, status);
	}

	public void updateAllButton(String systemId) {
		this.plugDao.updateAllButton(systemId);
	}
	

}
