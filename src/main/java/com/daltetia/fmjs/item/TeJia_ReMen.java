/*
 * Shows a grid of categories inside a list row. Building the row binds the grid and starts a
 * network load at once, and the response callback fills the grid. getView inflates
 * item_tejia_remen and wraps it in a new instance, which also stores itself as the view's tag so
 * callers can get it back. Tapping a cell opens FrgTagGoodslist inside TitleAct for that cell's
 * category.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaTeJiaGridLayout;
import com.daltetia.fmjs.frg.FrgTagGoodslist;
import com.daltetia.fmjs.view.LineGridView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCateList;

import java.util.ArrayList;
import java.util.List;

public class TeJia_ReMen extends BaseItem {
	public LineGridView mLineGridView;
	/**
	 * Backs the grid adapter; the response callback appends each returned category to it.
	 */
	List<MCate> list = new ArrayList<MCate>();

	public TeJia_ReMen(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
		                R.layout.item_tejia_remen, null);
		convertView.setTag(new TeJia_ReMen(convertView));
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		this.mLineGridView = (LineGridView) this.contentview.findViewById(R.id.mGridView);
		// Runs from the constructor, so every new row issues one request; the string matches the
		// MModelTag method below, which takes the result.
		ApisFactory.getApiMModelTag().load(context, this, "MModelTag", Double.valueOf(3.0D));
	}

	public void MModelTag(final MCateList rent, Son son) {
		// When the response is missing or reports a nonzero error, the grid is left without an
		// adapter.
		if((rent == null) || (son.getError() != 0))
		      return;
		    for (int i = 0; i < rent.cate.size(); i++) {
				 list.add(rent.cate.get(i));
			}
		    AdaTeJiaGridLayout mAdaTeJiaGridLayout = new AdaTeJiaGridLayout(context, list);
		    this.mLineGridView.setAdapter(mAdaTeJiaGridLayout);
		    // Colour 0 is fully transparent, so pressed cells show no selector highlight.
		    this.mLineGridView.setSelector( new ColorDrawable(0));
		    this.mLineGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		      {
		        // Reads the id from rent.cate at the clicked position and passes it as "tag", with
		        // "model" fixed to "3".
		        Helper.startActivity(TeJia_ReMen.this.context, FrgTagGoodslist.class, TitleAct.class,new Object[] {"tag", ((MCate)rent.cate.get(position)).id,"model","3"}); 
		      }
		    });
		  }

	public void set(String item) {
	}
}
