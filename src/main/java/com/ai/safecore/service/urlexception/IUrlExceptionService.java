package com.ai.safecore.service.urlexception;

import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.UrlExceptionDim;

import java.util.Date;
import java.util.List;

/**
 * Allowed IP and user combinations for image URLs, plus queries and statistics over exception
 * records within a date range.
 */
public interface IUrlExceptionService {

	/**
	 * 保存合法图片IP和USER组合
	 * @param dim
	 * @return
	 */
	public boolean saveLegalDim(UrlExceptionDim dim);

	/**
	 * 删除合法图片IP和USER组合DIM
	 * @param dim
	 */
	public void deleteLegalDim(UrlExceptionDim dim);

	/**
	 * 更新合法图片IP和USER组合DIM
	 * @param dim
	 * @return
	 */
	public boolean updateLegalDim(UrlExceptionDim dim);

	/**
	 * 查询图片IP和USER组合DIM
	 * @param userName
	 * @param ip
	 * @param startDate
	 * @param endDate
	 * @param sysType
	 * @return
	 */
	public List getLegalIpsAndUsers(String userName, String ip, Date startDate, Date endDate, String sysType);

	/**
	 * 查询图片列表
	 * @param userName
	 * @param ip
	 * @param startDate
	 * @param endDate
	 * @param sysType
	 * @param radioType
	 * @return
	 */
	public List getLegalImage(String userName, String ip, Date startDate, Date endDate, String sysType, String radioType);

	/**
	 * 查询异常的链接、地址和帐号统计
	 * @param startDate
	 * @param endDate
	 * @param type
	 * @param sysType
	 * @param categoryName
	 * @return
	 */
	public AnimusAnalysis getExceptionsAnalysis(Date startDate, Date endDate, int type, String sysType,String categoryName);
	
	/**
	 * 查询异常的图片记录
	 * @param startDate
	 * @param endDate
	 * @param type
	 * @param sysType
	 * @return
	 */
	public List getExceptionLogsByDateAndType(Date startDate, Date endDate, int type, String sysType);

	/**
	 * 详细信息展开列
	 * @param startDate
	 * @param endDate
	 * @param type
	 * @param sysType
	 * @param categoryName
	 * @param userOrAddress
	 * @param userOrAddress1
	 * @return
	 */
	public List getImageDescript(Date startDate, Date endDate, int type,
			String sysType, String categoryName, String userOrAddress,
			String userOrAddress1);
}
