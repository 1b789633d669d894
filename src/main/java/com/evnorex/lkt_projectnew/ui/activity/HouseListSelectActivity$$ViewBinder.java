/*
 * Binds the three views of HouseListSelectActivity, found in the given source, to the target's
 * fields, and clears those fields again on unbind.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class HouseListSelectActivity$$ViewBinder<T extends HouseListSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and then cast to the field's declared type. The quoted
    // text names the field in any error the finder raises.
    view = finder.findRequiredView(source, R.id.list_view_select, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view_select, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.progress_activity, "field 'progressActivity'");
    target.progressActivity = finder.castView(view, R.id.progress_activity, "field 'progressActivity'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.refreshLayout = null;
    target.progressActivity = null;
  }
}
