// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A BaseAdapter over its own copy of the list; getView calls getview. */
public class MAdapter<T> extends BaseAdapter {
	private final Context context;
	private final List<T> list = new ArrayList<T>();
	private OnNotifyChangedListener onNotifyChangedListener;

	public interface OnNotifyChangedListener {
		void onNotifyChanged(MAdapter adapter);
	}

	public MAdapter(Context context, List<T> list) {
		this.context = context;
		if (list != null) {
			this.list.addAll(list);
		}
	}

	public Context getContext() {
		return context;
	}

	public List<T> getList() {
		return list;
	}

	public T get(int position) {
		return list.get(position);
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getview(position, convertView, parent);
	}

	public View getview(int position, View convertView, ViewGroup parent) {
		return null;
	}

	public void AddAll(List<T> items) {
		list.addAll(items);
	}

	public void clear() {
		list.clear();
	}

	public void setOnNotifyChangedListener(OnNotifyChangedListener listener) {
		onNotifyChangedListener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (onNotifyChangedListener != null) {
			onNotifyChangedListener.onNotifyChanged(this);
		}
	}
}
