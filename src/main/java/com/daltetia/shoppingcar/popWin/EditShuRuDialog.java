/*
 * Dialog with one text field and cancel and confirm buttons. Its layout is inflated in onCreate,
 * so the fields exist only once the dialog is shown. Confirm trims the input: blank text brings up
 * a long toast, and any other text goes to Frame.HANDLES.sentAll under code 1001. Confirm never
 * closes the dialog; only cancel dismisses it.
 */
package com.daltetia.shoppingcar.popWin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.daltetia.shoppingcar.R;

public class EditShuRuDialog extends Dialog implements View.OnClickListener {
    private EditText edit;
    private Button btn_cancle;
    private Button btn_confrim;
    /**
     * Kept so the toast in onClick can be built from the context the dialog was created with.
     */
    private Context context;

    public EditShuRuDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public EditShuRuDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_liuyanshuru);
        edit = (EditText) findViewById(R.id.dialog_editshuru);
        btn_cancle = (Button) findViewById(R.id.dialog_btnquxiao);
        btn_confrim = (Button) findViewById(R.id.dialog_btnqueding);


        btn_cancle.setOnClickListener(this);
        btn_confrim.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_btnqueding) {
            // Input made only of spaces counts as empty because the text is trimmed before the
            // check.
            if (edit.getText().toString().trim().equals("")) {
                Toast.makeText(context, "留言不能为空", Toast.LENGTH_LONG).show();
            } else {

                Frame.HANDLES.sentAll("", 1001, edit.getText().toString().trim());
            }
        } else if (v.getId() == R.id.dialog_btnquxiao) {
            dismiss();
        }
    }
}
