/*
 * Tests counting a user's open sessions per system and saving the multi-account filter settings as
 * props, then reading them back as one settings object.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.FilterProMap;
import com.ai.safecore.persistence.bean.GlobalParam;
import com.ai.safecore.persistence.bean.ProMap;
import com.ai.safecore.persistence.bean.UserAccessLog;
import com.ai.safecore.service.multiuser.IMultiUserService;

import java.util.Arrays;

import org.junit.Test;

public class MultiUserTest {
	private final IMultiUserService service = TestContext.bean("multiUserService", IMultiUserService.class);

	@Test
	public void countsSessionsUntilLogout() {
		// Two logins of the same user in different sessions.
		for (String session : new String[] { "s1", "s2" }) {
			UserAccessLog log = new UserAccessLog();
			log.setSystemId("mul-l");
			log.setUserName("tom");
			log.setSessionId(session);
			log.setLoginTime("2026-06-01 10:00:00");
			service.saveLoginUserInfo(log);
		}
		assertEquals(2, service.getOnlineCount("mul-l", "tom"));
		// Logging out session s1 leaves one session counted.
		service.updateUserStatus("mul-l", "tom", "s1", "2026-06-01 11:00:00");
		assertEquals(1, service.getOnlineCount("mul-l", "tom"));
	}

	@Test
	public void replacesAndGathersAccountFilterSettings() {
		SystemServiceTest.register("mul-s");
		ProMap max = new ProMap();
		max.setKeyId("LOGIN_MAX_COUNT");
		max.setKeyValue("3");
		service.saveFilterProMaps(Arrays.asList(max), "mul-s", GlobalParam.FilterId.MultAccFilter);
		FilterProMap settings = service.getFilterProMapBySysType("mul-s");
		assertEquals("3", settings.getLoginMaxCount());
		// A key never saved reads back as an empty string, not null.
		assertEquals("", settings.getGlobalCount());
		// A system without settings gives null rather than an empty object.
		assertNull(service.getFilterProMapBySysType("mul-unknown"));
	}
}
