/*
 * Bean for sensitive_log rows and for the sums SensitiveLogDaoImpl builds from them; system holds
 * the system id. Grouped queries fill only the columns they select, such as staticsDate or url
 * together with totalCount. totalCount is then SUM(total_count) for the group, and the other
 * fields stay null.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;

/**
 * desc:敏感词日志统计<br>
 */
public class SensitiveLog extends Entity
{
	private static final long serialVersionUID = 545363681616962640L;
	private String system;
	private String url;
	private String status;
	private Date staticsDate;
	private int totalCount;

	public String getSystem() {
		return system;
	}
	public void setSystem(String system) {
		this.system = system;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Date getStaticsDate() {
		return staticsDate;
	}
	public void setStaticsDate(Date staticsDate) {
		this.staticsDate = staticsDate;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
