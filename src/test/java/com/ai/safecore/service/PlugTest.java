/*
 * Tests the plug check over a shared database. checkPlug records each program path once in bs_log;
 * the rules in bs_rule then decide: with no rules everything passes, a rule with status "0" allows
 * its program, and a program with status "1" or with no rule while other rules exist is refused
 * and leaves a bs_dim row for the user. It also checks the status shown with each log and the
 * filter switches of a system.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.BsDim;
import com.ai.safecore.persistence.bean.BsLog;
import com.ai.safecore.service.plug.IPlugService;
import com.ai.safecore.service.share.IShareService;

import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class PlugTest {
	private final IPlugService service = TestContext.bean("plugService", IPlugService.class);
	private final IShareService share = TestContext.bean("shareService", IShareService.class);
	private final JdbcTemplate jdbc = TestContext.jdbc();

	private static BsLog program(String path) {
		BsLog log = new BsLog();
		log.setExePath(path);
		log.setExeSize(100);
		return log;
	}

	private static BsDim where(String user) {
		BsDim dim = new BsDim();
		dim.setSystemId("plug");
		dim.setUserName(user);
		return dim;
	}

	private String idOf(String path) {
		// queryForObject throws unless exactly one row matches, so this also checks that a path is
		// logged only once.
		return jdbc.queryForObject("SELECT id FROM bs_log WHERE exe_path = ?", String.class, path);
	}

	private int dims(String user) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM bs_dim WHERE user_name = ?", Integer.class, user);
	}

	@Test
	public void checksProgramsAgainstTheRules() {
		// Rules are shared by all systems, so clearing them makes the results below independent of
		// other tests.
		jdbc.update("DELETE FROM bs_rule");
		assertTrue(share.checkPlug(program("c:/free.exe"), where("u1")));
		// The second check of the same path must not add a second bs_log row, which idOf would
		// reject.
		assertTrue(share.checkPlug(program("c:/free.exe"), where("u1")));
		assertNotNull(idOf("c:/free.exe"));
		assertEquals(0, dims("u1"));

		service.addPlugRule(idOf("c:/free.exe"), "0");
		// Once a rule exists, a program without one is refused and its user recorded in bs_dim.
		assertFalse(share.checkPlug(program("c:/new.exe"), where("u2")));
		assertNotNull(idOf("c:/new.exe"));
		assertEquals(1, dims("u2"));
		assertTrue(share.checkPlug(program("c:/free.exe"), where("u3")));
		assertEquals(0, dims("u3"));

		service.addPlugRule(idOf("c:/new.exe"), "1");
		// Status "1" refuses even a program that has a rule.
		assertFalse(share.checkPlug(program("c:/new.exe"), where("u4")));
		assertEquals(1, dims("u4"));
	}

	@Test
	public void listsLogsWithTheStatusOfTheirRule() {
		// Logs from other tests stay in the table, so positions and counts are taken relative to
		// before.
		int before = service.getPlugCounts();
		share.checkPlug(program("c:/a.exe"), where("u5"));
		share.checkPlug(program("c:/b.exe"), where("u5"));
		assertEquals(before + 2, service.getPlugCounts());
		service.addPlugRule(idOf("c:/a.exe"), "1");
		// Added as "1", then changed to "0".
		service.updatePlugRule(idOf("c:/a.exe"), "0");

		List<BsLog> all = service.getAllPlugLogs();
		assertEquals(before + 2, all.size());
		// Logs are listed in insertion order, so index before is c:/a.exe.
		assertEquals(0, all.get(before).getStatus());
		List<BsLog> page = service.getPagePlugLogs(before + 1, 1);
		assertEquals("c:/a.exe 0", page.get(0).getExePath() + " " + page.get(0).getStatus());
		// c:/b.exe has no rule, which shows as status -1.
		assertEquals(-1, ((BsLog) service.getPagePlugLogs(before + 2, 1).get(0)).getStatus());
	}

	@Test
	public void switchesFilters() {
		// Both switches of plug-s start off, stored as '0'.
		jdbc.update("INSERT INTO filter_switch VALUES ('plug-s', 'PlugFilter', '127.0.0.1', '0'),"
				+ " ('plug-s', 'AnimusFilter', '127.0.0.1', '0')");
		assertFalse(share.checkPlugIsOpen("plug-s", "PlugFilter", "127.0.0.1"));
		// A filter name with no switch row reads as closed.
		assertFalse(share.checkPlugIsOpen("plug-s", "NoFilter", "127.0.0.1"));
		// Turns on every switch of the system at once.
		service.updateAllButton("plug-s");
		assertTrue(share.checkPlugIsOpen("plug-s", "PlugFilter", "127.0.0.1"));
		assertTrue(share.checkPlugIsOpen("plug-s", "AnimusFilter", "127.0.0.1"));
	}
}
