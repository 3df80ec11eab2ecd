/*
 * Implements IShareService on four DAOs, each injected through its setter before use. Reads and
 * plain saves pass straight through. saveUrlExceptionLogs first derives one dimension per address
 * and username from type-0 logs and replaces the stored ones before saving the logs. checkPlug
 * decides from the rule count and any earlier log whether a plug is allowed, and records it.
 * adminLogin encrypts the password before handing it to the DAO.
 */
package com.ai.safecore.service.share.impl;

import com.ai.safecore.persistence.bean.BsDim;
import com.ai.safecore.persistence.bean.BsLog;
import com.ai.safecore.persistence.bean.SensitiveLog;
import com.ai.safecore.persistence.bean.SensitiveParam;
import com.ai.safecore.persistence.bean.UrlExceptionDim;
import com.ai.safecore.persistence.bean.UrlExceptionLog;
import com.ai.safecore.persistence.dao.animus.IAnimusParamDao;
import com.ai.safecore.persistence.dao.pick.IPickUrlDao;
import com.ai.safecore.persistence.dao.sensitive.ISensitiveLogDao;
import com.ai.safecore.persistence.dao.urlexception.IUrlExceptionDao;
import com.ai.safecore.service.share.IShareService;
import com.ai.safecore.util.common.EncryptionUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 共享服务实现类
 */
public class ShareServiceImpl implements IShareService{
	private IPickUrlDao pickUrlDao;
	private IAnimusParamDao animusParamDao;
	private ISensitiveLogDao sensitiveLogDao;
	private IUrlExceptionDao urlExceptionDao;
	
	/**
	 * 注入dao层组件
	 */
	public void setUrlExceptionDao(IUrlExceptionDao urlExceptionDao) {
		this.urlExceptionDao = urlExceptionDao;
	}

	public void setPickUrlDao(IPickUrlDao pickUrlDao) {
		this.pickUrlDao = pickUrlDao;
	}
	
	public void setAnimusParamDao(IAnimusParamDao animusParamDao) {
		this.animusParamDao = animusParamDao;
	}
	
	public void setSensitiveLogDao(ISensitiveLogDao sensitiveLogDao) {
		this.sensitiveLogDao = sensitiveLogDao;
	}
	@Override
	public List getUrlParams(String systemId) {
		return pickUrlDao.getUrlParams(systemId);
	}
	@Override
	public List getGlobalParams(String systemId) {
		return pickUrlDao.getGlobalPatams(systemId);
	}
	@Override
	public List getAnimusParams(String systemId) {
		return animusParamDao.getAnimusParams(systemId);
	}

	@Override
	public List<SensitiveParam> getSensitiveParams(String systemId) {
		return sensitiveLogDao.getSensitiveParams(systemId);
	}

	@Override
	public SensitiveLog getSensitiveLog(String system, String url,
			String sensitiveType) {
		Map map=new HashMap();
		map.put("system", system);
		map.put("url", url);
		// The sensitive type goes into the map under the key "status", not under a key matching
		// its own name.
		map.put("status", sensitiveType);
		return sensitiveLogDao.getSensitiveLog(map);
	}
	@Override
	public List getUrlExceptionDims(String systemId) {
		return urlExceptionDao.getUrlExceptionDims(systemId);
	}
	@Override
	public void saveUrlExceptionLogs(List logs) {
		// Keys join address and username, with a null username counted as empty. Only the first
		// type-0 log per pair sets the dimension's start and end time, so two logs for the same
		// address and user yield one dimension.
		Map<String,UrlExceptionDim> map=new HashMap<String,UrlExceptionDim>();
		for(int i=0;i<logs.size();i++){
			UrlExceptionLog log=(UrlExceptionLog)logs.get(i);
			// Logs of any other type are still saved below but create no dimension.
			if(log.getType()==0){
				if(map.get(log.getAddress()+(log.getUsername()==null?"":log.getUsername()))==null){
					UrlExceptionDim ed=new UrlExceptionDim();
					ed.setAddress(log.getAddress());
					ed.setSystemId(log.getSystemId());
					ed.setUsername(log.getUsername());
					ed.setStartTime(log.getAccessTime());
					ed.setEndTime(log.getEndTime());
					map.put(log.getAddress()+(log.getUsername()==null?"":log.getUsername()), ed);
				}
			}
		}
		List dimList=Arrays.asList(map.values().toArray());
		// Matching stored dimensions are deleted before the new ones are inserted. With no type-0
		// logs, both steps are skipped.
		if(dimList!=null&&dimList.size()!=0){
			System.out.println("dim operater");
			urlExceptionDao.deleteExceptionDims(dimList);
			urlExceptionDao.saveInfoExceptionDims(dimList);
		}
		// Every log in the batch is saved whether or not dimensions were written.
		urlExceptionDao.saveUrlExceptionLogs(logs);
	}
	@Override
	public void savePickUrls(List pickUrls) {
		pickUrlDao.savePickUrls(pickUrls);
	}
	
	@Override
    public void saveAnimusLogs(List list){
    	animusParamDao.saveAnimusLogs(list);
    }
	
	@Override
	public void saveSensitiveLogs(List list) {
		sensitiveLogDao.saveSensitiveLogs(list);
	}
	@Override
	public boolean checkPlug(BsLog bs,BsDim bd) {
		List hasList=animusParamDao.getLogsByBsLog(bs);
		int count=animusParamDao.getRuleCount();
		// A rule count of zero lets every plug through, saving its log only the first time it is
		// seen.
		if(count==0){
			if(hasList==null||hasList.size()==0){
				animusParamDao.savePlugLog(bs);
			}
			return true;
		}else{
		    // With rules present, an unseen plug is rejected and recorded as both a dimension and
		    // a log.
		    if(hasList==null||hasList.size()==0){
		    	animusParamDao.savePlugDim(bd);
	        	animusParamDao.savePlugLog(bs);
	        	return false;
		    }else{
		    	// Only the first earlier log is checked. A rule of "0" allows the plug; any other
		    	// value, null included, records the dimension again and rejects it.
		    	BsLog bs2=(BsLog)hasList.get(0);
		    	String rule=animusParamDao.getRuleByLogId(bs2.getId());
		    	if(rule!=null&&"0".equals(rule)){
		    		return true;
		    	}else{
		    		animusParamDao.savePlugDim(bd);
		    		return false;
		    	}
		    }
		}
		
	}

	@Override
	public boolean checkPlugIsOpen(String webSystem,String filterName,String serverIp ) {
		String isOpen=animusParamDao.getPlugFilterIsOpen(webSystem,filterName,serverIp);
		// Only the exact string "1" counts as open; null or any other value returns false.
		if(isOpen!=null&&"1".equals(isOpen)){
			return true;
		}
		return false;
	}

	@Override
	public boolean adminLogin(String userName, String password) {
		String encodedPassword="";
		try{
			// The password bytes are encrypted with a fixed key and hex-encoded. If this throws,
			// for example on a null password, a message is printed and the empty string is passed
			// to the DAO instead.
			encodedPassword=EncryptionUtil.byte2hex(EncryptionUtil.encode(password.getBytes(), "changeme".getBytes()));
		}catch (Exception e) {System.out.println("加密出错");}
		return pickUrlDao.adminLogin(userName,encodedPassword);
	}

}
