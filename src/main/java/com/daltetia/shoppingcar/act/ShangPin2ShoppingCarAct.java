/*
 * Shopping-cart screen that loads the cart through ApiMShopCartList into a paged list, shows the
 * total, and offers select-all, checkout and delete. The list's ShoppingCarListFormat holds
 * selection state and supplies the total and the selected cart ids. After each data load, a notify
 * listener on the adapter recomputes the total and the select-all box whenever the rows are
 * redrawn. disposeMsg handles numbered messages to redraw, reload, show the list (removing items
 * passed in) or show the empty layout. Deletion goes through the MDelShopCart API, and the
 * MDelShopCart method reloads the list.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.dataformat.ShoppingCarListFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.List;

public class ShangPin2ShoppingCarAct extends MFragment implements
		View.OnClickListener {
	private CheckBox mChexkbox;
	private TextView tv_heji, tv_yunfei, shoppingcar_tvheji_a;
	private Button btn_jiesuan, mButton_del;

	private MPageListView mListv;
	private LinearLayout mLinearLayout_ele;
	private RelativeLayout mRelativeLayout_bottom;
	private ItemCartHeadLayout head;
	/**
	 * Pushes the select-all state into every row through the format, then redraws. If a cast or
	 * call throws, the box is reset to unchecked so it does not show a selection that was not
	 * applied.
	 */
	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			try {
				((ShoppingCarListFormat) mListv.getDataFormat())
						.setAllChoice(arg1);
				((MAdapter)mListv.getListAdapter()).notifyDataSetChanged();
			} catch (Exception e) {
				mChexkbox.setChecked(false);
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void create(Bundle savedInstanceState) {

		setId("ShoppingCarAct");
		setContentView(R.layout.act_shangpin2shoppingcar);
		initView();
		ApiMShopCartList apishop = ApisFactory.getApiMShopCartList();
		// The last argument matches the name of the MShopCartList response, just as "MDelShopCart"
		// below matches the MDelShopCart method of this class.
		apishop.get(getActivity(), this, "MShopCartList");
		// The format is installed before pullLoad, so the first load already uses it.
		mListv.setDataFormat(new ShoppingCarListFormat());
		mListv.setPullView(new MpullView(getActivity()));
		mListv.setApiUpdate(apishop);
		mListv.pullLoad();
		mListv.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {
				// On reload, the box is cleared with click detached so the rows are not all
				// deselected, and the total is blanked until new data arrives.
				mChexkbox.setOnCheckedChangeListener(null);
				mChexkbox.setChecked(false);
				mChexkbox.setOnCheckedChangeListener(click);
				tv_heji.setText("");
			}

			// Runs on each load and attaches the notify listener to the current adapter.
			@Override
			public void onDataLoaded(Son son) {
				((MAdapter) mListv.getListAdapter())
						.setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {

							@Override
							public void onNotifyChanged(MAdapter arg0) {
								// Runs on every notifyDataSetChanged, so row checks, select-all
								// and edit-mode changes all refresh the total. The value passes
								// through Double.valueOf and then F.go2Wei before display.
								tv_heji.setText("￥"
										+ F
												.go2Wei(Double.valueOf(((ShoppingCarListFormat) mListv
														.getDataFormat())
														.GetGoodsTotal())));
								tv_yunfei.setVisibility(View.VISIBLE);
								shoppingcar_tvheji_a.setVisibility(View.VISIBLE);
								mChexkbox
										.setOnCheckedChangeListener(null);
								// The box takes the boolean that setAllChecked returns. click
								// stays detached during this call so the state is not written back
								// into every row.
								mChexkbox.setChecked(((ShoppingCarListFormat) mListv
										.getDataFormat()).setAllChecked());
								mChexkbox
										.setOnCheckedChangeListener(click);
							}
						});
			}
		});
	}

	@Override
	public void disposeMsg(int id, Object data) {
		// Message 1 redraws the rows, 2 reloads from the server, 3 shows the list after removing
		// the items passed in, and 4 shows the empty layout.
		switch (id) {
		case 1:

			((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
			break;
		case 2:
			mListv.reload();
			break;
		case 3:
			// For message 3, data must be a List of ItemStoreInfoCard. These items are listed in a
			// dialog and then deleted from the cart.
			List<ItemStoreInfoCard> mItemStoreInfoCard_xiaxian = (List<ItemStoreInfoCard>) data;
			if (mItemStoreInfoCard_xiaxian.size() > 0) {
				F.showTiShiDialog(getContext(),
						mItemStoreInfoCard_xiaxian);
				// Ids are joined with a trailing comma each. For example, ids 5 and 9 give "5,9,".
				String ids = "";
				for (int j = 0; j < mItemStoreInfoCard_xiaxian.size(); j++) {
					ids += mItemStoreInfoCard_xiaxian.get(j).getCart().id + ",";
				}
				// 移除失效商品
				ApisFactory
						.getApiMDelShopCart()
						.load(getContext(), this, "MDelShopCart",ids);
			}
			// The list and bottom bar are shown whether or not any items were removed.
			mLinearLayout_ele.setVisibility(View.GONE);
			mRelativeLayout_bottom.setVisibility(View.VISIBLE);
			mListv.setVisibility(View.VISIBLE);

			head.getmTextView_right().setVisibility(View.VISIBLE);
			break;
		case 4:
			// Message 4 shows the empty layout and hides the list, the bottom bar and the edit
			// label.
			mLinearLayout_ele.setVisibility(View.VISIBLE);
			mRelativeLayout_bottom.setVisibility(View.GONE);
			mListv.setVisibility(View.GONE);
			head.getmTextView_right().setVisibility(View.GONE);
			break;
		}
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head_a);
		tv_yunfei = (TextView) findViewById(R.id.tv_yunfei);
		shoppingcar_tvheji_a = (TextView) findViewById(R.id.shoppingcar_tvheji_a);
		head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		head.setTitle("购物车");
		head.setmTextView_right("编辑全部");
		mChexkbox = (CheckBox) findViewById(R.id.shoppingcar_checkboxall);
		tv_heji = (TextView) findViewById(R.id.shoppingcar_tvheji);
		btn_jiesuan = (Button) findViewById(R.id.shoppingcar_btnjiesuan);
		mButton_del = (Button) findViewById(R.id.mButton_del);
		mListv = (MPageListView) findViewById(R.id.shoppingcar_listview);
		mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);
		mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);
		mChexkbox.setOnCheckedChangeListener(click);
		head.getmTextView_right().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The mode is read from the label's current text, so this string must exactly
				// match the one set on entering and leaving edit mode.
				if (head.getmTextView_right().getText().equals("编辑全部")) {
					head.getmTextView_right().setText("完成");
					((ShoppingCarListFormat) mListv.getDataFormat())
							.setAllType(true);
					((MAdapter) mListv.getListAdapter())
							.notifyDataSetChanged();
					// In edit mode the delete button replaces the total and its labels.
					mButton_del.setVisibility(View.VISIBLE);
					tv_heji.setVisibility(View.GONE);
					tv_yunfei.setVisibility(View.GONE);
					shoppingcar_tvheji_a.setVisibility(View.GONE);
				} else {
					head.getmTextView_right().setText("编辑全部");
					((ShoppingCarListFormat) mListv.getDataFormat())
							.setAllType(false);
					((MAdapter) mListv.getListAdapter())
							.notifyDataSetChanged();
					mButton_del.setVisibility(View.GONE);
					tv_heji.setVisibility(View.VISIBLE);
					tv_yunfei.setVisibility(View.VISIBLE);
					shoppingcar_tvheji_a.setVisibility(View.VISIBLE);
				}
			}
		});
		btn_jiesuan.setOnClickListener(this);
		mButton_del.setOnClickListener(this);
	}

	public void MCatchStoreCoupon(Son son) {
		if (son.getError() == 0) {
			son.getBuild();
		}
	}

	@Override
	public void onClick(View v) {
		// The intent is built on every click but is used only by checkout.
		Intent it = new Intent();
		if (v.getId() == R.id.shoppingcar_btnjiesuan) {
			try {
				// An empty string or a lone comma means nothing is selected. GetCartIds is called
				// again for each comparison and for the extra.
				if (((ShoppingCarListFormat) mListv.getDataFormat())
						.GetCartIds().equals("")
						|| ((ShoppingCarListFormat) mListv.getDataFormat())
								.GetCartIds().equals(",")) {
					Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_LONG)
							.show();
				} else {
					it.setClass(getActivity(), ConfirmOrderAct.class);
					it.putExtra("ids", ((ShoppingCarListFormat) mListv
							.getDataFormat()).GetCartIds());
					getContext().startActivity(it);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v.getId() == R.id.mButton_del) {
			try {
				// With nothing selected, delete does nothing and shows no message.
				if (((ShoppingCarListFormat) mListv.getDataFormat())
						.GetCartIds().equals("")
						|| ((ShoppingCarListFormat) mListv.getDataFormat())
								.GetCartIds().equals(",")) {
				} else {
					ApisFactory
							.getApiMDelShopCart()
							.load(getContext(), this, "MDelShopCart",((ShoppingCarListFormat) mListv.getDataFormat())
									.GetCartIds());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void MDelShopCart(Son son) {
		// Reloads the cart after a deletion. The reload then fires onReload, which resets the
		// select-all box and the total.
		mListv.pullLoad();
	}
}
