package com.ai.safecore.service.plug;

import java.util.List;

/**
 * Plugin log and rule operations. The second argument of addPlugRule and updatePlugRule is passed
 * on as the rule status.
 */
public interface IPlugService {

	/**
	 * 取插件日志
	 * @return
	 */
	public List getAllPlugLogs();
	
	/**
	 * 分页取日志记录
	 * @param page
	 * @param maxResult
	 * @return
	 */
	public List getPagePlugLogs(int page,int maxResult);
	
	/**
	 * 查询插件日志的条数
	 * @return
	 */
	public int getPlugCounts();
	
	/**
	 * 添加插件规则
	 * @param logId
	 */
	public void addPlugRule(String logId,String type);
		
	/**
	 * 更新插件规则
	 * @param logId
	 */
	public void updatePlugRule(String logId,String type);
	
	/**
	 * 更新系统的所有插件
	 * @param systemId
	 */
	public void updateAllButton(String systemId);
}
