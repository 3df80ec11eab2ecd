/*
 * Bean that AnimusParamDaoImpl.savePlugDim writes to bs_dim, pairing a system id with an address,
 * user name and check time. SimpleJdbcInsert reads it through the getters and stores a property
 * only where a bs_dim column matches its name, so checkTime fills check_time.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;

/**
 * desc:插件拒绝记录<br>
 */
public class BsDim extends Entity
{
	private static final long serialVersionUID = 7674918311415852851L;
	private String systemId;
	private String address;
	private String userName;
	private Date checkTime;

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
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public Date getCheckTime() {
		return checkTime;
	}
	public void setCheckTime(Date checkTime) {
		this.checkTime = checkTime;
	}
}
