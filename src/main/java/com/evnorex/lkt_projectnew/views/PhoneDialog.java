/*
 * Keeps the number in a field and copies it to the TextView both at creation and on every later
 * setText, so setText and show may come in either order. The window has no title, a transparent
 * background and a fixed width. Both buttons dismiss the dialog, and 呼叫 then dials.
 */
package com.evnorex.lkt_projectnew.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseApplication;
import com.evnorex.lkt_projectnew.utils.CallUtils;

/**
 * Shows a phone number with 呼叫 and 取消; 呼叫 opens the dialer on the number. The number may be
 * set before or after show(), and again for each reuse.
 */
public class PhoneDialog extends Dialog {

    /**
     * Kept apart from the view because onCreate runs only on the first show; before that,
     * phoneView is null.
     */
    private String phone;
    private TextView phoneView;

    public PhoneDialog(Context context) {
        super(context);
    }

    public void setText(String phone) {
        this.phone = phone;
        // Null until onCreate has run; onCreate then applies the stored value itself.
        if (phoneView != null) {
            phoneView.setText(phone);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_phone_dialog);
        Window window = getWindow();
        // A transparent window background, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // 80% of the screen width, like TipsDialog.
        window.getAttributes().width = (int) (BaseApplication.screenWidth * 0.8);
        phoneView = (TextView) findViewById(R.id.tv_phone_number);
        phoneView.setText(phone);
        findViewById(R.id.tv_phone_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_phone_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The field is read at tap time, so the number from the latest setText is the one
                // dialled.
                CallUtils.call(getContext(), phone);
            }
        });
    }
}
