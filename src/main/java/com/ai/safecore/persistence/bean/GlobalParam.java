/*
 * Bean for one filter setting of a system, as read through PickUrlDaoImpl.getGlobalPatams.
 * systemId and filterId pick the filter, type is stored as given, and propsList holds its
 * parameters.
 */
package com.ai.safecore.persistence.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:系统过滤器配置, propsList 为 GlobalParamProp 队列<br>
 */
public class GlobalParam extends Entity
{
	private static final long serialVersionUID = 5310926416032554847L;

	/**
	 * 过滤器标识
	 */
	public interface FilterId {
		/**
		 * Fixed integer codes 1 to 8, one per filter kind; as interface fields they are implicitly
		 * public static final.
		 */
		int PickFiter = 1;
		int AnimusFilter = 2;
		int SensitiveFilter = 3;
		int ExpAccFilter = 4;
		int MultAccFilter = 5;
		int PrivilegeFilter = 6;
		int PlugFilter = 7;
		int JavaScriptFilter = 8;
	}

	private String systemId;
	private int filterId;
	private int type;
	/**
	 * Starts empty, so getPropsList().add works on a new bean; setPropsList stores the caller's
	 * list itself, null included.
	 */
	private List propsList = new ArrayList();

	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public int getFilterId() {
		return filterId;
	}
	public void setFilterId(int filterId) {
		this.filterId = filterId;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public List getPropsList() {
		return propsList;
	}
	public void setPropsList(List propsList) {
		this.propsList = propsList;
	}
}
