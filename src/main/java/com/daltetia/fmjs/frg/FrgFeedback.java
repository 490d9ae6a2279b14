/*
 * Collects free-text feedback capped at 120 characters and submits it to the server. A text
 * watcher trims any input that pushes the text past the cap and tells the user the limit, and the
 * submit button refuses an empty field. On a successful reply, delivered to the public Feedback
 * method, the screen thanks the user and closes the activity.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.R;

public class FrgFeedback extends BaseFrg {

	private EditText et_content;
	private TextView tv_wenti_tijiao;
	private LinearLayout mLinearLayout_back;
	
	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.frg_feedback);
		LoadingShow = true;
		initView();
	}

	void initView() {
		et_content = (EditText) findViewById(R.id.et_content);
		tv_wenti_tijiao = (TextView) findViewById(R.id.tv_wenti_tijiao);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
	
		et_content.addTextChangedListener(new TextWatcher() {
			// Holds the full text from onTextChanged, which runs before afterTextChanged, so the
			// length check sees the text after the edit.
			private CharSequence temp;
			private int selectionStart ;  
	        private int selectionEnd ;  
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;
				System.out.println("s="+s);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
                selectionStart = et_content.getSelectionStart();  
                selectionEnd = et_content.getSelectionEnd();  
				// The excess is cut just before the cursor, removing the characters most recently
				// typed or pasted. Example: 118 characters with the cursor at the end, then
				// pasting 5 gives 123, excess 3, so positions 120 to 123 are deleted and the
				// cursor goes to 120.
				if(temp.length()>120){
                    int excess = temp.length() - 120;
                    s.delete(selectionStart - excess, selectionEnd);
                    // 光标回到被删除字符的位置
                    int tempSelection = selectionStart - excess;
                    // setText fires the watcher again, but the text is now exactly 120 long, so no
                    // further trimming happens.
                    et_content.setText(s);
                    et_content.setSelection(tempSelection);
                    Helper.toast("您最多只能输入"+120+"个字", getContext());
				}
			}
		});
		tv_wenti_tijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an empty field is rejected; text of spaces alone is still sent.
				if(TextUtils.isEmpty(et_content.getText().toString())){
					Toast.makeText(getContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show();
				} else{
					getFeedback(et_content.getText().toString());
				}
			}			
		});
		mLinearLayout_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void getFeedback(String content) {
		ApisFactory.getApiMFeedback().load(getActivity(), this, "Feedback", content);
	}

	public void Feedback(MRet rent, Son son) {
		if (rent != null && son.getError() == 0) {
			Helper.toast("谢谢您的反馈意见", getContext());
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}

}
