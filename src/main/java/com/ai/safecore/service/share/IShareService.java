/*
 * Declares the shared operations keyed by system ID. These read URL, global, animus and sensitive
 * parameters, save batches of exception, pick-URL, animus and sensitive logs, check and record
 * plugs, and verify an administrator login.
 */
package com.ai.safecore.service.share;

import com.ai.safecore.persistence.bean.BsDim;
import com.ai.safecore.persistence.bean.BsLog;
import com.ai.safecore.persistence.bean.SensitiveLog;
import com.ai.safecore.persistence.bean.SensitiveParam;

import java.util.List;

/**
 * 共享服务接口
 */
public interface IShareService {
	public List getUrlParams(String systemId);
	public List getGlobalParams(String systemId);
	public List getAnimusParams(String systemId);
	public List<SensitiveParam> getSensitiveParams(String systemId);
	public SensitiveLog getSensitiveLog(String system,String url,String sensitiveType);
	public List getUrlExceptionDims(String systemId);
	public void saveUrlExceptionLogs(List logs);
	public void savePickUrls(List pickUrls);
	public void saveAnimusLogs(List list);
	public void saveSensitiveLogs(List list);
	/**
	 * Returns whether the plug is allowed; ShareServiceImpl also records the log or dimension as
	 * it decides.
	 */
	public boolean checkPlug(BsLog bs,BsDim bd);
	public boolean checkPlugIsOpen(String webSystem,String filterName,String serverIp);
	public boolean adminLogin(String userName,String password);
}
