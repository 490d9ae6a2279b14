// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.utility;

import java.math.BigDecimal;

public class Util {
	/** A request value: null stays null, whole numbers lose ".0" (2.0 -> "2"). */
	public static String number2String(Double d) {
		return d == null ? null : BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}
}
