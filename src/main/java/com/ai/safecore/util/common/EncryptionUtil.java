/*
 * Encrypts and decrypts bytes with DES and converts between bytes and upper-case hex so ciphertext
 * can be kept as text; encode then byte2hex gives the stored form, and hex2byte then decode
 * reverses it.
 */
package com.ai.safecore.util.common;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加解密工具类, 密钥取key的前8个字节
 */
public final class EncryptionUtil {

	public static byte[] encode(byte[] data, byte[] key) throws Exception {
		return des(Cipher.ENCRYPT_MODE, data, key);
	}

	public static byte[] decode(byte[] data, byte[] key) throws Exception {
		return des(Cipher.DECRYPT_MODE, data, key);
	}

	private static byte[] des(int mode, byte[] data, byte[] key) throws Exception {
		// "DES" alone takes the provider's default mode and padding, so output is padded to a
		// multiple of 8 bytes.
		Cipher cipher = Cipher.getInstance("DES");
		// DESKeySpec throws InvalidKeyException when key has fewer than 8 bytes.
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
		return cipher.doFinal(data);
	}

	public static String byte2hex(byte[] b) {
		StringBuilder hs = new StringBuilder();
		for (int i = 0; i < b.length; i++) {
			// Masking stops sign extension: byte -1 becomes 255 and prints as "FF".
			hs.append(String.format("%02X", b[i] & 0xFF));
		}
		return hs.toString();
	}

	/**
	 * Throws IllegalArgumentException for an odd length or a character that is not hex.
	 */
	public static byte[] hex2byte(String hex) {
		if (hex.length() % 2 != 0) {
			throw new IllegalArgumentException("odd length: " + hex);
		}
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++) {
			// Each pair is read in base 16, e.g. "FF" gives 255, which the cast stores as byte -1.
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}
}
