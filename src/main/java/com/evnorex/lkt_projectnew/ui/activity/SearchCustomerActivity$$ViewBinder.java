/*
 * Connects SearchCustomerActivity's two view fields to the views with ids search_listview and
 * progressActivity in the given source, and sets both fields back to null on unbind.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.ProgressActivity;

public class SearchCustomerActivity$$ViewBinder<T extends SearchCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the layout
    // must contain both views.
    view = finder.findRequiredView(source, R.id.search_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.search_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.progressActivity, "field 'progressActivity'");
    target.progressActivity = finder.castView(view, R.id.progressActivity, "field 'progressActivity'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.progressActivity = null;
  }
}
