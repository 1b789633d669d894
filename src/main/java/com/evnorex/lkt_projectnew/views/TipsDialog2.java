/*
 * Shows a confirm dialog with a message and cancel and confirm buttons, at 80% of the screen
 * width. A message given to the constructor is applied in onCreate, while setContent writes
 * straight to the view and so works only after onCreate has run. Confirm calls the optional
 * TipsClickListener and then dismisses; cancel only dismisses.
 */
package com.evnorex.lkt_projectnew.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseApplication;
import com.example.administrator.loancalculate.utils.StringUtils;

public class TipsDialog2 extends Dialog {
    private TextView contentView;
    private String message;
    /**
     * Read at click time, so setClickListener takes effect even after the dialog is shown.
     */
    TipsClickListener clickListener;
    public TipsDialog2(Context context) {
        super(context);
    }

    public TipsDialog2(Context context, String message, TipsClickListener clickListener) {
        super(context);
        this.message = message;
        this.clickListener = clickListener;
    }

    public void setContent(String content) {
        // Unlike the constructor message, there is no empty check here, so null or empty replaces
        // the layout's text.
        contentView.setText(content);
    }
    public interface TipsClickListener{
        void onSure();
    }
    public void setClickListener(TipsClickListener clickListener){
        this.clickListener=clickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tips_dialog2);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(BaseApplication.getAppContext().getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (BaseApplication.screenWidth * 0.8);
        contentView = (TextView) findViewById(R.id.tv_tips_dialog2_content);
        // A null or empty message leaves the text defined in the layout.
        if (!StringUtils.isNullOrEmpty(message)) {
            contentView.setText(message);
        }
        findViewById(R.id.tv_tips_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_tips_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm behaves like cancel.
                if(clickListener!=null){
                    clickListener.onSure();
                }
                dismiss();
            }
        });
    }
}
