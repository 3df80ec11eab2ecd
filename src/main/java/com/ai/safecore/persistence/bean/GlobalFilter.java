/*
 * GlobalParam subtype with no fields of its own; it only gives one filter's configuration a type
 * of its own.
 */
package com.ai.safecore.persistence.bean;

/**
 * desc:单个过滤器的配置<br>
 */
public class GlobalFilter extends GlobalParam
{
	private static final long serialVersionUID = 2046471155300528171L;
}
