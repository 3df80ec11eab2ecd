/*
 * Bean for one account access record: the system, address and user, the url, a type code, and the
 * access and end times.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;

/**
 * desc:异常帐号访问日志, type 0 为正常访问<br>
 */
public class UrlExceptionLog extends Entity
{
	private static final long serialVersionUID = 5475270654777870840L;
	private String systemId;
	private String address;
	private String username;
	/**
	 * A plain int, so a record whose type was never set reads as 0, the code for a normal access.
	 */
	private int type;
	private String url;
	private Date accessTime;
	/**
	 * endTime is separate from accessTime and may stay null; nothing here orders the two.
	 */
	private Date endTime;

	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Date getAccessTime() {
		return accessTime;
	}
	public void setAccessTime(Date accessTime) {
		this.accessTime = accessTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
