/*
 * Shows product spec options and applies the last clicked spec key to rows. setKey, setKeySpecial
 * and removeKey record an action, tell the OnListenerToChangeData listener, then call
 * notifyDataSetChanged; getview applies the recorded action while it rebinds each row.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.listener.OnListenerToChangeData;
import com.daltetia.shoppingcar.widget.ItemGuiGe;
import com.daltetia.shoppingcar.widget.ModelGuiGeSn;

import java.util.List;

public class AdaShowGuiGe extends MAdapter<ModelGuiGeSn> {
	public ItemGuiGe mFxAll;
	/**
	 * Static, so one instance is shared by every adapter and outlives any single list; it receives
	 * the keys when the list has only one row.
	 */
	public static ModelGuiGeSn mModelGuiGeSn1 = new ModelGuiGeSn();

	public AdaShowGuiGe(Context context, List<ModelGuiGeSn> list,
			OnListenerToChangeData mOnListenerToChangeData) {
		super(context, list);
		this.mOnListenerToChangeData = mOnListenerToChangeData;

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final ModelGuiGeSn item = get(position);
		if (convertView == null) {
			convertView = ItemGuiGe.getView(getContext(), parent);
		}
		mFxAll = (ItemGuiGe) convertView.getTag();
		if (getCount() > 1) {
			// With several rows, the action goes to each row except the clicked one, and nothing
			// happens before the first click, while position is still -1.
			if (this.position != position) {// 位置相同的跳过
				// 多type处理
				if (this.position != -1) {
					// Adds skip duplicates and removing an absent key changes nothing, so
					// rebinding the same row again, as scrolling does, leaves its keys unchanged.
					if (type == 0) { // 添加type选中
						if (!item.getKeys().contains(key)) {
							item.getKeys().add(key);
						}
					} else if (type == 1) { // 删除
						item.getKeys().remove(key);
					} else if (type == 2) { // 替换
						// Replace example: oldkey a with key b turns keys [a, x] into [x, b].
						item.getKeys().remove(oldkey);
						if (!item.getKeys().contains(key)) {
							item.getKeys().add(key);
						}
					}

				}
			}

		} else {
			// 只有一种数据时处理（一种规格的商品时）
			if (type == 0) {
				if (!mModelGuiGeSn1.getKeys().contains(key)) {
					mModelGuiGeSn1.getKeys().add(key);
				}
			} else if (type == 1) {
				mModelGuiGeSn1.getKeys().remove(key);
			} else if (type == 2) {
				mModelGuiGeSn1.getKeys().remove(oldkey);
				if (!mModelGuiGeSn1.getKeys().contains(key)) {
					mModelGuiGeSn1.getKeys().add(key);
				}
			}
		}
		mFxAll.set(item, this, position);
		return convertView;
	}

	/**
	 * Last action: the clicked row's position, with type 0 add, 1 remove, 2 replace and -1 none
	 * yet.
	 */
	public int position = -1;
	public int type = -1;
	public String key = "";
	public String oldkey = "";
	public OnListenerToChangeData mOnListenerToChangeData;

	/**
	 * 点击item 添加key值
	 * 
	 * @param key
	 * @param position
	 */
	public void setKey(String key, int position) {
		this.key = key;
		this.position = position;
		type = 0;
		mOnListenerToChangeData.goToChange("", key);
		notifyDataSetChanged();
	}

	/**
	 * 替换选中
	 * 
	 * @param oldkey
	 * @param key
	 * @param position
	 */
	public void setKeySpecial(String oldkey, String key, int position) {
		this.oldkey = oldkey;
		this.key = key;
		this.position = position;
		type = 2;
		mOnListenerToChangeData.goToChange(oldkey, key);
		notifyDataSetChanged();
	}

	/**
	 * 点击item，移除key值
	 * 
	 * @param key
	 * @param position
	 */
	public void removeKey(String key, int position) {
		this.key = key;
		this.position = position;
		type = 1;
		mOnListenerToChangeData.removeKey(key);
		notifyDataSetChanged();
	}
}
