/*
 * Formats and parses yyyy-MM-dd dates, giving each thread its own formatter. Failures are logged
 * and replaced by a fallback value instead of being thrown.
 */
package com.ai.safecore.util.common;

import com.ailk.common.log.Logger;
import com.ailk.common.log.LoggerFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * date工具类
 *
 */
public final class DateUtil {
	private static final ThreadLocal<SimpleDateFormat> sdf = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));// 每个线程一个, SimpleDateFormat不是线程安全的
	private static final Logger logger = LoggerFactory.getUtilLog(DateUtil.class);
	/**
	 * Returns an empty string when formatting throws.
	 */
	public static String format(Date date) {
		try {
			return sdf.get().format(date);
		} catch (Exception e) {
			logger.error("format", "format date error", e);
			return "";
		}
	}
	
	/**
	 * Text that cannot be parsed yields the current date and time, never null.
	 */
	public static Date parse(String str) {
		try {
			return sdf.get().parse(str);
		} catch (Exception e) {
			logger.error("parse", "parse str error", e);
			return new Date();
		}
	}
	
}
