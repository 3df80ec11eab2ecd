/*
 * Has no fields of its own; it only inherits Entity's serializability and JSON helpers.
 */
package com.ai.safecore.persistence.bean;

/**
 * 会话对象<br>
 *
 */
public class SessionData extends Entity{


	private static final long serialVersionUID = 6024043263363669525L;

}
