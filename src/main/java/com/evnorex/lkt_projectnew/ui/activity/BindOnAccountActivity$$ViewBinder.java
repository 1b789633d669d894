/*
 * Binds BindOnAccountActivity's four input fields and its bind button. bind looks up each view by
 * id on the source, casts it to the field's type, assigns it, and wires the button to onClick.
 * unbind clears the fields.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class BindOnAccountActivity$$ViewBinder<T extends BindOnAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'");
    target.etConfirmPassword = finder.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_bind_on, "method 'onClick'");
    // The debouncing listener drops clicks that arrive in quick succession, so one tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the button's click listener stays attached.
   */
  @Override public void unbind(T target) {
    target.etAccount = null;
    target.etName = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
  }
}
