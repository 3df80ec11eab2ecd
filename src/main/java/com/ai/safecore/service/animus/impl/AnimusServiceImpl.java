/*
 * Service layer for "animus" parameters and access logs, and every call goes through the
 * IAnimusParamDao set by setAnimusParamDao, which must be set before any method runs. Most methods
 * forward their arguments straight to the DAO. getAnimusAnalysis is the one with logic of its own:
 * it runs three DAO queries and then fills a day-by-day series so that days with no data still
 * appear.
 */
package com.ai.safecore.service.animus.impl;

import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.AnimusParam;
import com.ai.safecore.persistence.dao.animus.IAnimusParamDao;
import com.ai.safecore.service.animus.IAnimusService;
import com.ai.safecore.util.common.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnimusServiceImpl implements IAnimusService {
	private IAnimusParamDao animusParamDao;
	public void setAnimusParamDao(IAnimusParamDao animusParamDao) {
		this.animusParamDao = animusParamDao;
	}
	@Override
	public List getAnimusUrlsByConditions(String ip, String userNo,
			Date startTime, Date endDate, int firstNum, int lastNum,String systype) {
		// The DAO takes the user number before the IP, so the first two arguments are swapped
		// relative to this method's signature.
		return animusParamDao.getAnimusUrlsByConditions(userNo, ip, startTime, endDate,
				firstNum, lastNum,systype);
	}
	@Override
	public void saveAnimusParam(AnimusParam param) {
		animusParamDao.saveAnimusParam(param);
	}
	@Override
	public boolean updateAnimusParam(AnimusParam param) {
		return animusParamDao.updateAnimusParam(param);
	}
	@Override
	public boolean deleteAnimusParamById(int id) {
		return animusParamDao.deleteAnimusParamById(id);
	}
	@Override
	public int getAnimusParamCountBySystemId(String systemId) {
		return animusParamDao.getAnimusParamCountBySystemId(systemId);
	}
	@Override
	public List<AnimusParam> getPageAnimusParams(String systemId, int curPage,
			int pageSize) {
		return animusParamDao.getPageAnimusParams(systemId, curPage, pageSize);
	}
	public List getAnimusLogs(String sysType, String ip, Date startDate,
			Date endDate, String userName) {
		return animusParamDao.getAnimusLogs(userName, ip, startDate, endDate, sysType);
	}
	public AnimusAnalysis getAnimusAnalysis(String sysType, String ip, Date startDate,
			Date endDate, String userName) {
		AnimusAnalysis aa=new AnimusAnalysis();
		// The three queries use the same filters and differ only in the final flag (1, 2, 0); the
		// results become the address list, the user list and the per-day counts.
		List addressList=animusParamDao.getAnimusTimeWithUrl(userName, ip, startDate, endDate, sysType, 1);
		List userList=animusParamDao.getAnimusTimeWithUrl(userName, ip, startDate, endDate, sysType, 2);
		List dayCountList=animusParamDao.getAnimusTimeWithUrl(userName, ip, startDate, endDate, sysType, 0);
		// Whole days between the two dates, with any remainder dropped: an end 60 hours after the
		// start gives 2, so the loop builds 3 entries. If the end is before the start, the value
		// is negative and urlList stays empty.
		int days=(int)((endDate.getTime()-startDate.getTime())/(24*3600*1000));
		aa.setAddressList(addressList);
		aa.setUserList(userList);
		List urlList=new ArrayList();
		for(int i=0;i<=days;i++){
			AnimusAnalysis aas=new AnimusAnalysis();
			// The 24L forces long arithmetic, because 86,400,000 ms per day times i would overflow
			// an int once i reaches 25.
			Date date=new Date(startDate.getTime()+3600*1000*24L*i);
			// The date goes through DateUtil.format and then parse, so it is stored in the same
			// text form that the match below compares against.
			aas.setStaticsDate(DateUtil.parse(DateUtil.format(date)));
			// The day takes the count of the row whose formatted date matches; if several rows
			// match, the last one wins, and if none match, the count is left unset.
			for(int j=0;j<dayCountList.size();j++){
				AnimusAnalysis ss=(AnimusAnalysis)dayCountList.get(j);
				if(DateUtil.format(date).equals(DateUtil.format(ss.getStaticsDate()))){
					aas.setCount(ss.getCount());
				}
			}
			urlList.add(aas);
		}
		aa.setUrlList(urlList);
		return aa;
	}
	@Override
	public AnimusParam getAnimusParamById(String id) {
		return animusParamDao.getAnimusParamById(id);
	}

}
