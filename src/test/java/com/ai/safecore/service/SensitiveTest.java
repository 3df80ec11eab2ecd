/*
 * Tests sensitive-word rules kept through ISensitiveLogService, the rules and logs exchanged with
 * the filters through IShareService, and the log counts per day and per url over a date range.
 * Each test uses its own system so sums are not disturbed by rows from other tests.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.SensitiveLog;
import com.ai.safecore.persistence.bean.SensitiveParam;
import com.ai.safecore.service.sensitive.ISensitiveLogService;
import com.ai.safecore.service.share.IShareService;
import com.ai.safecore.util.common.DateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class SensitiveTest {
	private final ISensitiveLogService service = TestContext.bean("sensitiveLogService", ISensitiveLogService.class);
	private final IShareService share = TestContext.bean("shareService", IShareService.class);

	/**
	 * The name is derived from the type, so type "2" gets "2 name", which the types test reads
	 * back.
	 */
	private static SensitiveParam rule(String system, String word, String type) {
		SensitiveParam p = new SensitiveParam();
		p.setSystem(system);
		p.setRegWord(word);
		p.setSensitive_type(type);
		p.setSensitive_name(type + " name");
		return p;
	}

	private static SensitiveLog log(String system, String url, String status, String day, int count) {
		SensitiveLog log = new SensitiveLog();
		log.setSystem(system);
		log.setUrl(url);
		log.setStatus(status);
		log.setStaticsDate(DateUtil.parse(day));
		log.setTotalCount(count);
		return log;
	}

	@Test
	public void keepsRulesOfASystem() {
		service.saveSensitiveParam(rule("sen-a", "card", "1"));
		service.saveSensitiveParam(rule("sen-a", "phone", "2"));
		assertEquals(2, service.getSensitiveParamCountBySystemId("sen-a"));
		// Page 2 of size 1 holds the second rule saved, the phone rule.
		SensitiveParam second = service.getPageSensitiveParams("sen-a", 2, 1).get(0);
		assertEquals("phone", second.getRegWord());

		second.setRegReplace("***");
		assertTrue(service.updateSensitiveParam(second));
		assertEquals("***", service.getSensitiveParamByRegid(String.valueOf(second.getRegId())).getRegReplace());
		List<SensitiveParam> types = service.getSensitiveTypeBySystype("sen-a");
		// Index 1 is the type of the second rule.
		assertEquals("2 name", types.get(1).getSensitive_name());
		assertTrue(service.deleteSensitiveParamById(second.getRegId()));
		// Already deleted, so false; one rule is left.
		assertFalse(service.deleteSensitiveParamById(second.getRegId()));
		assertEquals(1, service.getPageSensitiveParams("sen-a", 1, 10).size());
	}

	@Test
	public void servesRulesAndTakesLogsFromTheFilters() {
		service.saveSensitiveParam(rule("sen-f", "card", "1"));
		assertEquals("card", share.getSensitiveParams("sen-f").get(0).getRegWord());
		share.saveSensitiveLogs(Arrays.asList(log("sen-f", "/p", "1", "2026-01-01", 2),
				log("sen-f", "/p", "1", "2026-01-02", 3), log("sen-f", "/p", "2", "2026-01-02", 4)));
		assertEquals(5, share.getSensitiveLog("sen-f", "/p", "1").getTotalCount());
		// No log with status "3", so null.
		assertNull(share.getSensitiveLog("sen-f", "/p", "3"));
	}

	@Test
	public void countsLogsPerDayAndPerUrl() {
		// For /a: 2 on the first day, 4 on the third, and 9 on a day after to that is left out; /b
		// has 3 on the first day.
		share.saveSensitiveLogs(Arrays.asList(log("sen-s", "/a", "1", "2026-02-01", 2),
				log("sen-s", "/b", "1", "2026-02-01", 3), log("sen-s", "/a", "1", "2026-02-03", 4),
				log("sen-s", "/a", "1", "2026-02-04", 9)));
		Date from = DateUtil.parse("2026-02-01");
		Date to = DateUtil.parse("2026-02-03");

		List<SensitiveLog> byUrl = service.getSensitiveLogByUrl(from, to, "sen-s", "/a");
		// One row per day with zero filled in: 2, 0, 4.
		assertEquals("2 0 4", byUrl.get(0).getTotalCount() + " " + byUrl.get(1).getTotalCount() + " "
				+ byUrl.get(2).getTotalCount());
		List<SensitiveLog> all = service.getSensitiveLogsAll(from, to, "sen-s");
		assertEquals(3, all.size());
		// All urls together: 2 + 3 = 5, then 0, then 4.
		assertEquals("5 0 4", all.get(0).getTotalCount() + " " + all.get(1).getTotalCount() + " "
				+ all.get(2).getTotalCount());

		List<SensitiveLog> perUrl = service.getSensitiveLogsByPage(from, to, "sen-s");
		// /a sums 2 + 4 = 6 within the range.
		assertEquals("/a 6", perUrl.get(0).getUrl() + " " + perUrl.get(0).getTotalCount());
		// Two urls, /a and /b, have logs in the range.
		assertEquals(2, service.getSensitiveLogCount(from, to, "sen-s"));
	}
}
