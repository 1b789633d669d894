/*
 * Keeps its own copy of the refresh listener so autoRefresh can call it right after showing the
 * spinner.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * SwipeRefreshLayout that can start a refresh from code, as if the user had pulled.
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener onRefreshListener;

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        // Stored next to the super call so both always hold the same listener; null clears both.
        onRefreshListener = listener;
    }

    /**
     * Shows the spinner and calls onRefresh once. setRefreshing(true) alone keeps its stock meaning
     * and calls nothing.
     */
    public void autoRefresh() {
        setRefreshing(true);
        if (onRefreshListener != null) {
            // Called at once on the caller's thread, not after the spinner has animated in.
            onRefreshListener.onRefresh();
        }
    }
}
