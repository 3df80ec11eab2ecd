/*
 * Implements the method-less user-information service and keeps an IUserInfoDao that is supplied
 * through setUserInfoDao.
 */
package com.ai.safecore.service.userinfo.impl;

import com.ai.safecore.persistence.dao.userinfo.IUserInfoDao;
import com.ai.safecore.service.userinfo.IUserInfoService;

public class UserInfoServiceImpl implements IUserInfoService {
    private IUserInfoDao userInfoDao;

    public void setUserInfoDao(IUserInfoDao userInfoDao) {
        this.userInfoDao = userInfoDao;
    }
    
    
}
