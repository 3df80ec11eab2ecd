/*
 * Tests the URL exception service against logs written through the share service. It covers the
 * legal IP/user pairs (dims) built from normal accesses or kept by hand, log queries by user,
 * address and type, and the per-day, per-address and per-user analysis. Each test uses its own
 * system id, and every date falls inside the range from 1 to 3 May.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.AnimusAnalysis;
import com.ai.safecore.persistence.bean.UrlExceptionDim;
import com.ai.safecore.persistence.bean.UrlExceptionLog;
import com.ai.safecore.service.share.IShareService;
import com.ai.safecore.service.urlexception.IUrlExceptionService;
import com.ai.safecore.util.common.DateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class UrlExceptionTest {
	private final IUrlExceptionService service = TestContext.bean("urlExceptionService", IUrlExceptionService.class);
	private final IShareService share = TestContext.bean("shareService", IShareService.class);
	private final Date from = DateUtil.parse("2026-05-01");
	private final Date to = DateUtil.parse("2026-05-03");

	/**
	 * Builds one access log. The time is one hour after the start of the given day, so it lies
	 * inside that day rather than on its boundary.
	 */
	private static UrlExceptionLog log(String sys, String ip, String user, int type, String url, String day) {
		UrlExceptionLog log = new UrlExceptionLog();
		log.setSystemId(sys);
		log.setAddress(ip);
		log.setUsername(user);
		log.setType(type);
		log.setUrl(url);
		log.setAccessTime(new Date(DateUtil.parse(day).getTime() + 3600 * 1000));
		return log;
	}

	/**
	 * A dim starts at midnight of the given day and carries no time of day.
	 */
	private static UrlExceptionDim dim(String sys, String ip, String user, String day) {
		UrlExceptionDim dim = new UrlExceptionDim();
		dim.setSystemId(sys);
		dim.setAddress(ip);
		dim.setUsername(user);
		dim.setStartTime(DateUtil.parse(day));
		return dim;
	}

	@Test
	public void filterLogsTurnNormalAccessesIntoLegalPairs() {
		share.saveUrlExceptionLogs(Arrays.asList(log("exc-f", "127.0.0.1", "tom", 0, "/a", "2026-05-01")));
		share.saveUrlExceptionLogs(Arrays.asList(log("exc-f", "127.0.0.1", "tom", 0, "/a", "2026-05-02"),
				log("exc-f", "127.0.0.2", null, 0, "/a", "2026-05-02"), log("exc-f", "127.0.0.1", "tom", 0, "/b", "2026-05-02"),
				log("exc-f", "127.0.0.3", "ann", 1, "/a", "2026-05-02")));
		List<UrlExceptionDim> dims = service.getLegalIpsAndUsers("", "", from, to, "exc-f");
		assertEquals(2, share.getUrlExceptionDims("exc-f").size());
		assertEquals(2, dims.size());
		assertEquals("2026-05-02", DateUtil.format(dims.get(0).getStartTime()));
		// With empty user, address and type, all five logs from both batches come back.
		assertEquals(5, service.getLegalImage("", "", from, to, "exc-f", "").size());
	}

	@Test
	public void keepsLegalPairsByHand() {
		assertTrue(service.saveLegalDim(dim("exc-d", "127.0.0.1", "tom", "2026-05-01")));
		// Saving an identical pair again still answers true but adds no row, as the user query
		// below finds only one pair for tom.
		assertTrue(service.saveLegalDim(dim("exc-d", "127.0.0.1", "tom", "2026-05-01")));
		service.saveLegalDim(dim("exc-d", "127.0.0.2", null, "2026-05-02"));
		assertEquals(1, service.getLegalIpsAndUsers("tom", "", from, to, "exc-d").size());
		assertEquals(2, service.getLegalIpsAndUsers("", "", from, to, "exc-d").size());

		assertTrue(service.updateLegalDim(dim("exc-d", "127.0.0.2", null, "2026-05-09")));
		assertFalse(service.updateLegalDim(dim("exc-d", "127.0.0.9", "tom", "2026-05-09")));
		assertEquals(1, service.getLegalIpsAndUsers("", "127.0.0.2", DateUtil.parse("2026-05-09"),
				DateUtil.parse("2026-05-09"), "exc-d").size());
		service.deleteLegalDim(dim("exc-d", "127.0.0.1", "tom", "2026-05-01"));
		assertEquals(1, share.getUrlExceptionDims("exc-d").size());
	}

	@Test
	public void queriesAndCountsExceptions() {
		share.saveUrlExceptionLogs(Arrays.asList(log("exc-q", "127.0.0.1", "tom", 1, "/a", "2026-05-01"),
				log("exc-q", "127.0.0.1", "ann", 1, "/a", "2026-05-03"), log("exc-q", "127.0.0.2", "ann", 1, "/a", "2026-05-03"),
				log("exc-q", "127.0.0.2", "ann", 1, "/b", "2026-05-03"), log("exc-q", "127.0.0.2", "ann", 2, "/a", "2026-05-03")));
		assertEquals(1, service.getLegalImage("", "", from, to, "exc-q", "2").size());
		assertEquals(3, service.getLegalImage("ann", "127.0.0.2", from, to, "exc-q", "").size());
		assertEquals(4, service.getExceptionLogsByDateAndType(from, to, 1, "exc-q").size());

		AnimusAnalysis analysis = service.getExceptionsAnalysis(from, to, 1, "exc-q", "/a");
		List<AnimusAnalysis> days = analysis.getUrlList();
		assertEquals("1 0 2", days.get(0).getCount() + " " + days.get(1).getCount() + " " + days.get(2).getCount());
		AnimusAnalysis ip = (AnimusAnalysis) analysis.getAddressList().get(0);
		assertEquals("127.0.0.1 2", ip.getIpUser() + " " + ip.getCount());
		AnimusAnalysis user = (AnimusAnalysis) analysis.getUserList().get(0);
		assertEquals("ann 2", user.getIpUser() + " " + user.getCount());

		assertEquals(1, service.getImageDescript(from, to, 1, "exc-q", "/a", "0", "127.0.0.2").size());
		List<UrlExceptionLog> tom = service.getImageDescript(from, to, 1, "exc-q", "/a", "1", "tom");
		assertEquals("127.0.0.1", tom.get(0).getAddress());
	}
}
