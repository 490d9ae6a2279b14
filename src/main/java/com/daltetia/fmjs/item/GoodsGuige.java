/*
 * Drives a product spec picker: a row shows the spec group titles, and tapping it or receiving a
 * ShowGuiGe broadcast opens a bottom dialog with one grid of options per group. Each option tap
 * records the choice per group index in map_position, map_bt, map_gg and map_id. It also rebuilds
 * that group's matching price entries through updateView and redraws the grids, so options in
 * other groups that share no price entry with the choices are disabled. Once every group has a
 * choice, the chosen ids are matched against each price entry's dash-separated sns to fill in
 * price, stock and the shared F.GuiGeId and F.GuiGeInfo. The confirm button then closes the
 * dialog, adds to the cart or opens order confirmation, depending on the type carried by the last
 * broadcast.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.ModelMap;
import com.daltetia.fmjs.view.MyGridViews;
import com.daltetia.fmjs.view.MyListView;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.util.CartAddBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each inflated item view has one instance. Every showDialog call rebinds the dialog widget
 * fields, so the grid click handlers write to the most recently opened dialog.
 */
public class GoodsGuige extends BaseItem {
	public GoodsGuige(View contentView) {
		this.contentview = contentView;
		context = contentview.getContext();
		initView();
	}

	public TextView tv_guige;
	public RelativeLayout clkrel_guige;
	private MScGoods good;
	/**
	 * Spec groups of the current goods, each with its options in sons; set replaces this list with
	 * item.sn.
	 */
	private List<MScSn> guige = new ArrayList<MScSn>();
	/**
	 * Price entries; each sns is a dash-separated list of option ids that identifies one
	 * combination with its own price and stock.
	 */
	private List<MScPriceList> mMScPriceLists = new ArrayList<MScPriceList>();

	private String click_id = "";
	private int position_dangqian = -1;

	/**
	 * Per group index, the price entries that contain that group's chosen option, or null when the
	 * group has no choice; SingleGuigGeAdapter reads these to enable or disable options.
	 */
	private Map<Integer, ModelMap> map_data = new HashMap<Integer, ModelMap>();
	/**
	 * Per group index, the grid position of the chosen option, or -1 for none. Keys 0 to 2 are
	 * preset in initView, and set adds any further group index.
	 */
	private Map<Integer, Integer> map_position = new HashMap<Integer, Integer>();
	/**
	 * Per group index, the group title while nothing is chosen there and an empty string once it
	 * is, so a non-empty join of these values means the selection is incomplete.
	 */
	private Map<Integer, String> map_bt = new HashMap<Integer, String>();
	/**
	 * Per group index, the chosen option title or an empty string; joined, these values form the
	 * selection text.
	 */
	private Map<Integer, String> map_gg = new HashMap<Integer, String>();
	/**
	 * Per group index, the chosen option id or an empty string; these are compared against the ids
	 * in each price entry's sns.
	 */
	private Map<Integer, String> map_id = new HashMap<Integer, String>();
	/**
	 * Stock of the matched combination. It stays -1 until every group has a choice, and the plus
	 * and minus buttons refuse to act while it is -1.
	 */
	public int num = -1;
	/**
	 * Stock kept from the last match so that a reopened dialog can show it; -1 falls back to
	 * good.total.
	 */
	public int singleNum = -1;
	/**
	 * Quantity shown in tv_num; it starts at 1 and is reset to 1 on every option tap.
	 */
	public int buyNum = 1;
	private String guigeId = "";
	/**
	 * Price kept from the last match for a reopened dialog; an empty value falls back to
	 * good.price.
	 */
	private String singlePrice = "";
	private String singleimg = "";

	private void initView() {
		contentview.setTag(this);
		clkrel_guige = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_guige);
		tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);
		clkrel_guige.setOnClickListener(this);
		// Defaults the first three groups to no choice so that map_position lookups for them
		// return -1 rather than null when unboxed.
		map_position.put(0, -1);
		map_position.put(1, -1);
		map_position.put(2, -1);
		// A receiver is registered for each instance on the view's context while the view is
		// attached to a window, so every GoodsGuige shown on that context opens its own dialog on a
		// ShowGuiGe broadcast.
		contentview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

			@Override
			public void onViewAttachedToWindow(View view) {
				view.getContext().registerReceiver(showGuiGe, new IntentFilter("ShowGuiGe"));
			}

			@Override
			public void onViewDetachedFromWindow(View view) {
				view.getContext().unregisterReceiver(showGuiGe);
			}
		});
	}

	/**
	 * Builds a fresh item view whose tag holds its GoodsGuige holder, so callers can fetch the
	 * holder with getTag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = null;
		convertView = LayoutInflater.from(context).inflate(
				R.layout.item_goods_guige, null);
		convertView.setTag(new GoodsGuige(convertView));
		return convertView;
	}

	/**
	 * Keeps the groups and price entries, writes every group title into map_bt, and adds defaults
	 * only for missing map_position and map_gg keys, so existing choices survive. The titles are
	 * shown joined by full-width commas: groups Color and Size give "选择  Color，Size".
	 */
	public void set(MScGoods item) {
		good = item;
		guige = item.sn;
		mMScPriceLists = item.pl;
		String guige = "";
		for (int i = 0; i < item.sn.size(); i++) {
			map_bt.put(i, item.sn.get(i).title);
			if (!map_position.containsKey(i)) {
				map_position.put(i, -1);
			}
			if (!map_gg.containsKey(i)) {
				map_gg.put(i, "");
			}
			if (i + 1 < item.sn.size()) {
				guige += item.sn.get(i).title + "，";
			} else {
				guige += item.sn.get(i).title;
			}
		}
		tv_guige.setText("选择  " + guige);
	}

	/**
	 * Action of the confirm button: 0 only closes the dialog, 1 adds to the cart and 2 opens order
	 * confirmation. It is set from the type extra of a ShowGuiGe broadcast.
	 */
	private int addOrbuy = 0;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_guige) {
			showDialog();
		}
	}

	public MyListView lv_guige;
	public MImageView iv_theme;
	public TextView tv_gg;
	public TextView tv_kucun;

	/**
	 * Builds a new dialog on each call and rebinds the widget fields to it. It then restores the
	 * last selection text, price, stock and image, falling back to the goods values where nothing
	 * is cached.
	 */
	public void showDialog() {
		View textEntryView = LayoutInflater.from(context).inflate(
				R.layout.dialog_guige, null);
		lv_guige = (MyListView) textEntryView.findViewById(R.id.lv_guige);
		iv_theme = (MImageView) textEntryView.findViewById(R.id.iv_theme);
		tv_gg = (TextView) textEntryView.findViewById(R.id.tv_gg);
		tv_kucun = (TextView) textEntryView.findViewById(R.id.tv_kucun);
		tv_price = (TextView) textEntryView.findViewById(R.id.tv_price);
		tv_num = (TextView) textEntryView.findViewById(R.id.tv_num);
		lin_jia = (LinearLayout) textEntryView.findViewById(R.id.lin_jia);
		lin_jian = (LinearLayout) textEntryView.findViewById(R.id.lin_jian);
		Button btn_close = (Button) textEntryView.findViewById(R.id.btn_close);
		final Button btn_queding = (Button) textEntryView
				.findViewById(R.id.btn_queding);
		final Dialog mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// The cast requires context to be an Activity; the dialog is made as wide as the display
		// and placed at the bottom.
		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		lv_guige.setAdapter(new GuigGeAdapter(context, guige));
		String guige = "";
		for (int i = 0; i < good.sn.size(); i++) {
			if (i + 1 < good.sn.size()) {
				guige += good.sn.get(i).title + "，";
			} else {
				guige += good.sn.get(i).title;
			}
		}
		// gg is refilled on every option tap, with empty strings for groups without a choice, and
		// listToString drops those empty strings.
		if (gg.size() > 0) {
			tv_gg.setText("已选：" + listToString(gg));
		} else {
			tv_gg.setText("请选择： " + guige);
		}
		if (!TextUtils.isEmpty(singlePrice)) {
			tv_price.setText(singlePrice);
		} else {
			tv_price.setText(good.price);
		}
		if (singleNum != -1) {
			tv_kucun.setText("库存：" + singleNum);
		} else {
			tv_kucun.setText("库存：" + good.total);
		}
		if (!TextUtils.isEmpty(singleimg)) {
			iv_theme.setObj(singleimg);
		} else {
			iv_theme.setObj(good.img);
		}
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		lin_jia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With num 5 and good.max 3, buyNum climbs 1, 2, 3 and then the max check stops it
				// because 3 > 2. With max 0, it would stop at 5 on the stock check, since 5 > 4.
				if (num == -1) {
					Helper.toast("请选择规格", context);
				} else {
					// A matched stock of 0 lets the quantity grow without the stock or max checks.
					if (num == 0) {
						buyNum++;
						tv_num.setText(buyNum + "");
					} else {
						if (buyNum > num - 1) {
							Helper.toast("已超过库存量", context);
						} else {
							if (good.max == 0) {
								buyNum++;
								tv_num.setText(buyNum + "");
							} else {
								if (buyNum > good.max - 1) {
									Helper.toast("已超过最大购买量", context);
								} else {
									buyNum++;
									tv_num.setText(buyNum + "");
								}
							}
						}
					}
				}
			}
		});
		lin_jian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (num == -1) {
					Helper.toast("请选择规格", context);
				} else {
					// Decrements while buyNum is above 1, so the quantity never drops below 1.
					if (buyNum > 1) {
						buyNum--;
						tv_num.setText(buyNum + "");
					}
				}
			}
		});
		btn_queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The quantity is read back from the label, so it matches what the plus and minus
				// buttons last showed.
				F.Num = tv_num.getText().toString();
				// F.GuiGeId is set by a complete selection that matched a price entry and is
				// cleared whenever the selection becomes incomplete.
				if (TextUtils.isEmpty(F.GuiGeId)) {
					Helper.toast("请选择商品规格", context);
				} else {
					switch (addOrbuy) {
					case 0:
						mDialog.dismiss();
						break;
					case 1:
						// On a reply with error 0, the dialog closes and FrgGoodsDetail handlers
						// receive message 100; any other error leaves the dialog open and sends
						// nothing.
						com.daltetia.shoppingcar.F.addShopCart(context, good.id,
								Integer.parseInt(F.Num), F.GuiGeInfo,
								F.GuiGeId, new CartAddBack() {

									@Override
									public void onCartAddBack(Son son) {
										if (son.getError() == 0) {
											Helper.toast("添加购物车成功", context);
											mDialog.dismiss();
											Frame.HANDLES.sentAll(
													"FrgGoodsDetail", 100, "");
										}
									}
								});
						break;
					// The dialog stays open while the order confirmation activity starts.
					case 2:
						Intent intent = new Intent(context,
								ConfirmOrderAct.class);
						intent.putExtra("goods", good.id);
						intent.putExtra("guige", F.GuiGeInfo);
						intent.putExtra("guigeId", F.GuiGeId);
						intent.putExtra("goodNum", F.Num);
						// isvirtual is 0 for goods type 1 and 1 for every other type.
						intent.putExtra("isvirtual", good.type == 1 ? 0 : 1);
						context.startActivity(intent);
						break;
					default:
						break;
					}
				}
			}
		});
	}

	/**
	 * Opens the dialog first and then stores the type. The buttons read addOrbuy only when tapped,
	 * so the later assignment still takes effect.
	 */
	private BroadcastReceiver showGuiGe = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1.getAction().equals("ShowGuiGe")) {
				showDialog();
				Bundle bundle = arg1.getExtras();
				addOrbuy = bundle.getInt("type");
			}
		}
	};

	/**
	 * Enables the option when id appears in any of the given price entries and disables it
	 * otherwise, setting the matching background and text colour. A null list leaves the view
	 * unchanged. For example, entries a-b and a-c enable b and c but disable d.
	 */
	private void panduan(List<String[]> shuju, String id, TextView tv_guige) {
		if (shuju != null) {
			List<String> shuju2 = new ArrayList<String>();
			for (int j = 0; j < shuju.size(); j++) {
				for (int k = 0; k < shuju.get(j).length; k++) {
					if (!shuju2.contains(shuju.get(j)[k])) {
						shuju2.add(shuju.get(j)[k]);
					}
				}
			}
			if (shuju2.contains(id)) {
				tv_guige.setEnabled(true);
				tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
				tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
			} else {
				tv_guige.setEnabled(false);
				tv_guige.setBackgroundResource(R.drawable.bt_bunengxuan_n);
				tv_guige.setTextColor(context.getResources().getColor(R.color.E1));
			}
		}
	}

	/**
	 * Used when the two other groups both have choices. Only entries from either model that
	 * contain both chosen ids count. With choices a and b, entries a-b-c and a-d-c leave only a, b
	 * and c allowed, so d is disabled.
	 */
	private void panduan2(String id, TextView tv_guige, ModelMap model1,
			ModelMap model2) {
		List<String> shuju2 = new ArrayList<String>();
		for (int j = 0; j < model1.getData().size(); j++) {
			if (Arrays.asList(model1.getData().get(j)).contains(model1.getId())
					&& Arrays.asList(model1.getData().get(j)).contains(
							model2.getId())) {
				for (int k = 0; k < model1.getData().get(j).length; k++) {
					if (!shuju2.contains(model1.getData().get(j)[k])) {
						shuju2.add(model1.getData().get(j)[k]);
					}
				}

			}
		}
		for (int j = 0; j < model2.getData().size(); j++) {
			if (Arrays.asList(model2.getData().get(j)).contains(model1.getId())
					&& Arrays.asList(model2.getData().get(j)).contains(
							model2.getId())) {
				for (int k = 0; k < model2.getData().get(j).length; k++) {
					if (!shuju2.contains(model2.getData().get(j)[k])) {
						shuju2.add(model2.getData().get(j)[k]);
					}
				}

			}
		}
		if (shuju2.contains(id)) {
			tv_guige.setEnabled(true);
			tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
			tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
		} else {
			tv_guige.setEnabled(false);
			tv_guige.setBackgroundResource(R.drawable.bt_bunengxuan_n);
			tv_guige.setTextColor(context.getResources().getColor(R.color.E1));
		}
	}

	/**
	 * Records for group position the price entries that contain id, or clears the record when the
	 * group has nothing selected. An entry contains id when id is one of its "-"-separated ids.
	 */
	private void updateView(String id, int position, String ms) {
		// map_position already holds the new state, so a tap that deselected leaves -1 and clears
		// this group's entry.
		if (map_position.get(position) >= 0) {
			click_id = id;
			List<String[]> shuju = new ArrayList<String[]>();
			for (int i = 0; i < mMScPriceLists.size(); i++) {
				// Whole ids are compared after splitting, so id 1 does not match the entry 12-3.
				if (Arrays.asList(mMScPriceLists.get(i).sns.split("-")).contains(click_id)) {
					String[] tiaojian = mMScPriceLists.get(i).sns.split("-");
					shuju.add(tiaojian);
				}
			}
			// ModelMap keeps the matching entries together with the chosen id and title; panduan2
			// reads the id back through getId.
			ModelMap model = new ModelMap(shuju, id, ms);
			map_data.put(position, model);
		} else {
			map_data.put(position, null);
		}
		((GuigGeAdapter) lv_guige.getAdapter()).update();
	}

	/**
	 * Outer list with one row per spec group. Each getView builds a new SingleGuigGeAdapter, so
	 * update redraws every option grid from the current maps.
	 */
	public class GuigGeAdapter extends BaseAdapter {
		private Context context;
		private List<MScSn> list;

		public GuigGeAdapter(Context context, List<MScSn> list) {
			this.context = context;
			this.list = list;
		}

		public void update() {
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View arg1, ViewGroup arg2) {
			if (arg1 == null) {
				arg1 = View.inflate(context, R.layout.item_guige, null);
			}
			TextView tv_title = (TextView) arg1.findViewById(R.id.tv_title);
			MyGridViews gv_guige = (MyGridViews) arg1
					.findViewById(R.id.gv_guige);
			tv_title.setText(list.get(position).title);
			tv_title.setTag(list.get(position).id);
			gv_guige.setAdapter(new SingleGuigGeAdapter(context, list
					.get(position).sons, position));
			return arg1;
		}
	}

	/** 适配规格 */
	public class SingleGuigGeAdapter extends BaseAdapter {
		private Context context;
		private List<MScSnSon> list;
		/**
		 * Index of the group this grid shows, used as the key into every per-group map; it shadows
		 * the outer field of the same name.
		 */
		private int position_dangqian = -1;

		public SingleGuigGeAdapter(Context context, List<MScSnSon> list,
				int weizhi) {
			this.context = context;
			this.list = list;
			this.position_dangqian = weizhi;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int position, View arg1, ViewGroup arg2) {
			if (arg1 == null) {
				arg1 = View.inflate(context, R.layout.item_single_guige, null);
			}
			final TextView tv_guige = (TextView) arg1
					.findViewById(R.id.tv_guige);
			tv_guige.setText(list.get(position).title);
			// The chosen option is highlighted and skips the availability check.
			if (map_position.get(position_dangqian) == position) {
				tv_guige.setBackgroundResource(R.drawable.bt_guige_h);
				tv_guige.setTextColor(GoodsGuige.this.context.getResources()
						.getColor(R.color.E1));
			} else {
				// For groups 0 to 2, the entry lists of the other two groups decide availability:
				// two choices go through panduan2, one goes through panduan, and none resets the
				// normal style. A grid for a group index above 2 gets only the selected highlight.
				if (position_dangqian == 0) {
					if (map_data.get(1) != null && map_data.get(2) != null) {
						panduan2(list.get(position).id, tv_guige,
								map_data.get(1), map_data.get(2));
					} else if (map_data.get(1) != null
							&& map_data.get(2) == null) {
						panduan(map_data.get(1).getData(),
								list.get(position).id, tv_guige);
					} else if (map_data.get(1) == null
							&& map_data.get(2) != null) {
						panduan(map_data.get(2).getData(),
								list.get(position).id, tv_guige);
					} else {
						tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
						tv_guige.setTextColor(GoodsGuige.this.context
								.getResources().getColor(R.color.E4));
					}
				} else if (position_dangqian == 1) {
					if (map_data.get(0) != null && map_data.get(2) != null) {
						panduan2(list.get(position).id, tv_guige,
								map_data.get(0), map_data.get(2));
					} else if (map_data.get(0) != null
							&& map_data.get(2) == null) {
						panduan(map_data.get(0).getData(),
								list.get(position).id, tv_guige);
					} else if (map_data.get(0) == null
							&& map_data.get(2) != null) {
						panduan(map_data.get(2).getData(),
								list.get(position).id, tv_guige);
					} else {
						tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
						tv_guige.setTextColor(GoodsGuige.this.context
								.getResources().getColor(R.color.E4));
					}
				} else if (position_dangqian == 2) {
					if (map_data.get(0) != null && map_data.get(1) != null) {
						panduan2(list.get(position).id, tv_guige,
								map_data.get(0), map_data.get(1));
					} else if (map_data.get(0) != null
							&& map_data.get(1) == null) {
						panduan(map_data.get(0).getData(),
								list.get(position).id, tv_guige);
					} else if (map_data.get(0) == null
							&& map_data.get(1) != null) {
						panduan(map_data.get(1).getData(),
								list.get(position).id, tv_guige);
					} else {
						tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
						tv_guige.setTextColor(GoodsGuige.this.context
								.getResources().getColor(R.color.E4));
					}
				}
			}
			tv_guige.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Every tap clears the matched stock and the quantity, so plus stays blocked
					// until the new selection matches a price entry.
					num = -1;
					buyNum = 1;
					tv_num.setText(1 + "");
					// Tapping the chosen option again deselects it and restores the group title in
					// map_bt, the goods image and the price and stock fallbacks.
					if (map_position.get(position_dangqian) == position) {
						map_position.put(position_dangqian, -1);
						map_bt.put(position_dangqian,
								guige.get(position_dangqian).title);
						map_gg.put(position_dangqian, "");
						map_id.put(position_dangqian, "");
						iv_theme.setObj(good.img);
						singlePrice = "";
						singleNum = -1;
					} else {
						// An option without its own image shows the goods image. An option with
						// one also writes it into good.img, which later fallbacks then show.
						if (TextUtils.isEmpty(list.get(position).img)) {
							iv_theme.setObj(good.img);
							singleimg = good.img;
						} else {
							good.img = list.get(position).img;
							iv_theme.setObj(list.get(position).img);
						}
						map_position.put(position_dangqian, position);
						map_bt.put(position_dangqian, "");
						map_gg.put(position_dangqian, tv_guige.getText()
								.toString());
						map_id.put(position_dangqian, list.get(position).id);
					}
					// Recomputes this group's entries and redraws all grids before the labels
					// below are updated.
					updateView(list.get(position).id, position_dangqian,
							tv_guige.getText().toString());
					List<String> bt = new ArrayList<String>();
					gg = new ArrayList<String>();
					List<String> id = new ArrayList<String>();
					// Keys run from 0, so reading each map by index copies its values in group
					// order.
					for (int i = 0; i < map_bt.size(); i++) {
						bt.add(map_bt.get(i));
					}
					for (int i = 0; i < map_gg.size(); i++) {
						gg.add(map_gg.get(i));
					}
					for (int i = 0; i < map_id.size(); i++) {
						id.add(map_id.get(i));
					}
					// Group titles remain in bt only for groups without a choice. While any
					// remain, the prompt lists them, price and stock fall back to the goods
					// values, and the shared spec fields are cleared.
					if (!TextUtils.isDigitsOnly(listToString(bt))) {
						tv_gg.setText("请选择：" + listToString(bt));
						GoodsGuige.this.tv_guige.setText("请选择：" + listToString(bt));
						tv_price.setText(good.price);
						tv_kucun.setText("库存：" + good.total);
						F.GuiGeId = "";
						F.GuiGeInfo = "";
					} else {
						tv_gg.setText("已选：" + listToString(gg));
						GoodsGuige.this.tv_guige.setText("已选：" + listToString(gg));
						// Every price entry is checked, so the last entry whose ids equal the
						// chosen set wins. With no match, num stays -1 and the price and stock
						// labels keep their previous text.
						for (int i = 0; i < mMScPriceLists.size(); i++) {
							String[] tiaojian = mMScPriceLists.get(i).sns
									.split("-");
							List<String> tiaojians = new ArrayList<String>();
							for (int j = 0; j < tiaojian.length; j++) {
								tiaojians.add(tiaojian[j]);
							}
							// The match ignores order: chosen ids 12 and 7 match sns 7-12 because
							// compare sorts both lists.
							if (compare(id, tiaojians)) {
								tv_price.setText(mMScPriceLists.get(i).price);
								singlePrice = mMScPriceLists.get(i).price;
								tv_kucun.setText("库存："
										+ mMScPriceLists.get(i).total);
								num = mMScPriceLists.get(i).total;
								singleNum = mMScPriceLists.get(i).total;
								// The raw sns string becomes the spec id sent with the cart or
								// order request.
								F.GuiGeId = mMScPriceLists.get(i).sns;
								F.GuiGeInfo = listToString(gg);
							}
						}
					}
				}
			});
			return arg1;
		}
	}

	/**
	 * Joins non-empty strings with a full-width comma and skips empty ones, so [A, "", B] gives
	 * A，B. A null list gives null, and a list of only empty strings gives an empty string.
	 */
	public static String listToString(List<String> stringList) {
		if (stringList == null) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		boolean flag = false;
		for (String string : stringList) {
			if (!string.equals("")) {
				if (flag) {
					result.append("，");
				} else {
					flag = true;
				}
				result.append(string);
			}
		}
		return result.toString();
	}

	/**
	 * Returns true only when both lists have the same size and equal elements after sorting, so
	 * duplicates must also match in count. Both lists are sorted in place, which changes the
	 * caller's order.
	 */
	public static <T extends Comparable<T>> boolean compare(List<T> buyer,
			List<T> seller) {
		if (buyer.size() == seller.size()) {
			Collections.sort(buyer);
			Collections.sort(seller);
			for (int i = 0; i < buyer.size(); i++) {
				if (!buyer.get(i).equals(seller.get(i)))
					return false;

			}
			return true;
		} else
			return false;
	}

	/**
	 * Dialog widgets, rebound by every showDialog call.
	 */
	public TextView tv_price;
	public LinearLayout lin_jia;
	public LinearLayout lin_jian;
	public TextView tv_num;
	/**
	 * Chosen option titles per group from the last option tap, with empty strings for groups
	 * without a choice.
	 */
	public List<String> gg = new ArrayList<String>();
}
