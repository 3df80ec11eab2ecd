/*
 * Stand-in for the company logging library com.ailk.common.log, which no registry serves.
 * Only what the project calls; it hands each message on to java.util.logging.
 */
package com.ailk.common.log;

import java.util.logging.Level;

public class Logger {
	private final java.util.logging.Logger log;

	Logger(Class cls) {
		log = java.util.logging.Logger.getLogger(cls.getName());
	}

	public void error(String method, String message, Throwable e) {
		log.log(Level.SEVERE, method + ": " + message, e);
	}
}
