/*
 * Binds the change phone page's nine views to fields, among them layout1, layout2 and two pairs of
 * a code input and a get-code view. The two get-code views and the commit button all call the
 * target's onClick(View), which tells them apart by the view it receives; unbind nulls all nine
 * fields.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class ModifyPhoneNumber$$ViewBinder<T extends ModifyPhoneNumber> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // This view is both stored in a field and given a listener, so the lookup description names
    // both.
    view = finder.findRequiredView(source, R.id.view_get_code, "field 'viewGetCode' and method 'onClick'");
    target.viewGetCode = finder.castView(view, R.id.view_get_code, "field 'viewGetCode'");
    // The listener goes on the view just found; the next lookup reuses the local, so it must come
    // after this line.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so the target can check its id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code2, "field 'etCode2'");
    target.etCode2 = finder.castView(view, R.id.et_code2, "field 'etCode2'");
    view = finder.findRequiredView(source, R.id.view_get_code2, "field 'viewGetCode2' and method 'onClick'");
    target.viewGetCode2 = finder.castView(view, R.id.view_get_code2, "field 'viewGetCode2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    // Same pattern as the get-code views, with btnCommit as the third sender.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvPhone = null;
    target.etCode = null;
    target.viewGetCode = null;
    target.layout1 = null;
    target.etPhone = null;
    target.etCode2 = null;
    target.viewGetCode2 = null;
    target.layout2 = null;
    target.btnCommit = null;
  }
}
