/*
 * Tests URL params kept through IPickUrlService, the lists that IShareService serves to the
 * filters, and the admin login check. The test stores the admin password in the same form
 * adminLogin is expected to compare: DES ciphertext as upper-case hex.
 */
package com.ai.safecore.service;

import static org.junit.Assert.*;

import com.ai.safecore.TestContext;
import com.ai.safecore.persistence.bean.GlobalParam;
import com.ai.safecore.persistence.bean.UrlParam;
import com.ai.safecore.service.pick.IPickUrlService;
import com.ai.safecore.service.share.IShareService;
import com.ai.safecore.util.common.EncryptionUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PickAndShareTest {
	private final IPickUrlService pick = TestContext.bean("pickUrlService", IPickUrlService.class);
	private final IShareService share = TestContext.bean("shareService", IShareService.class);

	private static UrlParam url(String systemId, String url) {
		UrlParam p = new UrlParam();
		p.setSystemId(systemId);
		p.setUrl(url);
		return p;
	}

	@Test
	public void keepsUrlParamsOfASystem() {
		pick.saveUrlParam(url("pick-a", "/a.jsp"));
		pick.saveUrlParam(url("pick-a", "/b.jsp"));
		assertEquals(2, pick.getUrlParamCountBySystemId("pick-a"));
		// Page 2 of size 1 holds the second url saved, page 1 the first.
		List<UrlParam> page2 = pick.getPageUrlParams("pick-a", 2, 1);
		assertEquals("/b.jsp", page2.get(0).getUrl());
		assertEquals("/a.jsp", pick.getPageUrlParams("pick-a", 1, 1).get(0).getUrl());

		UrlParam b = page2.get(0);
		b.setRemark("checked");
		assertTrue(pick.updateUrlParam(b));
		assertEquals("checked", pick.getUrlParamById(String.valueOf(b.getRegId())).getRemark());
		assertTrue(pick.deleteUrlParamById(b.getRegId()));
		// Already deleted, so false; one url is left.
		assertFalse(pick.deleteUrlParamById(b.getRegId()));
		assertEquals(1, pick.getUrlParamCountBySystemId("pick-a"));
	}

	@Test
	public void servesUrlsAndFilterSettingsToTheFilters() {
		share.savePickUrls(Arrays.asList(url("pick-f", "/x.do"), url("pick-f", "/y.do")));
		List<UrlParam> urls = share.getUrlParams("pick-f");
		// Batch-saved urls come back in the order they were saved.
		assertEquals("/x.do /y.do", urls.get(0).getUrl() + " " + urls.get(1).getUrl());

		SystemServiceTest.register("pick-f");
		List<GlobalParam> params = share.getGlobalParams("pick-f");
		// A registered system is expected to carry eight global params, the one at index 4 holding
		// the two props shown.
		assertEquals(8, params.size());
		assertEquals("[IP_ADRESS_ALLOW=, LOGIN_MAX_COUNT=1]", SystemServiceTest.props(params.get(4)));
	}

	@Test
	public void adminLoginChecksTheEncryptedPassword() throws Exception {
		// Encrypted with EncryptionUtil and stored as hex, so the test fails unless adminLogin
		// decodes it the same way.
		TestContext.jdbc().update("INSERT INTO admin_user VALUES (?, ?)", "root",
				EncryptionUtil.byte2hex(EncryptionUtil.encode("s3cret".getBytes(), "changeme".getBytes())));
		assertTrue(share.adminLogin("root", "s3cret"));
		assertFalse(share.adminLogin("root", "wrong"));
		// A wrong password and an unknown user are both refused.
		assertFalse(share.adminLogin("nobody", "s3cret"));
	}
}
