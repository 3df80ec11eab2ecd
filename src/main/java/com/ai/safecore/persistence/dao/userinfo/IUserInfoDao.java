package com.ai.safecore.persistence.dao.userinfo;

/**
 * 用户信息dao, 服务层尚未调用任何方法
 */
public interface IUserInfoDao {
}
