/*
 * A FrameLayout that switches between all its other children and one empty page inflated on
 * demand. The empty page is the only child left out of the switching, and it is added on the first
 * showEmpty.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;

/**
 * Container that shows either its content children or an empty page (picture, title and text).
 * It starts on its content; the empty page is made on the first showEmpty.
 */
public class ProgressActivity extends FrameLayout {

    /**
     * Null until the first showEmpty. After that the same view is reused, and only its picture and
     * texts change.
     */
    private View emptyView;

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        setContentVisibility(VISIBLE);
        // Before any showEmpty there is no empty page to hide.
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showEmpty() {
        // A default picture and message, with the second line hidden.
        showEmpty(getResources().getDrawable(R.mipmap.empty_icon_empty), "抱歉，没有相关信息", "");
    }

    /**
     * An empty content hides the second line.
     */
    public void showEmpty(Drawable image, String title, String content) {
        if (emptyView == null) {
            // Inflated against this for its layout params, then added last, so in this FrameLayout
            // it draws above the content children.
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_progress_empty, this, false);
            addView(emptyView);
        }
        ((ImageView) emptyView.findViewById(R.id.iv_progress_empty)).setImageDrawable(image);
        ((TextView) emptyView.findViewById(R.id.tv_progress_empty_title)).setText(title);
        TextView contentView = (TextView) emptyView.findViewById(R.id.tv_progress_empty_content);
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        setContentVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    /**
     * The children are read at each call, so a child put in place later (as PoppyViewHelper does)
     * is switched too.
     */
    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Compared by reference, so only the empty page itself is skipped.
            if (child != emptyView) {
                child.setVisibility(visibility);
            }
        }
    }
}
