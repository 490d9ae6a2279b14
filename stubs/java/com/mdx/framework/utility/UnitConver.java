// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.utility;

import java.text.DecimalFormat;

public class UnitConver {
	/** A readable size: 512B, 1.5KB, 2.25MB ... */
	public static String getBytesSize(long size) {
		String[] units = {"B", "KB", "MB", "GB", "TB"};
		double s = size;
		int u = 0;
		while (s >= 1024 && u < units.length - 1) {
			s /= 1024;
			u++;
		}
		return new DecimalFormat("0.##").format(s) + units[u];
	}
}
