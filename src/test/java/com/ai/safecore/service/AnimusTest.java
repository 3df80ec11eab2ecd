/*
 * Tests the animus service end to end over a shared database: rules are saved, paged, updated and
 * deleted, then read back through IShareService as the filter sees them. Logs are stored through
 * IShareService.saveAnimusLogs and queried by user, address and date range, grouped by url, and
 * counted per day, address and user. Each test uses its own system id so rows left by other tests
 * do not change the counts.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.AnimusLog;
import com.ai.safecore.persistence.bean.AnimusParam;
import com.ai.safecore.service.animus.IAnimusService;
import com.ai.safecore.service.share.IShareService;
import com.ai.safecore.util.common.DateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Calls IAnimusService in its own argument order: systemType first in the log and analysis queries.
 */
public class AnimusTest {
	private final IAnimusService service = TestContext.bean("animusService", IAnimusService.class);
	private final IShareService share = TestContext.bean("shareService", IShareService.class);
	/**
	 * from and to span three days; the queries below include both ends, so logs a day later are
	 * outside.
	 */
	private final Date from = DateUtil.parse("2026-04-01");
	private final Date to = DateUtil.parse("2026-04-03");

	private static AnimusLog log(String sys, String day, String url, String ip, String user, long count) {
		AnimusLog log = new AnimusLog();
		log.setSysType(sys);
		log.setStaticsDate(DateUtil.parse(day));
		log.setUrlParent(url);
		log.setIpAddress(ip);
		log.setUserName(user);
		log.setCount(count);
		return log;
	}

	@Test
	public void keepsRulesAndServesThemToTheFilter() {
		for (String url : new String[] { "/a", "/b" }) {
			AnimusParam p = new AnimusParam();
			p.setSystemId("ani-r");
			p.setUrl(url);
			service.saveAnimusParam(p);
		}
		assertEquals(2, service.getAnimusParamCountBySystemId("ani-r"));
		// Page 2 of size 1 is expected to hold the second rule saved.
		AnimusParam b = service.getPageAnimusParams("ani-r", 2, 1).get(0);
		assertEquals("/b", b.getUrl());
		b.setRemark("watch");
		assertTrue(service.updateAnimusParam(b));
		assertEquals("watch", service.getAnimusParamById(String.valueOf(b.getId())).getRemark());
		assertTrue(service.deleteAnimusParamById(b.getId()));
		// The row is already gone, so a second delete reports false.
		assertFalse(service.deleteAnimusParamById(b.getId()));
		List<AnimusParam> left = share.getAnimusParams("ani-r");
		assertEquals(1, left.size());
		assertEquals("/a", left.get(0).getUrl());
	}

	@Test
	public void queriesLogsOfAUserAndIp() {
		share.saveAnimusLogs(Arrays.asList(log("ani-l", "2026-04-01", "/a", "127.0.0.1", "tom", 2),
				log("ani-l", "2026-04-03", "/b", "127.0.0.1", "tom", 3), log("ani-l", "2026-04-03", "/a", "127.0.0.1", "tom", 4),
				log("ani-l", "2026-04-02", "/a", "127.0.0.2", "ann", 5), log("ani-x", "2026-04-02", "/a", "127.0.0.1", "tom", 6),
				log("ani-l", "2026-04-04", "/a", "127.0.0.1", "tom", 7)));
		List<AnimusLog> logs = service.getAnimusLogs("ani-l", "127.0.0.1", from, to, "tom");
		assertEquals(3, logs.size());
		assertEquals("tom", logs.get(2).getUserName());

		// Counts are summed per url: /a gives 2 + 4 = 6 and /b gives 3, and page 1 of size 1 holds
		// /a.
		List<AnimusLog> page1 = service.getAnimusUrlsByConditions("127.0.0.1", "tom", from, to, 1, 1, "ani-l");
		assertEquals(1, page1.size());
		assertEquals("/a 6", page1.get(0).getUrlParent() + " " + page1.get(0).getCount());
		List<AnimusLog> page2 = service.getAnimusUrlsByConditions("127.0.0.1", "tom", from, to, 2, 1, "ani-l");
		assertEquals("/b 3", page2.get(0).getUrlParent() + " " + page2.get(0).getCount());
		// Empty address and user match everyone, yet ann's /a merges into /a, so there are still
		// two urls.
		assertEquals(2, service.getAnimusUrlsByConditions("", "", from, to, 1, 10, "ani-l").size());
	}

	@Test
	public void analysesCountsPerDayIpAndUser() {
		share.saveAnimusLogs(Arrays.asList(log("ani-a", "2026-04-01", "/a", "127.0.0.1", "tom", 2),
				log("ani-a", "2026-04-03", "/a", "127.0.0.1", "tom", 3), log("ani-a", "2026-04-03", "/b", "127.0.0.2", "ann", 4)));
		// Empty strings leave the url and user filters open.
		AnimusAnalysis analysis = service.getAnimusAnalysis("ani-a", "", from, to, "");
		List<AnimusAnalysis> days = analysis.getUrlList();
		// Every day of the range gets a row, a day without logs included: 2 on the first, 0 on the
		// second, 3 + 4 = 7 on the third.
		assertEquals("2 0 7", days.get(0).getCount() + " " + days.get(1).getCount() + " " + days.get(2).getCount());
		assertEquals("2026-04-02", DateUtil.format(days.get(1).getStaticsDate()));
		AnimusAnalysis ip = (AnimusAnalysis) analysis.getAddressList().get(0);
		assertEquals("127.0.0.1 5", ip.getIpUser() + " " + ip.getCount());
		AnimusAnalysis user = (AnimusAnalysis) analysis.getUserList().get(0);
		// ann with 4 comes before tom with 5, so the user list is not sorted by count descending.
		assertEquals("ann 4", user.getIpUser() + " " + user.getCount());
	}
}
