/*
 * Connects RegisterActivity's layout views to its fields and its click handler. bind looks up each
 * required id in the source and casts it into the matching field of the target. It routes clicks
 * on the get-code view and the register button to target.onClick. unbind later clears the fields
 * so the activity no longer holds its views.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.views.VerificationCodeView;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field or method, and that description ends up in
    // the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.view_get_code, "field 'viewGetCode' and method 'onClick'");
    target.viewGetCode = finder.castView(view, R.id.view_get_code, "field 'viewGetCode'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap is not delivered twice to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    // The register button is looked up only to attach the listener and has no field, which is why
    // unbind does not touch it.
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.viewGetCode = null;
    target.etPassword = null;
  }
}
