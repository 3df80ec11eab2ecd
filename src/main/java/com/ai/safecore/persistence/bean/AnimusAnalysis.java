/*
 * Carries one user's analysis result: a login name, a statistics date, an int count and three raw
 * lists of URLs, login addresses and user names; getAnimusAnalysis in IAnimusService returns it,
 * and as an Entity it can be turned into JSON by Entity.bean2Json.
 */
package com.ai.safecore.persistence.bean;

import java.util.Date;
import java.util.List;

/**
 * desc:业务记录分析实体对象<br>
 */
public class AnimusAnalysis extends Entity
{
	/**
	 * Kept fixed so instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 6471737604236240003L;
	// 用户登录名
	private String ipUser;
	// 统计时间
	private Date staticsDate;
	// 某用户登录某地（IP）使用具体某个系统的次数
	private int count;
	// 用户访问的URL队列
	private List urlList;
	// 用户的登录地列表
	private List addressList;
	// 用户名队列
	private List userList;
	
	public String getIpUser() {
		return ipUser;
	}
	public void setIpUser(String ipUser) {
		this.ipUser = ipUser;
	}
	public Date getStaticsDate() {
		return staticsDate;
	}
	public void setStaticsDate(Date staticsDate) {
		this.staticsDate = staticsDate;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public List getUrlList() {
		return urlList;
	}
	/**
	 * Stores the caller's list itself, not a copy, as the other list setters do.
	 */
	public void setUrlList(List urlList) {
		this.urlList = urlList;
	}
	public List getAddressList() {
		return addressList;
	}
	public void setAddressList(List addressList) {
		this.addressList = addressList;
	}
	public List getUserList() {
		return userList;
	}
	public void setUserList(List userList) {
		this.userList = userList;
	}
}
