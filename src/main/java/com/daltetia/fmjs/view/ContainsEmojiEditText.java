/*
 * Edit box whose single input filter drops characters typed or pasted into it that fall into two
 * Unicode categories, and lets the rest through in order.
 */
package com.daltetia.fmjs.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that drops emoji from typed or pasted text.
 */
public class ContainsEmojiEditText extends EditText {

	public ContainsEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder sb = new StringBuilder();
				for (int i = start; i < end; i++) {
					char c = source.charAt(i);
					int type = Character.getType(c);
					// Both halves of a surrogate pair have type SURROGATE, so every character
					// outside the Basic Multilingual Plane is removed whole.
					if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
						sb.append(c);
					}
				}
				// Null keeps the source with its spans; otherwise "a😀b" (length 4) becomes "ab".
				return sb.length() == end - start ? null : sb.toString();
			}
		} });
	}
}
