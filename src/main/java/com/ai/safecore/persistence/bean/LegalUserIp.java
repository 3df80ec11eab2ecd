/*
 * Pairs a date with int counts of legal IPs and legal users, per its class comment.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;

/**
 * 正常用户和IP数量实体类<br>
 *
 */
public class LegalUserIp extends Entity{
	
	private static final long serialVersionUID = -2666499504246509329L;
	private Date date;
	/**
	 * Both counts read 0 until set, which cannot be told apart from a real count of zero.
	 */
	private int ipCounts;
	private int userCounts;
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public int getIpCounts() {
		return ipCounts;
	}
	public void setIpCounts(int ipCounts) {
		this.ipCounts = ipCounts;
	}
	public int getUserCounts() {
		return userCounts;
	}
	public void setUserCounts(int userCounts) {
		this.userCounts = userCounts;
	}
	

	
}
