/*
 * Fills the four view fields of a CustomerFragment from its inflated layout and clears them again.
 * bind looks up each view by its layout id, with the quoted field name used in the error if a
 * required view is absent, and casts it to the field's type. unbind nulls the same four fields.
 */
package com.evnorex.lkt_projectnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class CustomerFragment$$ViewBinder<T extends CustomerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_customer, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view_customer, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.progress_activity, "field 'progressActivity'");
    target.progressActivity = finder.castView(view, R.id.progress_activity, "field 'progressActivity'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * This must null every field that bind sets, or a view reference would outlive the fragment's
   * view.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.refreshLayout = null;
    target.progressActivity = null;
    target.toolbar = null;
  }
}
