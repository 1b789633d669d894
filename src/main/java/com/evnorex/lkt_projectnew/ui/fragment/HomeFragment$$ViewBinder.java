package com.evnorex.lkt_projectnew.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.AutoSwipeRefreshLayout;
import com.evnorex.lkt_projectnew.views.ProgressActivity;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = (AutoLoadListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view_main, "field 'listView'"), R.id.list_view_main, "field 'listView'");
    target.refreshLayout = (AutoSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.progressActivity = (ProgressActivity) finder.castView((View) finder.findRequiredView(source, R.id.progress_activity, "field 'progressActivity'"), R.id.progress_activity, "field 'progressActivity'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView. It only clears the fields and does not
   * touch the views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.refreshLayout = null;
    target.progressActivity = null;
    target.toolbar = null;
  }
}
