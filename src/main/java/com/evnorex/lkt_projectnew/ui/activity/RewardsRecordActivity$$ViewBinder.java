/*
 * Connects RewardsRecordActivity's layout to its fields. bind finds each required view by id in
 * the source and casts it into the target's field, and unbind clears those same fields. The filter
 * bar is both a field and a click target, and its clicks go to the no-argument onClick.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.AutoSwipeRefreshLayout;
import com.evnorex.lkt_projectnew.views.ProgressActivity;

public class RewardsRecordActivity$$ViewBinder<T extends RewardsRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_list_type, "field 'layoutListType' and method 'onClick'");
    target.layoutListType = finder.castView(view, R.id.layout_list_type, "field 'layoutListType'");
    // Debouncing keeps a rapid double tap from toggling the filter popup open and shut in a single
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The list, the refresh layout, the progress container and the parent must all exist in the
    // layout. The activity uses each of them right after binding, and the parent serves as the
    // popup's anchor.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.progressActivity, "field 'progressActivity'");
    target.progressActivity = finder.castView(view, R.id.progressActivity, "field 'progressActivity'");
    view = finder.findRequiredView(source, R.id.layout_parent, "field 'layoutParent'");
    target.layoutParent = finder.castView(view, R.id.layout_parent, "field 'layoutParent'");
  }

  @Override
  public void unbind(T target) {
    target.layoutListType = null;
    target.listView = null;
    target.refreshLayout = null;
    target.progressActivity = null;
    target.layoutParent = null;
  }
}
