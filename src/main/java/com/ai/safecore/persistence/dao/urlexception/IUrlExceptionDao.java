/*
 * Declares the data access contract for URL exception records: reading, saving and deleting
 * dimension records for a system, saving logs, updating or deleting a single legal dimension, and
 * querying logs, image lists and counts by user, address, date range, type and system type. The
 * lists are raw, so their element types are fixed only by implementations.
 */
package com.ai.safecore.persistence.dao.urlexception;

import com.ai.safecore.persistence.bean.UrlExceptionDim;

import java.util.Date;
import java.util.List;

public interface IUrlExceptionDao {
	public List getUrlExceptionDims(String systemId);
	public void saveUrlExceptionLogs(List logs);
	public void deleteExceptionDims(List dims);
	public void saveInfoExceptionDims(List dims);
	public void deleteLegalDim(UrlExceptionDim dim);
	public boolean updateLegalDim(UrlExceptionDim dim);
	public List getLegalDimsByConditions(String userName, String ip, Date startDate, Date endDate, String sysType);

	/**
	 * checkBox: the type as text, empty for any type
	 */
	public List getImageList(String userName, String ip, Date startDate, Date endDate, String sysType, String checkBox);
	/**
	 * Filters by date range, an integer type and a system type rather than by user or address; the
	 * count and descript queries below add a category name to this same filter.
	 */
	public List getUrlExceptionLog(Date startDate, Date endDate, int type, String sysType);
	public List getImageUrlTotalCount(Date startDate, Date endDate, int type, String sysType, String categoryName);

	/**
	 * flag 0: counts per address, 1: counts per username
	 */
	public List getImageUserOrIpTotalCount(Date startDate, Date endDate, int type, String sysType, String categoryName, int flag);

	/**
	 * userOrAddress "0": the logs of address userOrAddress1, "1": of username userOrAddress1
	 */
	public List getImageDescript(Date startDate, Date endDate, int type, String sysType, String categoryName,
			String userOrAddress, String userOrAddress1);
}
