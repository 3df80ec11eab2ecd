package com.ai.safecore.service.animus;

import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.AnimusParam;

import java.util.Date;
import java.util.List;

/**
 * Rule records are keyed inconsistently: delete takes an int id and lookup takes a String id.
 * Counting and paging both filter by system id. Also, systemType comes last in
 * getAnimusUrlsByConditions but first in the log and analysis queries.
 */
public interface IAnimusService
{
	/**
	 * 查询用户应该访问的URL队列
	 * @param ipAddress
	 * @param userName
	 * @param startDate
	 * @param endDate
	 * @param startPage
	 * @param pageSize
	 * @param systemType
	 * @return
	 */
	public List getAnimusUrlsByConditions(String ipAddress, String userName, 
			Date startDate, Date endDate,int startPage,int pageSize,String systemType);
	
	/**
	 * 保存规则
	 * @param p
	 */
	public void saveAnimusParam(AnimusParam p);
	
	/**
	 * 更新规则
	 * @param p
	 * @return
	 */
	public boolean updateAnimusParam(AnimusParam p);
	
	/**
	 * 删除规则
	 * @param id
	 * @return
	 */
	public boolean deleteAnimusParamById(int id);
	
	/**
	 * 计算总数
	 * @param systemId
	 * @return
	 */
	int getAnimusParamCountBySystemId(String systemId);
   
    /**
	 * 分页获取指定系统的规则记录
	 * @param systemId
	 * @param startPage
	 * @param pageSize
	 * @return
	 */
	List<AnimusParam> getPageAnimusParams(String systemId,int startPage,int pageSize);

	/**
	 * 根据条件单元获取指定日期间用户的可疑行为日志
	 * @param systemType
	 * @param ipAddress
	 * @param startDate
	 * @param endDate
	 * @param userName
	 * @return
	 */
	public List getAnimusLogs(String systemType,String ipAddress,Date startDate,
			Date endDate,String userName);
	
	/**
	 * 根据条件单元获取指定日期间用户的可疑行为
	 * @param systemType
	 * @param ipAddress
	 * @param startDate
	 * @param endDate
	 * @param userName
	 * @return
	 */
	public AnimusAnalysis getAnimusAnalysis(String systemType,String ipAddress,Date startDate,
			Date endDate,String userName);
	
	/**
	 * 根据ID获取规则
	 * @param id
	 * @return
	 */
	public AnimusParam getAnimusParamById(String id);
  
}
