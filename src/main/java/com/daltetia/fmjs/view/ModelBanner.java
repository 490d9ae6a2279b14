package com.daltetia.fmjs.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One banner picture of a home module. The module data is a JSON array of objects with "img",
 * "type" and "value".
 */
public class ModelBanner {
	private String img = "";
	private int type;
	private String value = "";

	public String getImg() {
		return img;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	/** Never null; unparseable text gives an empty array. */
	public static ModelBanner[] getData(String json) {
		try {
			JSONArray array = new JSONArray(json);
			ModelBanner[] items = new ModelBanner[array.length()];
			for (int i = 0; i < items.length; i++) {
				// A non-object element throws, and the whole result becomes empty.
				JSONObject o = array.getJSONObject(i);
				items[i] = new ModelBanner();
				// A missing key gives "" here and 0 for "type".
				items[i].img = o.optString("img");
				items[i].type = o.optInt("type");
				items[i].value = o.optString("value");
			}
			return items;
		} catch (JSONException e) {
			e.printStackTrace();
			return new ModelBanner[0];
		}
	}
}
