/*
 * Bean for a pro_map row: keyId and keyValue are one filter parameter. mapId links it to the
 * global_param row with the same map_id, which is the key MultiUserDaoImpl joins on and deletes
 * by.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:过滤器参数键值<br>
 */
public class ProMap extends Entity
{
	private static final long serialVersionUID = 8490539026135319669L;
	private String mapId;
	private String keyId;
	private String keyValue;

	public String getMapId() {
		return mapId;
	}
	public void setMapId(String mapId) {
		this.mapId = mapId;
	}
	public String getKeyId() {
		return keyId;
	}
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}
	public String getKeyValue() {
		return keyValue;
	}
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}
}
