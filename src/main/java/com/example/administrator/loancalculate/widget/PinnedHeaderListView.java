/*
 * Draws one extra header view over a ListView so the current section's title stays at the top
 * while rows scroll beneath it. After each layout, configureHeaderView asks the adapter for the
 * first visible row's state, then places and fills the header. When the next section's first row
 * reaches the top, the header is moved up and faded. The header is never added as a child; it is
 * measured, laid out and drawn by hand, and dispatchDraw draws it only while mHeaderViewVisible is
 * set.
 */
package com.example.administrator.loancalculate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header of the top row's section pinned above the rows; the next
 * section's first row pushes it up. The adapter says, for the top row, which of the three states
 * the header is in and fills the header in.
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderAdapter {
        /**
         * 0: gone, 1: visible, 2: pushed up by the next section
         */
        int getPinnedHeaderState(int position);

        void configurePinnedHeader(View header, int position, int alpha);
    }

    private static final int MAX_ALPHA = 255;
    private PinnedHeaderAdapter mAdapter;
    private View mHeaderView;
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The header must be set before a layout pass; requestLayout makes onMeasure and onLayout size
     * it and position it.
     */
    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter without PinnedHeaderAdapter leaves mAdapter null, and configureHeaderView
        // then does nothing, so no header is drawn.
        mAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header gets the list's own measure specs, so it can be as wide as the list.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            // Running this after every layout keeps the header in step with the first visible row,
            // even when the list is laid out again without a scroll.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    public void configureHeaderView(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        int state = mAdapter.getPinnedHeaderState(position);
        // This flag is kept even on the early return, so a gone state stops dispatchDraw from
        // drawing a stale header.
        mHeaderViewVisible = state != 0;
        if (state == 0) {
            return;
        }
        int y = 0;
        int alpha = MAX_ALPHA;
        View firstView = getChildAt(0);
        // In state 2 the header is shifted only once the first child's bottom is above the
        // header's height. Before that it stays at y = 0 with full alpha.
        if (state == 2 && firstView != null && firstView.getBottom() < mHeaderViewHeight) {
            y = firstView.getBottom() - mHeaderViewHeight;
            // For a header 40 tall with the first child's bottom at 30, y is -10 and alpha is 255
            // * 30 / 40 = 191. The header slides up and fades as the next section arrives.
            alpha = MAX_ALPHA * (mHeaderViewHeight + y) / mHeaderViewHeight;
        }
        mAdapter.configurePinnedHeader(mHeaderView, position, alpha);
        // The header is laid out again only when its top has moved, so unchanged scroll frames
        // skip the layout call.
        if (mHeaderView.getTop() != y) {
            mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            // The header is drawn after the list's children, so it sits on top of the rows it pins
            // over.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
