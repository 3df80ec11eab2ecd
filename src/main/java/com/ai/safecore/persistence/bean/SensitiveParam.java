/*
 * Holds one sensitive-filter rule: regUrl, regWord and regReplace strings, a system name, an int
 * regId, a remark and a type and name pair.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:sensitive过滤规则参数实体对象<br>
 */
public class SensitiveParam extends Entity
{
	private static final long serialVersionUID = -466693738000864387L;
	private String regUrl;
	private String regWord;
	private String regReplace;
	private String system;
	/**
	 * Reads 0 until setRegId is called.
	 */
	private int regId;
	private String remark;
	/**
	 * These two keep underscore names, and the getters getSensitive_type and getSensitive_name
	 * make them the bean properties sensitive_type and sensitive_name, so JSON from
	 * Entity.bean2Json uses those underscore keys while the other fields use camelCase.
	 */
	private String sensitive_type;
	private String sensitive_name;
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRegUrl() {
		return regUrl;
	}
	public void setRegUrl(String regUrl) {
		this.regUrl = regUrl;
	}
	public String getRegWord() {
		return regWord;
	}
	public void setRegWord(String regWord) {
		this.regWord = regWord;
	}
	public String getRegReplace() {
		return regReplace;
	}
	public void setRegReplace(String regReplace) {
		this.regReplace = regReplace;
	}
	public String getSystem() {
		return system;
	}
	public void setSystem(String system) {
		this.system = system;
	}
	public int getRegId() {
		return regId;
	}
	public void setRegId(int regId) {
		this.regId = regId;
	}
	/**
	 * @return the sensitive_type
	 */
	public String getSensitive_type() {
		return sensitive_type;
	}
	/**
	 * @param sensitive_type the sensitive_type to set
	 */
	public void setSensitive_type(String sensitive_type) {
		this.sensitive_type = sensitive_type;
	}
	/**
	 * @return the sensitive_name
	 */
	public String getSensitive_name() {
		return sensitive_name;
	}
	/**
	 * @param sensitive_name the sensitive_name to set
	 */
	public void setSensitive_name(String sensitive_name) {
		this.sensitive_name = sensitive_name;
	}
}
