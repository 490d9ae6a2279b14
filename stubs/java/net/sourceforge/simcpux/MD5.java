// Stand-in for the WeChat demo app's MD5 helper (net.sourceforge.simcpux), over java.security.MessageDigest.
package net.sourceforge.simcpux;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
	private MD5() {
	}

	/**
	 * Lower-case hex MD5 of the bytes.
	 */
	public static String getMessageDigest(byte[] buffer) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(buffer))
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// The demo helper returns null on failure instead of throwing.
			throw new IllegalStateException(e);
		}
	}
}
