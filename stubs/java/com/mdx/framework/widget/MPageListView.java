// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

/**
 * A paging list: reload() sends the ApiUpdate's request for page 1, the DataFormat turns each
 * answer into an adapter, and the next page is sent when the end shows while hasNext() holds.
 */
public class MPageListView extends MListView {
	private DataFormat dataFormat;
	private ApiUpdate apiUpdate;
	private OnDataLoaded onDataLoaded;
	private OnReLoad onReLoad;
	private OnScrollListener onScrollListener;
	private int page;
	private int generation;
	private boolean loading;
	private boolean hasNext;

	public MPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (onScrollListener != null) {
					onScrollListener.onScrollStateChanged(view, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (onScrollListener != null) {
					onScrollListener.onScroll(view, first, visible, total);
				}
				if (hasNext && !loading && total > 0 && first + visible >= total) {
					load(page + 1);
				}
			}
		});
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		onScrollListener = l;
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public DataFormat getDataFormat() {
		return dataFormat;
	}

	public void setApiUpdate(ApiUpdate apiUpdate) {
		this.apiUpdate = apiUpdate;
	}

	/** No pull gesture here: the header is not shown, and pullLoad() is a plain reload. */
	public void setPullView(MpullView pullView) {
	}

	public void setCanPull(boolean canPull) {
	}

	public void setOnDataLoaded(OnDataLoaded onDataLoaded) {
		this.onDataLoaded = onDataLoaded;
	}

	public void setOnReLoad(OnReLoad onReLoad) {
		this.onReLoad = onReLoad;
	}

	/** The DataFormat's adapter (or one set directly), without the header wrapper. */
	public MAdapter<?> getListAdapter() {
		ListAdapter a = getAdapter();
		if (a instanceof HeaderViewListAdapter) {
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		}
		return a instanceof MAdapter ? (MAdapter<?>) a : null;
	}

	public void reload() {
		if (onReLoad != null && onReLoad.onReLoad()) {
			return;
		}
		if (dataFormat != null) {
			dataFormat.reload();
		}
		if (onDataLoaded != null) {
			onDataLoaded.onReload();
		}
		hasNext = false;
		load(1);
	}

	public void pullLoad() {
		reload();
	}

	private void load(int p) {
		generation++;
		if (apiUpdate == null || apiUpdate.getUpdateOne() == null || dataFormat == null) {
			loading = false;
			return;
		}
		loading = true;
		UpdateOne u = apiUpdate.getUpdateOne().copy("onPage");
		u.setHaspage(true);
		u.setPage(p);
		ApiManager.Load(getContext(), new Pager(generation, p), u);
	}

	private void loaded(int g, int p, Son son) {
		if (g != generation) {
			return;
		}
		loading = false;
		MAdapter a = dataFormat.getAdapter(getContext(), son, p);
		page = p;
		hasNext = dataFormat.hasNext();
		if (a != null) {
			MAdapter current = getListAdapter();
			if (p <= 1 || current == null) {
				setAdapter(a);
			} else {
				current.AddAll(a.getList());
				current.notifyDataSetChanged();
			}
		}
		if (onDataLoaded != null) {
			onDataLoaded.onDataLoaded(son);
		}
	}

	/** Receives one page's answer; answers of an outdated load are dropped. */
	private class Pager {
		private final int g;
		private final int p;

		Pager(int g, int p) {
			this.g = g;
			this.p = p;
		}

		public void onPage(Son son) {
			loaded(g, p, son);
		}
	}
}
