/*
 * Bean tying one address and user name to a system for the span from startTime to endTime.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;

/**
 * desc:合法IP和USER组合<br>
 */
public class UrlExceptionDim extends Entity
{
	private static final long serialVersionUID = 968196408185819179L;
	private String systemId;
	private String address;
	private String username;
	/**
	 * Both times are plain Dates; nothing in the bean requires them to be set or checks that
	 * startTime comes before endTime.
	 */
	private Date startTime;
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
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
