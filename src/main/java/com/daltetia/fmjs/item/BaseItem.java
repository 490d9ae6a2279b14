/*
 * Base for list item holders: subclasses fill contentview and context in their constructors, and
 * create and onClick do nothing unless overridden.
 */
package com.daltetia.fmjs.item;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.daltetia.fmjs.frg.BaseFrg;

public class BaseItem extends BaseFrg implements View.OnClickListener {

    protected View contentview;
    protected Context context;

    @Override
    protected void create(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {

    }
}
