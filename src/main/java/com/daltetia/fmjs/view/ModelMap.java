package com.daltetia.fmjs.view;

import java.util.List;

/**
 * The price entries (spec ids split) that contain the chosen spec id of one group.
 */
public class ModelMap {
	private List<String[]> data;
	private String id;
	private String ms;

	/**
	 * data is kept as passed, so later changes to that list show through getData().
	 */
	public ModelMap(List<String[]> data, String id, String ms) {
		this.data = data;
		this.id = id;
		this.ms = ms;
	}

	public List<String[]> getData() {
		return data;
	}

	public String getId() {
		return id;
	}
}
