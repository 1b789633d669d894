/*
 * Wires RecommendActivity's fields and click handling to its layout. bind finds each required view
 * by id, fails with the quoted description when it is missing, and casts it to the field type,
 * except viewCover, which is stored as a plain View. The sex label, add-contact text, add-house
 * image and commit button all forward clicks to the one target.onClick, which tells them apart by
 * id; the sex label is both a field and a click source. unbind clears the six fields but leaves
 * the listeners on the views.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName'");
    target.etCustomerName = finder.castView(view, R.id.et_customer_name, "field 'etCustomerName'");
    view = finder.findRequiredView(source, R.id.et_customer_phone, "field 'etCustomerPhone'");
    target.etCustomerPhone = finder.castView(view, R.id.et_customer_phone, "field 'etCustomerPhone'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    // A DebouncingOnClickListener drops a further click that arrives before the main thread has
    // run again after the first, so a quick double tap triggers one onClick.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
    view = finder.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    target.viewCover = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    view = finder.findRequiredView(source, R.id.iv_add_customer, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
  }

  @Override public void unbind(T target) {
    target.etCustomerName = null;
    target.etCustomerPhone = null;
    target.listView = null;
    target.tvSex = null;
    target.etRemarks = null;
    target.viewCover = null;
  }
}
