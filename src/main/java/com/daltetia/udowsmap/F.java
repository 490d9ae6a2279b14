package com.daltetia.udowsmap;

/**
 * State of the map module: my position ("from"), the store's ("go"), the route direction and the
 * store tap listener.
 */
public class F {
	/**
	 * Pairs of latitude and longitude, as read from Location or from the intent extras.
	 */
	public static double fromlat, fromlog, golat, golog;
	public static String storeName;
	/** true: from my position to the store; false: the other way. */
	public static boolean isChange = true;
	public static OnStoreClick OnStoreClick;

	public interface OnStoreClick {
		void OnStoreClick(String storeId);
	}
}
