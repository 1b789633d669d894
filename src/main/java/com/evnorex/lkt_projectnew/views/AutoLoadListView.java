/*
 * The footer's state gates paging. The scroll listener fires the load-more callback at most once
 * per Idle period, and the state changes again only through setState.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView with a LoadingFooter. When a scroll stops with the last row shown and the footer is
 * Idle, the footer turns to Loading and the listener loads the next page; the caller sets Idle or
 * TheEnd when the page has arrived.
 */
public class AutoLoadListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Its state is the only guard against repeat requests and is read at each scroll stop.
     */
    private LoadingFooter loadingFooter;
    /**
     * May stay null; scrolling to the end then changes nothing.
     */
    private OnLoadMoreListener onLoadMoreListener;

    public AutoLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingFooter = new LoadingFooter(context);
        // Added before any setAdapter and not selectable, so the footer never reaches onItemClick.
        addFooterView(loadingFooter.getView(), null, false);
        // The view listens to itself. Any later setOnScrollListener from outside replaces this
        // listener and stops auto-loading.
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Pass Idle after a page has been added, and TheEnd when no more pages remain.
     */
    public void setState(LoadingFooter.State state) {
        loadingFooter.setState(state);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loading and TheEnd both hold back further requests until the caller sets Idle again.
        if (scrollState == SCROLL_STATE_IDLE && onLoadMoreListener != null
                && loadingFooter.getState() == LoadingFooter.State.Idle
                && getLastVisiblePosition() == getCount() - 1) {
            // Set before the callback, so a callback that sets Idle or TheEnd at once is not
            // overwritten afterwards.
            loadingFooter.setState(LoadingFooter.State.Loading);
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public static interface OnLoadMoreListener {
        void onLoadMore();
    }
}
