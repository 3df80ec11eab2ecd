/*
 * Extends Spring's placeholder configurer so that the hex-encoded, encrypted "password" entry is
 * decrypted in place before placeholders are resolved.
 */
package com.ai.safecore.util.common;

import com.ailk.common.log.Logger;
import com.ailk.common.log.LoggerFactory;

import java.io.IOException;
import java.util.Properties;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class PropertyConfigurer extends PropertyPlaceholderConfigurer {
	
	private static Logger logger = LoggerFactory.getUtilLog(PropertyConfigurer.class);

	@Override
	protected void loadProperties(Properties props) throws IOException {
		String method = "loadProperties";
		// Runs first so props already holds the stored password value.
		super.loadProperties(props);
		try {
			// the "password" property is stored hex-encoded and encrypted
			String password = props.getProperty("password");
			password = new String(EncryptionUtil.decode(EncryptionUtil.hex2byte(password), "<PASSWORD_KEY>".getBytes()));
			props.setProperty("password", password);
		} catch (Exception e) {
			logger.error(method, "decode password in properties error!", e);
		}
	}
	
}
