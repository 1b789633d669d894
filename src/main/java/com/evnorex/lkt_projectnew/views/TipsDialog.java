/*
 * Shows a one-button notice dialog with a title, a message and an optional warning line, at 80% of
 * the screen width. onCreate inflates the layout and looks up the three text views, so the setters
 * work only once the dialog has been created, as after show(); the button just dismisses it.
 */
package com.evnorex.lkt_projectnew.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseApplication;

public class TipsDialog extends Dialog {
    public TipsDialog(Context context) {
        super(context);
    }

    TextView titleView;
    TextView reasonView;
    TextView warnView;

    /**
     * Null or empty content keeps the text the layout already holds, as in the other two setters.
     */
    public void setContent(String content){
        if (!TextUtils.isEmpty(content)){
            reasonView.setText(content);
        }
    }

    public void setWarn(String warn){
        if (!TextUtils.isEmpty(warn)){
            warnView.setText(warn);
            // The warning line is revealed only here and never hidden again, so a later empty
            // value leaves an earlier warning showing.
            warnView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tips_dialog);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(BaseApplication.getAppContext().getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The cast truncates: a 1080-pixel screen width gives 864.
        lp.width = (int) (BaseApplication.screenWidth * 0.8);
        titleView = (TextView) findViewById(R.id.text_title);
        warnView = (TextView) findViewById(R.id.text_warn);
        reasonView = (TextView) findViewById(R.id.fail_reason_text);
        findViewById(R.id.btn_tips_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
