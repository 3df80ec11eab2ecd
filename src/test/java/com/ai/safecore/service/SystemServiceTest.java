/*
 * Tests the system service through the shared Spring context: registering a system, the eight
 * default global filters created with it, updating one filter, try mode, and listing regions,
 * servers and systems by city. Each test registers its own system id, so its assertions never
 * depend on rows written by another test.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.GlobalFilter;
import com.ai.safecore.persistence.bean.GlobalParam;
import com.ai.safecore.persistence.bean.GlobalParamProp;
import com.ai.safecore.persistence.bean.ProMap;
import com.ai.safecore.persistence.bean.SystemInfo;
import com.ai.safecore.service.system.ISystemService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class SystemServiceTest {
	/**
	 * Fetched by bean name; register repeats the same lookup because it is static and public, so
	 * other test classes can use it to create systems.
	 */
	private final ISystemService service = TestContext.bean("systemService", ISystemService.class);

	/** registers a system, as a caller does, and answers it */
	public static SystemInfo register(String systemId) {
		SystemInfo info = new SystemInfo();
		info.setSystemId(systemId);
		info.setSystemName(systemId + " name");
		// saveSystemInfo answers a string: ISystemService.RESULT on success, otherwise a message
		// such as the duplicate-id text checked in registersOnceAndUpdates.
		assertEquals(ISystemService.RESULT, TestContext.bean("systemService", ISystemService.class).saveSystemInfo(info));
		return info;
	}

	/** a filter's props as key=value, in stored order */
	public static String props(GlobalParam param) {
		List<String> props = new ArrayList<>();
		// getPropsList is untyped, so each entry is cast to ProMap. An empty value prints as
		// "KEY=", so two default props give e.g. "[IP_ADRESS_ALLOW=, LOGIN_MAX_COUNT=1]".
		for (Object o : param.getPropsList()) {
			props.add(((ProMap) o).getKeyId() + "=" + ((ProMap) o).getKeyValue());
		}
		return props.toString();
	}

	@Test
	public void registersOnceAndUpdates() {
		SystemInfo info = register("sys-reg");
		SystemInfo again = new SystemInfo();
		again.setSystemId("sys-reg");
		again.setSystemName("other");
		// A second save under an id already stored is refused with a message instead of RESULT,
		// and the stored name stays "sys-reg name".
		assertEquals("系统标识已经存在", service.saveSystemInfo(again));
		assertTrue(service.getSystemIdbyId("sys-reg"));
		assertFalse(service.getSystemIdbyId("sys-unknown"));

		SystemInfo stored = service.getSystemInfoById("sys-reg");
		assertEquals("sys-reg name", stored.getSystemName());
		// Registration alone creates eight global params, and the eighth (index 7) is the
		// JavaScript filter.
		assertEquals(8, stored.getGlobalParams().size());
		assertEquals(GlobalParam.FilterId.JavaScriptFilter, ((GlobalParam) stored.getGlobalParams().get(7)).getFilterId());

		// The registered object is reused, so the update keys on the same system id; all four
		// changed fields must come back from a fresh read.
		info.setSystemName("renamed");
		info.setUpdateTime(30);
		info.setUserInterface("ws");
		info.setRemark("note");
		assertTrue(service.updateSystemInfo(info));
		stored = service.getSystemInfoById("sys-reg");
		assertEquals("renamed ws note 30", stored.getSystemName() + " " + stored.getUserInterface() + " "
				+ stored.getRemark() + " " + stored.getUpdateTime());
	}

	@Test
	public void storesDefaultPropsOfAccountAndJavaScriptFilters() {
		register("sys-defaults");
		// Filter "4" starts with six props, all with empty values.
		assertEquals("[IP_ADRESS_ALLOW=, SESSION_TIME=, SESSION_COUNT=, GLOBAL_COUNT=, GLOBAL_TIME=, DIM_END_DATE=]",
				props(service.getGlobalFilter("sys-defaults", "4")));
		assertEquals("[IP_ADRESS_ALLOW=, LOGIN_MAX_COUNT=1]", props(service.getGlobalFilter("sys-defaults", "5")));
		// Filter "8" holds 13 props. Only both ends are compared, and the size check below covers
		// the count of the middle entries.
		String js = props(service.getGlobalFilter("sys-defaults", "8"));
		assertTrue(js, js.startsWith("[IP_ADRESS_ALLOW=, INTERCEPT_URL=, INTERCEPT_RBTN=false,"));
		assertTrue(js, js.endsWith("INTERCEPT_F11=false, INTERCEPT_PRINT=false]"));
		assertEquals(13, service.getGlobalFilter("sys-defaults", "8").getPropsList().size());
	}

	@Test
	public void updatesOneFilter() {
		register("sys-filter");
		// Only filter ids that registration created are found, so "9" gives null.
		assertNull(service.getGlobalFilter("sys-filter", "9"));
		GlobalFilter filter = service.getGlobalFilter("sys-filter", "2");
		filter.setType(1);
		// The whole props list is replaced. After the update only the one new prop is read back,
		// so stored props are overwritten, not merged.
		filter.setPropsList(new ArrayList());
		filter.getPropsList().add(new GlobalParamProp("IP_ADRESS_ALLOW", "127.0.0.1"));
		assertTrue(service.updateGlobalFilter(filter));
		filter = service.getGlobalFilter("sys-filter", "2");
		assertEquals(1, filter.getType());
		assertEquals("[IP_ADRESS_ALLOW=127.0.0.1]", props(filter));
	}

	@Test
	public void storesTryModeOfKnownSystemsOnly() {
		register("sys-try");
		assertTrue(service.updateTryMode("sys-try", "1"));
		// An unknown system id changes nothing and answers false.
		assertFalse(service.updateTryMode("sys-unknown", "1"));
		// Read straight from system_info, because the service's answer alone does not show that
		// the value was stored.
		assertEquals("1", TestContext.jdbc().queryForObject("SELECT try_mode FROM system_info WHERE system_id = ?",
				String.class, "sys-try"));
	}

	@Test
	public void listsRegionsServersAndSystemsOfACity() {
		register("sys-city");
		register("sys-elsewhere");
		JdbcTemplate jdbc = TestContext.jdbc();
		// Region 571 has no parent, so it counts as a city. 57101 names 571 as parent, so it is a
		// county of that city and must not appear among the cities.
		jdbc.update("INSERT INTO region VALUES ('571', 'City', NULL), ('57101', 'County', '571')");
		// Only sys-city gets a server row in region 571, which is why getSystemInfos("571") below
		// returns exactly one system while sys-elsewhere is left out.
		jdbc.update("INSERT INTO system_server VALUES ('sys-city', '127.0.0.1', '8080', '571')");

		assertTrue(service.getCitys().toString().contains("City"));
		assertFalse(service.getCitys().toString().contains("County"));
		List<Map> countys = service.getCountys("571");
		assertEquals("57101", countys.get(0).get("id"));
		List<Map> servers = service.getIpAndPort("571");
		assertEquals("sys-city 8080", servers.get(0).get("system_id") + " " + servers.get(0).get("port"));

		List<SystemInfo> inCity = service.getSystemInfos("571");
		assertEquals(1, inCity.size());
		assertEquals(8, inCity.get(0).getGlobalParams().size());
		// An empty city code lists every registered system, with no filtering by region.
		List<SystemInfo> all = service.getSystemInfos("");
		assertTrue(all.size() > 1);
	}
}
