/*
 * Groups six filter-rule text parameters as Strings, for global and session counts and times, an
 * end date and a maximum login count.
 */
package com.ai.safecore.persistence.bean;

/**
 * 过滤规则文本参数对象
 *
 */
public class FilterProMap extends Entity{
	
	private static final long serialVersionUID = 8311757511219059683L;
	/**
	 * Every value is kept as text with no parsing or checks, so a caller needing a number or date
	 * must convert it and handle null or malformed input itself.
	 */
	private String globalCount;
	private String globalTime;
	private String sessionCount;
	private String sessionTime;
	private String dimEndDate;
	private String loginMaxCount;
	
	public String getGlobalCount() {
		return globalCount;
	}
	public void setGlobalCount(String globalCount) {
		this.globalCount = globalCount;
	}
	public String getGlobalTime() {
		return globalTime;
	}
	public void setGlobalTime(String globalTime) {
		this.globalTime = globalTime;
	}
	public String getSessionCount() {
		return sessionCount;
	}
	public void setSessionCount(String sessionCount) {
		this.sessionCount = sessionCount;
	}
	public String getSessionTime() {
		return sessionTime;
	}
	public void setSessionTime(String sessionTime) {
		this.sessionTime = sessionTime;
	}
	public String getDimEndDate() {
		return dimEndDate;
	}
	public void setDimEndDate(String dimEndDate) {
		this.dimEndDate = dimEndDate;
	}
	public String getLoginMaxCount() {
		return loginMaxCount;
	}
	public void setLoginMaxCount(String loginMaxCount) {
		this.loginMaxCount = loginMaxCount;
	}
	

}
