/*
 * Bean for a url_param row as PickUrlDaoImpl maps it. regId is the key the database generates on
 * insert, and updates and deletes match on it; systemId scopes the url to one system.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:URL参数<br>
 */
public class UrlParam extends Entity
{
	private static final long serialVersionUID = 892723338049442008L;
	private int regId;
	private String systemId;
	private String url;
	private String remark;

	public int getRegId() {
		return regId;
	}
	public void setRegId(int regId) {
		this.regId = regId;
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
