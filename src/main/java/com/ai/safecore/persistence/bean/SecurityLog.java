/*
 * Bean that RoleControlDaoImpl.saveExcRoleLogs batch-inserts into security_log. It holds the
 * system type and url of a request, the user name and ip behind it, and its access time.
 * SimpleJdbcInsert matches each property to a column by name, so accessTime fills access_time.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;

/**
 * desc:角色控制拒绝访问日志<br>
 */
public class SecurityLog extends Entity
{
	private static final long serialVersionUID = 8842514861359412280L;
	private String systype;
	private String url;
	private String userName;
	private String ip;
	private Date accessTime;

	public String getSystype() {
		return systype;
	}
	public void setSystype(String systype) {
		this.systype = systype;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public Date getAccessTime() {
		return accessTime;
	}
	public void setAccessTime(Date accessTime) {
		this.accessTime = accessTime;
	}
}
