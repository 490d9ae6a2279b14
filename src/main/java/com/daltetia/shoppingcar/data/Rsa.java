package com.daltetia.shoppingcar.data;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA signature (SHA1withRSA) of the Alipay order string.
 */
public class Rsa {

	/**
	 * Signs content with a Base64 PKCS#8 private key and returns the signature in Base64; returns ""
	 * when there is no usable key (none is configured here).
	 */
	public static String sign(String content, String privateKey) {
		// Any failure, from a key that cannot be decoded to an unknown algorithm, ends in ""
		// rather than an exception.
		try {
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initSign(key);
			// UTF-8 bytes are signed, so the verifier must read the order string with the same
			// charset.
			signature.update(content.getBytes("UTF-8"));
			// NO_WRAP keeps the signature on one line with no line breaks.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
