package com.daltetia.fmjs.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One recommended shop of a home module. The module data is a JSON array of objects with "img"
 * and "id".
 */
public class ModelBanner_GoodShop {
	private String img = "";
	private String id = "";

	public String getImg() {
		return img;
	}

	public String getId() {
		return id;
	}

	/** Never null; unparseable text gives an empty array. */
	public static ModelBanner_GoodShop[] getData(String json) {
		try {
			JSONArray array = new JSONArray(json);
			ModelBanner_GoodShop[] items = new ModelBanner_GoodShop[array.length()];
			for (int i = 0; i < items.length; i++) {
				// A non-object element throws, and the whole result becomes empty.
				JSONObject o = array.getJSONObject(i);
				items[i] = new ModelBanner_GoodShop();
				// A missing key gives "".
				items[i].img = o.optString("img");
				items[i].id = o.optString("id");
			}
			return items;
		} catch (JSONException e) {
			e.printStackTrace();
			return new ModelBanner_GoodShop[0];
		}
	}
}
