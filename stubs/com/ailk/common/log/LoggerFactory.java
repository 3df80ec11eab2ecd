/*
 * Stand-in for the company logging library com.ailk.common.log, which no registry serves.
 * Only what the project calls; the loggers hand on to java.util.logging.
 */
package com.ailk.common.log;

public class LoggerFactory {
	public static Logger getUtilLog(Class cls) {
		return new Logger(cls);
	}

	public static Logger getServiceLog(Class cls) {
		return new Logger(cls);
	}
}
