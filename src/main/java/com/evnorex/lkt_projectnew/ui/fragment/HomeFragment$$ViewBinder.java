/*
 * Connects HomeFragment's four view fields to views found in a layout by id, and clears them again
 * when the view is torn down.
 */
package com.evnorex.lkt_projectnew.ui.fragment;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by its id in source and casts it to the field's type; findRequiredView
   * fails with the quoted field name if the id is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = finder.castView(finder.findRequiredView(source, R.id.list_view_main, "field 'listView'"), R.id.list_view_main, "field 'listView'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.progressActivity = finder.castView(finder.findRequiredView(source, R.id.progress_activity, "field 'progressActivity'"), R.id.progress_activity, "field 'progressActivity'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Nulls all four fields; HomeFragment reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.refreshLayout = null;
    target.progressActivity = null;
    target.toolbar = null;
  }
}
