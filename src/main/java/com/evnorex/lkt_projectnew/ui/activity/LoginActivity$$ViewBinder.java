/*
 * Binds LoginActivity's views to its fields and sends clicks from four views to the activity's
 * single onClick method. bind must run after the layout is set, because every lookup is required
 * and the finder rejects a missing id with the quoted description. unbind clears only the field
 * references and leaves the click listeners attached to the views.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast to its field's type. Clickable views also get
   * a DebouncingOnClickListener, which drops repeated taps that arrive before its reset runs on
   * the main thread.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_head_portrait, "field 'ivUserHeadPortrait'");
    target.ivUserHeadPortrait = finder.castView(view, R.id.iv_user_head_portrait, "field 'ivUserHeadPortrait'");
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone'");
    target.etInputPhone = finder.castView(view, R.id.et_input_phone, "field 'etInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'etInputPassword'");
    target.etInputPassword = finder.castView(view, R.id.et_input_password, "field 'etInputPassword'");
    view = finder.findRequiredView(source, R.id.ib_empty_phone, "field 'ibEmptyPhone' and method 'onClick'");
    target.ibEmptyPhone = finder.castView(view, R.id.ib_empty_phone, "field 'ibEmptyPhone'");
    // All four listeners call the same target.onClick, which picks its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_show_password, "field 'ibShowPassword' and method 'onClick'");
    target.ibShowPassword = finder.castView(view, R.id.ib_show_password, "field 'ibShowPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The login button and the forgot-password text get a listener but no field, so the activity
    // keeps no reference to them.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the five bound fields so the target stops holding its views.
   */
  @Override public void unbind(T target) {
    target.ivUserHeadPortrait = null;
    target.etInputPhone = null;
    target.etInputPassword = null;
    target.ibEmptyPhone = null;
    target.ibShowPassword = null;
  }
}
