/*
 * A dialog fixed to the bottom of the window at full width, showing the ShareListAdapter grid and
 * a cancel row. The callback may be set at any time before a tap because it is read at tap time.
 */
package com.evnorex.lkt_projectnew.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.ShareListAdapter;

/**
 * Bottom dialog with the grid of share platforms. A tap closes it and passes the tapped position
 * to the callback: 0 朋友圈, 1 微信, 2 QQ, 3 新浪微博, 4 QQ空间, 5 短信, as ShareListAdapter orders them.
 */
public class ShareDialog extends Dialog {

    /**
     * Optional; when it is null, a tap only closes the dialog.
     */
    private ShareClickCallBack shareClickCallBack;

    public ShareDialog(Context context) {
        super(context);
    }

    public void setShareClickCallBack(ShareClickCallBack shareClickCallBack) {
        this.shareClickCallBack = shareClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_share_dialog);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Bottom gravity together with a MATCH_PARENT width pins the sheet across the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        GridView gridView = (GridView) findViewById(R.id.gv_share);
        // A new adapter on each create, so the grid always follows the adapter's order.
        gridView.setAdapter(new ShareListAdapter(getContext()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first, then the position is passed on; a tap on the third cell passes
                // 2.
                dismiss();
                if (shareClickCallBack != null) {
                    shareClickCallBack.shareClickCallBack(position);
                }
            }
        });
        findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ShareClickCallBack {
        void shareClickCallBack(int mode);
    }
}
