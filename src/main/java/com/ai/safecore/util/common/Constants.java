package com.ai.safecore.util.common;

/**
 * 定义系统常量
 *
 */
public final class Constants {
	
	/**全局登录次数*/
	public static final String GLOBAL_COUNT = "GLOBAL_COUNT";
	
	/**全局登录时间*/
	public static final String GLOBAL_TIME = "GLOBAL_TIME";
	
	/**局部登录次数*/
	public static final String SESSION_COUNT = "SESSION_COUNT";
	
	/**局部登录时间*/
	public static final String SESSION_TIME = "SESSION_TIME";
	/**
	 * 系统时间
	 */
	public static final String DIM_END_DATE = "DIM_END_DATE";
	/**
	 * 局部登录最大次数
	 */
	public static final String LOGIN_MAX_COUNT = "LOGIN_MAX_COUNT";
	
	/**虚拟机检查，访问时间频率*/
	public static final int ANIMUS_IPUSERCOUNT = 10;
	/**异常检查时，访问时间频率*/
	public static final int Exception_IPUSERCOUNT = 10;
	
}
