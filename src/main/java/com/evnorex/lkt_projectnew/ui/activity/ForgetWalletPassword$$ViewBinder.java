/*
 * Binds the wallet-password recovery screen: the phone label, the code field, the code view and
 * the two password fields. Taps on the code view and the commit button are both routed to
 * onClick(View), which switches on the view id. unbind nulls the five stored fields; the commit
 * button is never stored.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class ForgetWalletPassword$$ViewBinder<T extends ForgetWalletPassword> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The phone is shown in a TextView bound to userPhone, under its own id rather than the
    // et_phone used by the login-reset screen. It is display only, not an input.
    view = finder.findRequiredView(source, R.id.user_phone_num_forget_wallet_pw, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone_num_forget_wallet_pw, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // The code view is kept in a field and also wired to onClick, like the commit button below.
    view = finder.findRequiredView(source, R.id.view_get_code, "field 'viewGetCode' and method 'onClick'");
    target.viewGetCode = finder.castView(view, R.id.view_get_code, "field 'viewGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'");
    target.etConfirmPassword = finder.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'");
    // Here the commit button only gets a listener, so there is no field for it and nothing to
    // clear in unbind.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.userPhone = null;
    target.etCode = null;
    target.viewGetCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
  }
}
