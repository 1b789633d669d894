/*
 * Wraps a scroll view and a bar together in a new FrameLayout, then watches scroll changes through
 * the view tree observer. The direction of each change decides whether the bar slides off its edge
 * or back in place. shown and lastScrollY are the only state between callbacks. Call
 * createPoppyViewOnScrollView after the activity's content is set, so findViewById can find the
 * scroll view, and only once per helper, since poppyView is replaced on each call.
 */
package com.evnorex.lkt_projectnew.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Lays a bar over a scroll view at its top or bottom edge; the bar slides away while the page is
 * read further down and comes back when it is scrolled back up.
 */
public class PoppyViewHelper {

    public enum PoppyViewPosition {
        TOP, BOTTOM
    }

    private Activity activity;
    private PoppyViewPosition position;
    private View poppyView;
    /**
     * Starts true because the bar is laid out in place; it lets repeat requests skip the
     * animation.
     */
    private boolean shown = true;
    /**
     * The last scroll offset seen; each change is compared with it to tell the direction.
     */
    private int lastScrollY;

    public PoppyViewHelper(Activity activity, PoppyViewPosition position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * The scroll view is moved into a new FrameLayout that takes its place in its parent, and the
     * bar inflated from poppyViewLayoutRes is added above it. Returns the bar.
     */
    public View createPoppyViewOnScrollView(int scrollViewId, int poppyViewLayoutRes) {
        final View scrollView = activity.findViewById(scrollViewId);
        poppyView = LayoutInflater.from(activity).inflate(poppyViewLayoutRes, null);
        ViewGroup parent = (ViewGroup) scrollView.getParent();
        // Index and layout params are read before removal, so the frame takes exactly the old slot
        // and size.
        int index = parent.indexOfChild(scrollView);
        ViewGroup.LayoutParams params = scrollView.getLayoutParams();
        parent.removeView(scrollView);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(poppyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                position == PoppyViewPosition.BOTTOM ? Gravity.BOTTOM : Gravity.TOP));
        // Reusing the old params keeps the parent's layout rules, such as a weight, for the frame.
        parent.addView(frame, index, params);
        // Seeded with the current offset, so the first callback compares against a real position.
        lastScrollY = scrollView.getScrollY();
        // This fires for scrolling anywhere in the view tree, so only a change in this view's
        // offset counts.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                if (scrollY != lastScrollY) {
                    // Reading further down hides the bar; scrolling back up shows it.
                    showPoppyView(scrollY < lastScrollY);
                    lastScrollY = scrollY;
                }
            }
        });
        return poppyView;
    }

    private void showPoppyView(boolean show) {
        // A repeat of the current direction does nothing, so steady scrolling doesn't restart the
        // animation on each frame.
        if (show == shown) {
            return;
        }
        shown = show;
        int height = poppyView.getHeight();
        // A BOTTOM bar 120px tall moves to +120 and a TOP bar to -120; showing always returns to
        // 0.
        poppyView.animate().translationY(show ? 0 : (position == PoppyViewPosition.BOTTOM ? height : -height));
    }
}
