/*
 * Starts a Spring context from applicationContext.xml and fetches the systemService bean. It saves
 * a SystemInfo built from the first two arguments and prints the save result, then reads that id
 * back and prints it through Entity.bean2Json. The try block closes the context on exit.
 */
package com.ai.safecore;

import com.ai.safecore.persistence.bean.Entity;
import com.ai.safecore.persistence.bean.SystemInfo;
import com.ai.safecore.service.system.ISystemService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Registers the system named by the arguments (id, name) and prints it back as JSON.
 */
public class Example {
	public static void main(String[] args) {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			ISystemService systemService = context.getBean("systemService", ISystemService.class);
			SystemInfo systemInfo = new SystemInfo();
			systemInfo.setSystemId(args[0]);
			systemInfo.setSystemName(args[1]);
			System.out.println(systemService.saveSystemInfo(systemInfo));
			System.out.println(Entity.bean2Json(systemService.getSystemInfoById(args[0])));
		}
	}
}
