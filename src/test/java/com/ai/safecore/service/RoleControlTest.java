/*
 * Tests looking up the role required for a URL of a system and saving refused accesses to
 * security_log as a batch.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.SecurityLog;
import com.ai.safecore.service.rolecontrol.IRoleControlService;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * Calls IRoleControlService in its own argument order: getUrlRole(url, systemID).
 */
public class RoleControlTest {
	private final IRoleControlService service = TestContext.bean("roleControlService", IRoleControlService.class);

	@Test
	public void findsTheRoleOfAUrl() {
		TestContext.jdbc().update("INSERT INTO url_role VALUES ('role-s', '/admin', 'admin'), ('role-s', '/user', 'user')");
		assertEquals("admin", service.getUrlRole("/admin", "role-s").getRole());
		// A url with no row gives null rather than an empty role.
		assertNull(service.getUrlRole("/none", "role-s"));
		assertEquals(2, service.getAllUrlRole("role-s").size());
	}

	@Test
	public void savesRefusedAccesses() {
		SecurityLog a = new SecurityLog();
		a.setSystype("role-l");
		a.setUrl("/admin");
		a.setAccessTime(new Date());
		SecurityLog b = new SecurityLog();
		b.setSystype("role-l");
		b.setUrl("/root");
		// b has no access time, yet both logs are saved.
		service.saveExcRoleLogs(Arrays.asList(a, b));
		// intValue turns the Integer into an int so assertEquals compares two numbers.
		assertEquals(2, TestContext.jdbc().queryForObject("SELECT COUNT(*) FROM security_log WHERE systype = 'role-l'",
				Integer.class).intValue());
	}
}
