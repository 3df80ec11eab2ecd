/*
 * Marker interface for the user-information service; it declares no methods.
 */
package com.ai.safecore.service.userinfo;

public interface IUserInfoService {

}
