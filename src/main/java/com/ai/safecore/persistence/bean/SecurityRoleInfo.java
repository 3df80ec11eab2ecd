/*
 * Bean for a url_role row: RoleControlDaoImpl.getUrlRole finds it by systype and url, and role is
 * the value stored for that url; getAllUrlRole returns all rows of one systype.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:URL角色信息<br>
 */
public class SecurityRoleInfo extends Entity
{
	private static final long serialVersionUID = 3741603982383516983L;
	private String systype;
	private String url;
	private String role;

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
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
}
