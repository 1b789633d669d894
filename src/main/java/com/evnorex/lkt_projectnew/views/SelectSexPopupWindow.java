/*
 * A PopupWindow built from one layout with two relabelled choices and a cancel row. show makes the
 * cover visible, then opens the sheet at the bottom of the window. Every way the sheet closes
 * hides the cover again through the dismiss listener. Subclasses pass their own labels through the
 * protected constructor.
 */
package com.evnorex.lkt_projectnew.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;

/**
 * Bottom sheet with two choices (男, 女) and 取消. While it shows, the screen's cover view dims the page;
 * a choice closes the sheet before the listener runs.
 */
public class SelectSexPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View cover;
    /**
     * Called only for the two choices; cancel reaches no listener method.
     */
    private SelectListener selectListener;

    public SelectSexPopupWindow(Activity activity, View cover, SelectListener selectListener) {
        this(activity, cover, "男", "女", selectListener);
    }

    protected SelectSexPopupWindow(Activity activity, final View cover, String select1, String select2, SelectListener selectListener) {
        super(LayoutInflater.from(activity).inflate(R.layout.view_select_popup_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.cover = cover;
        this.selectListener = selectListener;
        // A background lets a tap outside or the back key close the sheet.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        TextView tvSelect1 = (TextView) getContentView().findViewById(R.id.tv_select_1);
        TextView tvSelect2 = (TextView) getContentView().findViewById(R.id.tv_select_2);
        tvSelect1.setText(select1);
        tvSelect2.setText(select2);
        tvSelect1.setOnClickListener(this);
        tvSelect2.setOnClickListener(this);
        getContentView().findViewById(R.id.tv_select_cancel).setOnClickListener(this);
        // Hiding the cover here rather than in onClick covers every way the sheet closes: a
        // choice, cancel, an outside tap or back.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                cover.setVisibility(View.GONE);
            }
        });
    }

    public void show() {
        // The cover is shown first, so the page is dimmed as the sheet appears.
        cover.setVisibility(View.VISIBLE);
        // Anchored to the decor view, so the sheet sits at the bottom of the whole window, with no
        // offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Cancel matches no case, so it only dismisses.
        switch (v.getId()) {
            case R.id.tv_select_1:
                selectListener.onSelect1();
                break;
            case R.id.tv_select_2:
                selectListener.onSelect2();
                break;
        }
    }

    public interface SelectListener {
        void onSelect1();

        void onSelect2();
    }
}
