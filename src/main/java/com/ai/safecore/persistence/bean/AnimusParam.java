/*
 * Bean for an animus_param row as AnimusParamDaoImpl maps it. id is the key the database
 * generates, and updates and deletes match on it; systemId scopes the url rule to one system. The
 * row mappers reach the fields only through these accessors.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:可疑行为规则<br>
 */
public class AnimusParam extends Entity
{
	private static final long serialVersionUID = 3956957380441106266L;
	private int id;
	private String systemId;
	private String url;
	private String remark;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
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
