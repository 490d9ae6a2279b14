/*
 * Holds a city's code and display text.
 */
package com.daltetia.fmjs.view;

/**
 * A city as code and display text.
 */
public class ModelCity {
	private String code;
	private String text;

	/**
	 * Leaves code and text null until the setters fill them.
	 */
	public ModelCity() {
	}

	public ModelCity(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
