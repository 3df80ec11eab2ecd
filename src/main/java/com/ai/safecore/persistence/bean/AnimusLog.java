/*
 * Holds one aggregated log row, with a date, URL parent, IP address, user name, system type, a
 * long count and two legality flags, as a plain mutable bean that Entity's static helpers can
 * convert to and from JSON.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;

/**
 * desc:业务记录分析实体对象<br>
 */
public class AnimusLog extends Entity
{
	private static final long serialVersionUID = 357227083943614471L;
	private Date staticsDate;
	private String urlParent;
	private String ipAddress;
	private String userName;
	private String sysType;
	/**
	 * A long here, unlike the int count in AnimusAnalysis, so large totals do not overflow.
	 */
	private long count;
	/**
	 * Both flags stay false until set, and their is-prefixed getters expose them as the bean
	 * properties legalIp and legalUser.
	 */
	private boolean legalIp;
	private boolean legalUser;
	
	public Date getStaticsDate() {
		return staticsDate;
	}

	public void setStaticsDate(Date staticsDate) {
		this.staticsDate = staticsDate;
	}

	public String getUrlParent() {
		return urlParent;
	}

	public void setUrlParent(String urlParent) {
		this.urlParent = urlParent;
	}

	public String getIpAddress() {
		return ipAddress;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getSysType() {
		return sysType;
	}
	
	public void setSysType(String sysType) {
		this.sysType = sysType;
	}
	
	public long getCount() {
		return count;
	}
	
	public void setCount(long count) {
		this.count = count;
	}

	public boolean isLegalIp() {
		return legalIp;
	}

	public void setLegalIp(boolean legalIp) {
		this.legalIp = legalIp;
	}

	public boolean isLegalUser() {
		return legalUser;
	}

	public void setLegalUser(boolean legalUser) {
		this.legalUser = legalUser;
	}
}
