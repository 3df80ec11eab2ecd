/*
 * Service for image-URL exception data that forwards calls to an injected IUrlExceptionDao, which
 * must be set through setUrlExceptionDao before use. saveLegalDim turns a save into a replace by
 * deleting the matching record first. getExceptionsAnalysis builds one bundle holding one entry
 * per calendar day in the range, keeping days the DAO does not return as entries with no count,
 * plus address and user totals.
 */
package com.ai.safecore.service.urlexception.impl;

import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.UrlExceptionDim;
import com.ai.safecore.persistence.dao.urlexception.IUrlExceptionDao;
import com.ai.safecore.service.urlexception.IUrlExceptionService;
import com.ai.safecore.util.common.DateUtil;
import com.ailk.common.log.Logger;
import com.ailk.common.log.LoggerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UrlExceptionServiceImpl implements IUrlExceptionService {
	static Logger logger = LoggerFactory.getServiceLog(UrlExceptionServiceImpl.class);
	
	private IUrlExceptionDao urlExceptionDao;

	public void setUrlExceptionDao(IUrlExceptionDao urlExceptionDao) {
		this.urlExceptionDao = urlExceptionDao;
	}
	/**
	 * 保存合法图片IP和USER组合
	 * @param dim
	 * @return
	 */
	public boolean saveLegalDim(UrlExceptionDim dim) {
		// Deleting first means saving the same record twice leaves one copy; the method returns
		// true whenever no exception is thrown.
		urlExceptionDao.deleteLegalDim(dim);
		List list = new ArrayList();
		list.add(dim);
		urlExceptionDao.saveInfoExceptionDims(list);
		return true;
	}
	/**
	 * 删除合法图片IP和USER组合DIM
	 * @param dim
	 */
	public void deleteLegalDim(UrlExceptionDim dim) {
		urlExceptionDao.deleteLegalDim(dim);
		
	}
	/**
	 * 更新合法图片IP和USER组合DIM
	 * @param dim
	 * @return
	 */
	public boolean updateLegalDim(UrlExceptionDim dim) {
		
		return urlExceptionDao.updateLegalDim(dim);
	}

	public List getLegalImage(String userName, String ip, Date startDate,
			Date endDate, String sysType, String checkBox) {
		return urlExceptionDao.getImageList(userName,ip,startDate,endDate,sysType,checkBox);
	}

	public List getLegalIpsAndUsers(String userName, String ip,
			Date startDate, Date endDate, String sysType) {
		return urlExceptionDao.getLegalDimsByConditions(userName,ip,startDate,endDate,sysType);
	}

	public AnimusAnalysis getExceptionsAnalysis(Date startDate, Date endDate,
	        int type, String sysType, String categoryName) {
        AnimusAnalysis aa = new AnimusAnalysis();
        //获得某个分析项、在一段时间内，每一天的总条数列表
        List dayCountList = urlExceptionDao.getImageUrlTotalCount(startDate, endDate,
                type, sysType, categoryName);
        //获得起始日期相差天数
        int days = (int)((endDate.getTime()-startDate.getTime())/(1000*3600*24));
        //定义一段时间内的每天总条数列表
        List urlList = new ArrayList();
        // days is the range length truncated to whole days, so a start at midnight and an end 48
        // hours later give days 2 and three entries. An end before the start gives an empty list.
        for (int i = 0; i <= days; i++) {
            AnimusAnalysis aas = new AnimusAnalysis();
            // The 1000L makes this long arithmetic; in int, 86,400,000 times i overflows once i
            // reaches 25.
            Date date = new Date(startDate.getTime()+(1000L*3600*24*i));
            // Formatting and then parsing drops whatever DateUtil's format leaves out, so the
            // stored date lines up with the DAO rows compared below.
            aas.setStaticsDate(DateUtil.parse(DateUtil.format(date)));
            for (int j = 0; j < dayCountList.size(); j++) {
                AnimusAnalysis ss = (AnimusAnalysis)dayCountList.get(j);
                // Rows are matched by formatted date. With no match the count keeps
                // AnimusAnalysis's default, and with several matches the last one wins.
                if (DateUtil.format(date).equals(DateUtil.format(ss.getStaticsDate()))){
                    aas.setCount(ss.getCount());
                }
            }
            urlList.add(aas);
        }
        aa.setUrlList(urlList);
        // The last argument selects the grouping: 0 fills the address list and 1 fills the user
        // list.
        aa.setAddressList(urlExceptionDao.getImageUserOrIpTotalCount(startDate, endDate,
                type,  sysType,  categoryName, 0));
        aa.setUserList(urlExceptionDao.getImageUserOrIpTotalCount(startDate, endDate,
                type,  sysType,  categoryName, 1));
        return aa;
    }
	
	public List getExceptionLogsByDateAndType(Date startDate, Date endDate,
			int type, String sysType) {

		return urlExceptionDao.getUrlExceptionLog(startDate,endDate,type,sysType);
	}
	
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
			String sysType, String categoryName,String userOrAddress,String userOrAddress1) {

		return urlExceptionDao.getImageDescript(startDate,endDate,type,sysType,categoryName,userOrAddress,userOrAddress1);
	}

}
