/*
 * Describes one system: its name and id, an int update time, an interface parameter string, a
 * remark and a raw list of global parameters.
 */
package com.ai.safecore.persistence.bean;

import java.util.List;

/**
 * desc:系统信息参数对象<br>
 */
public class SystemInfo extends Entity
{
	private static final long serialVersionUID = -7647808054851756409L;
	/**
	 * 系统名称
	 */
	private String systemName;
	/**
	 * 系统标识
	 */
	private String systemId;
	/**
	 * 更新时间
	 */
	private int updateTime;
	/**
	 * 接口参数
	 */
	private String userInterface;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 全局信息表达
	 */
	private List globalParams;
	
	public List getGlobalParams() {
		return globalParams;
	}
	/**
	 * Keeps the caller's list by reference, so later changes to that list show through
	 * getGlobalParams.
	 */
	public void setGlobalParams(List globalParams) {
		this.globalParams = globalParams;
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public String getSystemName() {
		return systemName;
	}
	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}
	public int getUpdateTime() {
		return updateTime;
	}
	/**
	 * The update time is an int with no unit or range check here, and it reads 0 until set.
	 */
	public void setUpdateTime(int updateTime) {
		this.updateTime = updateTime;
	}
	public String getUserInterface() {
		return userInterface;
	}
	public void setUserInterface(String userInterface) {
		this.userInterface = userInterface;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
