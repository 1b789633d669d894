/*
 * Attaches the withdrawal-history activity's layout views to its fields and wires the filter
 * area's click handler to the activity's onClick. bind must run after the activity's content view
 * is set so the required views can be found. unbind clears every field that bind assigned.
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

public class TakeMoneyHistoryActivity$$ViewBinder<T extends TakeMoneyHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is missing, so each id in the layout is mandatory. This
    // one view both fills a field and receives the click listener.
    view = finder.findRequiredView(source, R.id.layout_list_type, "field 'layoutListType' and method 'onClick'");
    target.layoutListType = finder.castView(view, R.id.layout_list_type, "field 'layoutListType'");
    // The debouncing listener drops rapid repeat taps, so the filter popup is not toggled twice by
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.progressActivity = finder.castView(finder.findRequiredView(source, R.id.progressActivity, "field 'progressActivity'"), R.id.progressActivity, "field 'progressActivity'");
    target.layoutParent = finder.castView(finder.findRequiredView(source, R.id.layout_parent, "field 'layoutParent'"), R.id.layout_parent, "field 'layoutParent'");
  }

  /**
   * Nulls the five view references so the activity no longer holds onto views after unbinding. The
   * click listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.layoutListType = null;
    target.listView = null;
    target.refreshLayout = null;
    target.progressActivity = null;
    target.layoutParent = null;
  }
}
