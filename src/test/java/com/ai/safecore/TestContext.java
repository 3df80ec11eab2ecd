/*
 * Shares one lazily created Spring context among all tests: bean looks a bean up by name and type,
 * and jdbc wraps the context's dataSource for direct SQL in the tests.
 */
package com.ai.safecore;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The one Spring context of the library, loaded once for all tests; each test uses its own ids.
 */
public final class TestContext {
	private static ClassPathXmlApplicationContext context;

	public static synchronized <T> T bean(String name, Class<T> cls) {
		// synchronized so tests starting together still create a single context.
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		return context.getBean(name, cls);
	}

	public static JdbcTemplate jdbc() {
		// A new template on each call, all over the same DataSource.
		return new JdbcTemplate(bean("dataSource", DataSource.class));
	}
}
