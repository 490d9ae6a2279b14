/*
 * Shows a flash-sale screen. It fetches the sale sessions, lists their start hours in a horizontal
 * strip, loads the goods of the chosen session and drives a countdown view. A one-second Timer
 * posts to a Handler, whose countDown steps the shared counter time_seconds and fetches the
 * sessions again when a phase ends. Each fetch runs QuickShopping again, which resets the counter,
 * the status texts and the global F.isBegin flag.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxQianggou;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fmjs.view.RushBuyCountDownTimerView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MQuickShopping;
import com.daltetia.fx.proto.apis.ApiMQuickGoodsList;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FrgFxQiangGou extends BaseFrg {
	public HorizontalListView hlv_seckill_time;
	public MPageListView mMPageListView;
	public TextView tv_zhuangtai, tv_state;
	public RushBuyCountDownTimerView timerView;

	/**
	 * tag_time is the selected strip index that the adapter reads. time_seconds is the live
	 * counter: positive while the first session is still ahead, negative once it runs. time_min is
	 * that session's length in minutes. isbegin lets countDown fetch again only once when the
	 * counter first goes negative.
	 */
	private int tag_time = 0,time_seconds=-1,time_min=-1;
	private boolean isbegin = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_qiang_gou);
		initView();
		loaddata();
	}

	private void initView() {
		hlv_seckill_time = (HorizontalListView) findViewById(R.id.hlv_seckill_time);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		tv_zhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
		tv_state = (TextView) findViewById(R.id.tv_state);
		timerView=(RushBuyCountDownTimerView)findViewById(R.id.timerView);
	}

	public void loaddata() {
		getQuickShopping();
	}

	/**
	 * Points the paged list at the goods API for session m, with DfFxQianggou formatting rows, and
	 * reloads it.
	 */
	private void getQuickGoods(String m) {
		ApiMQuickGoodsList r = ApisFactory.getApiMQuickGoodsList();
		r.set(m);
		mMPageListView.setDataFormat(new DfFxQianggou());
		mMPageListView.setApiUpdate(r);
		mMPageListView.reload();
	}

	private void getQuickShopping() {
		// The last argument matches the name of the QuickShopping callback below.
		ApisFactory.getApiMQuickShopping().load(getActivity(), this,
				"QuickShopping");
	}

	public void QuickShopping(MQuickShopping rent, Son son) {
		if (null != rent && son.getError() == 0) {
			final SeckillTimeAdapter adapter = new SeckillTimeAdapter(
					getContext(), rent.title);
			hlv_seckill_time.setAdapter(adapter);
			// The titles are hour strings, and the first one is taken as the current session.
			if (rent.title.size() > 0) {
				getQuickGoods(rent.title.get(0));
				time_min=rent.minutes;
				// The Timer is made only once per fragment, and later responses only reset the
				// counters. It ticks at once and then every 1000 ms on its own thread, so it hands
				// each tick to the handler.
				if(timer==null){
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							handler.sendEmptyMessage(0);
						}
					}, 0, 1000);
				}
				time_seconds=rent.seconds;
				// Positive seconds mean the first session has not started yet. isbegin is armed
				// again here, so the tick that crosses zero triggers one more fetch.
				if(time_seconds>0){
					F.isBegin=false;
					isbegin=true;
				}else{
					F.isBegin=true;
				}
				// Exactly zero seconds matches neither branch, so the countdown and status texts
				// keep their old values.
				if (rent.seconds > 0) {
					seckill(rent.seconds);
					tv_zhuangtai.setText("即将开始");
					tv_zhuangtai.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.F11));
					tv_state.setText("距离本场开始");
				} else if (rent.seconds < 0) {
					// While the session runs, the remaining time is minutes*60 + seconds. For
					// example, 60 and -600 give 3000 seconds, which shows as 0:50:00.
					seckill(rent.minutes * 60 + rent.seconds);
					tv_zhuangtai.setText("抢购中");
					tv_zhuangtai.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.Fa));
					tv_state.setText("距离本场结束");
				}
				hlv_seckill_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Moves the highlight by setting tag_time and redrawing the strip. It then
						// recomputes the countdown from the live time_seconds, not from the
						// original response.
						String time = hlv_seckill_time.getAdapter()
								.getItem(position).toString();
						tag_time = position;
						adapter.notifyDataSetChanged();
						if (position == 0) {
							if(time_seconds>0){
								seckill(time_seconds);
								tv_zhuangtai.setText("即将开始");
								tv_zhuangtai.setBackgroundColor(getActivity().getResources()
										.getColor(R.color.F11));
								tv_state.setText("距离本场开始");
								F.isBegin=false;
							}else{
								seckill(rent.minutes * 60 + time_seconds);
								tv_zhuangtai.setText("抢购中");
								tv_zhuangtai.setBackgroundColor(getActivity().getResources()
										.getColor(R.color.Fa));
								tv_state.setText("距离本场结束");
								F.isBegin=true;
							}
						} else {
							F.isBegin=false;
							if(time_seconds>0){
								// For a later session, the wait is the hour gap times 3600 plus
								// the remaining lead. Titles 10 and 12 with time_seconds 300 give
								// 7200 + 300 = 7500. Each title must parse as an integer, or
								// Integer.parseInt throws.
								seckill(Math
										.abs((Integer.parseInt(time) - Integer
												.parseInt(rent.title.get(0)))
												* 60 * 60
												+ Math.abs(time_seconds)));
								tv_zhuangtai.setText("即将开始");
								tv_zhuangtai.setBackgroundColor(getActivity().getResources()
										.getColor(R.color.F11));
								tv_state.setText("距离本场开始");
							}else{
								// Once the first session runs, the elapsed seconds are subtracted
								// instead. Titles 10 and 12 with time_seconds -600 give 7200 - 600
								// = 6600.
								seckill(Math
										.abs((Integer.parseInt(time) - Integer
												.parseInt(rent.title.get(0)))
												* 60 * 60
												- Math.abs(time_seconds)));
								tv_zhuangtai.setText("即将开始");
								tv_zhuangtai.setBackgroundColor(getActivity().getResources()
										.getColor(R.color.F11));
								tv_state.setText("距离本场开始");
							}
						}
						getQuickGoods(time);
					}
				});
			} else {
				seckill(0);
			}
		}
	}

	/**
	 * Labels each row as its hour plus ":00场". getView reads the outer tag_time each time it draws
	 * a row, so callers change tag_time and then call notifyDataSetChanged.
	 */
	public class SeckillTimeAdapter extends BaseAdapter {
		private Context context;
		private List<String> list;

		public SeckillTimeAdapter(Context context, List<String> mlist) {
			this.context = context;
			this.list = mlist;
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
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = View.inflate(context, R.layout.item_miaosha_time,
						null);
			TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			ImageView iv_checked = (ImageView) convertView
					.findViewById(R.id.iv_checked);
			tv_time.setText(list.get(position) + ":00场");
			if (tag_time == position) {
				iv_checked.setBackgroundColor(context.getResources().getColor(
						R.color.Fa));
				tv_time.setTextColor(context.getResources().getColor(
						R.color.Ea));
			} else {
				iv_checked.setBackgroundColor(context.getResources().getColor(
						android.R.color.transparent));
				tv_time.setTextColor(context.getResources().getColor(
						R.color.E3));
			}
			return convertView;
		}
	}
	private Timer timer;
	/**
	 * Runs countDown on the thread that created this Handler.
	 */
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			countDown();
		};
	};
	/**
	 * Splits a second count into hours, minutes and seconds, then restarts the view. For example,
	 * 3725 gives 1, 2 and 5.
	 */
	private void seckill(int time) {
		int hours = time / 3600;
		int minutes = (time - hours * 3600) / 60;
		int second = time - hours * 3600 - minutes * 60;
		timerView.setTime(hours, minutes, second);
		timerView.start();
	}

	/**
	 * Fetches the sessions again on the first tick below zero while isbegin is set. This includes
	 * a first response that is already running, because isbegin starts true.
	 */
	private void countDown() {
		time_seconds--;
		if(time_seconds<0){
			if(isbegin){
				getQuickShopping();
				isbegin=false;
			}
			// A second fetch fires when the elapsed seconds equal the session length. With
			// time_min 60, that is the tick where time_seconds reaches -3600.
			if(time_min*60-Math.abs(time_seconds)==0){
				getQuickShopping();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Cancelling the timer and dropping queued messages stop countDown from firing after the
		// fragment is destroyed.
		if(timer!=null){
			timer.cancel();
			timer=null;
		}
		handler.removeMessages(0);
		super.onDestroy();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout=new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back);
		mHeadlayout.setTitle("抢购");
	}
}
