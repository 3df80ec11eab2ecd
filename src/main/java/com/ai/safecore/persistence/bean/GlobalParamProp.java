/*
 * ProMap with a constructor for one filter parameter's key and value; mapId, which ties it to its
 * filter's global_param row, is left unset.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:过滤器配置的一个参数<br>
 */
public class GlobalParamProp extends ProMap
{
	private static final long serialVersionUID = -3868224508271466302L;

	public GlobalParamProp() {
	}

	public GlobalParamProp(String keyId, String keyValue) {
		setKeyId(keyId);
		setKeyValue(keyValue);
	}
}
