package com.daltetia.fmjs.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Up to four picture slots of a home module. The module data is a JSON array; element n-1 fills
 * slot n from "icon", "title", "type" and "value". Unfilled slots read "" and type 0.
 */
public class ModelMore {
	private final String[] icon = { "", "", "", "" };
	private final String[] title = { "", "", "", "" };
	private final int[] type = new int[4];
	private final String[] value = { "", "", "", "" };

	/** Never null; unparseable text leaves every slot empty. */
	public static ModelMore getData(String json) {
		ModelMore m = new ModelMore();
		try {
			JSONArray array = new JSONArray(json);
			// Elements after the fourth are ignored. An array with fewer elements leaves the
			// remaining slots at their defaults.
			for (int i = 0; i < array.length() && i < 4; i++) {
				// If an element is not an object, the slots filled before it keep their values and
				// the rest stay empty.
				JSONObject o = array.getJSONObject(i);
				m.icon[i] = o.optString("icon");
				m.title[i] = o.optString("title");
				m.type[i] = o.optInt("type");
				m.value[i] = o.optString("value");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return m;
	}

	/**
	 * Getters are numbered from 1; slot n reads index n - 1.
	 */
	public String getIcon1() { return icon[0]; }
	public String getIcon2() { return icon[1]; }
	public String getIcon3() { return icon[2]; }
	public String getIcon4() { return icon[3]; }

	public String getTitle1() { return title[0]; }
	public String getTitle2() { return title[1]; }
	public String getTitle3() { return title[2]; }
	public String getTitle4() { return title[3]; }

	public int getType1() { return type[0]; }
	public int getType2() { return type[1]; }
	public int getType3() { return type[2]; }
	public int getType4() { return type[3]; }

	public String getValue1() { return value[0]; }
	public String getValue2() { return value[1]; }
	public String getValue3() { return value[2]; }
	public String getValue4() { return value[3]; }
}
