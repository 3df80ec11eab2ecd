/*
 * Tests shared utilities: the property configurer that supplies the test data source's password,
 * Entity's conversions between beans, lists, map values and JSON, and DateUtil's day formatting
 * and parsing, including under concurrent calls.
 */
package com.ai.safecore.util.common;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.Entity;
import com.ai.safecore.persistence.bean.SensitiveParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class UtilTest {

	@Test
	public void contextDecodesPasswordAndKeepsOneThatIsNotHex() throws Exception {
		// The test expects the data source built by the context to hold the decoded password and
		// to run a query.
		assertEquals("safecore", TestContext.bean("dataSource", DriverManagerDataSource.class).getPassword());
		assertEquals(1, TestContext.jdbc().queryForObject("SELECT 1", Integer.class).intValue());

		PropertyConfigurer configurer = new PropertyConfigurer();
		// A password value that is not hex is kept unchanged, and other keys such as url pass
		// through untouched.
		configurer.setLocation(new ByteArrayResource("password=not-hex\nurl=u".getBytes()));
		Properties props = new Properties();
		configurer.loadProperties(props);
		assertEquals("not-hex", props.getProperty("password"));
		assertEquals("u", props.getProperty("url"));
	}

	private static SensitiveParam param(int regId, String word) {
		SensitiveParam p = new SensitiveParam();
		p.setRegId(regId);
		p.setRegWord(word);
		// Derived from the id so that the round trip checks a third field independently of the
		// other two.
		p.setSensitive_type("t" + regId);
		return p;
	}

	@Test
	public void entityConvertsBeansListsAndMapValuesToJson() {
		String json = Entity.bean2Json(param(7, "secret"));
		SensitiveParam back = (SensitiveParam) Entity.json2Bean(json, SensitiveParam.class);
		assertEquals(7, back.getRegId());
		assertEquals("secret", back.getRegWord());
		assertEquals("t7", back.getSensitive_type());

		List list = Entity.json2Beans(Entity.beans2Json(Arrays.asList(param(1, "a"), param(2, "b"))), SensitiveParam.class);
		assertEquals(2, list.size());
		assertEquals("b", ((SensitiveParam) list.get(1)).getRegWord());

		Map map = new LinkedHashMap();
		map.put("x", param(3, "c"));
		map.put("y", param(4, "d"));
		// LinkedHashMap keeps insertion order, so the map's values come back as JSON in that order
		// and index 1 is the bean with id 4.
		List values = Entity.json2Beans(Entity.map2List2Json(map), SensitiveParam.class);
		assertEquals(4, ((SensitiveParam) values.get(1)).getRegId());
	}

	@Test
	public void dateUtilFormatsAndParsesDays() {
		Date day = DateUtil.parse("2026-03-05");
		assertEquals("2026-03-05", DateUtil.format(day));
		// null formats to an empty string rather than throwing.
		assertEquals("", DateUtil.format(null));
		long before = System.currentTimeMillis();
		// Text not in year-month-day form is expected to give a date no earlier than the call, not
		// an exception.
		assertTrue(DateUtil.parse("5.3.2026").getTime() >= before);
	}

	@Test
	public void dateUtilKeepsEachDayWhenCalledFromManyThreads() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<String>> days = new ArrayList<Future<String>>();
		for (int i = 0; i < 2000; i++) {
			// Years 2000 to 2029, months 1 to 12 and days 1 to 28, so every generated date exists;
			// for example i = 13 gives "2013-02-14".
			final String day = String.format("20%02d-%02d-%02d", i % 30, i % 12 + 1, i % 28 + 1);
			days.add(pool.submit(new Callable<String>() {
				public String call() {
					return day + "=" + DateUtil.format(DateUtil.parse(day));
				}
			}));
		}
		for (Future<String> f : days) {
			String[] pair = f.get().split("=");
			// Each thread's formatted day must equal its own input, which shows that parallel
			// parse and format calls do not mix up each other's dates.
			assertEquals(pair[0], pair[1]);
		}
		pool.shutdown();
	}
}
