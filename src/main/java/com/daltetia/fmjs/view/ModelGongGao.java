package com.daltetia.fmjs.view;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One notice line of a home module. The module data is a JSON array of objects with "title".
 */
public class ModelGongGao {
	private String title = "";

	public String getTitle() {
		return title;
	}

	/** Never null; unparseable text gives an empty array. */
	public static ModelGongGao[] getData(String json) {
		try {
			JSONArray array = new JSONArray(json);
			ModelGongGao[] items = new ModelGongGao[array.length()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new ModelGongGao();
				// A missing "title" gives "". A non-object element throws, and the whole result
				// becomes empty.
				items[i].title = array.getJSONObject(i).optString("title");
			}
			return items;
		} catch (JSONException e) {
			e.printStackTrace();
			return new ModelGongGao[0];
		}
	}
}
