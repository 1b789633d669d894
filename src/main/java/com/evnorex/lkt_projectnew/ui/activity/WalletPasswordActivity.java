/*
 * Menu page for the withdrawal password with two entries, one opening the change screen and one
 * the reset screen.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;

/**
 * 提现密码: 修改或找回
 */
public class WalletPasswordActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_password);
        setTitle("提现密码");
        findViewById(R.id.tv_modify_wallet_pw).setOnClickListener(this);
        findViewById(R.id.tv_forget_wallet_pw).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two entries are registered with this listener, so any id other than the change
        // entry means the forget entry.
        if (view.getId() == R.id.tv_modify_wallet_pw) {
            startActivity(ModifyWalletPassword.class);
        } else {
            startActivity(ForgetWalletPassword.class);
        }
    }
}
