/*
 * Bean for one login session in user_access_log. MultiUserDaoImpl.saveLoginUserInfo inserts it at
 * login, and updateUserStatus later sets its logout time by system, user and session id.
 * getOnlineCount counts the rows that still lack a logout time.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:用户登录记录, 时间以文本保存<br>
 */
public class UserAccessLog extends Entity
{
	private static final long serialVersionUID = 2080241222855773941L;
	private String systemId;
	private String userName;
	private String sessionId;
	private String ip;
	private String loginTime;
	/**
	 * Stays null until logout; that null is what getOnlineCount treats as still online.
	 */
	private String logoutTime;

	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getLoginTime() {
		return loginTime;
	}
	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}
	public String getLogoutTime() {
		return logoutTime;
	}
	public void setLogoutTime(String logoutTime) {
		this.logoutTime = logoutTime;
	}
}
