/*
 * Binds the three TextViews of a CustomerStateListAdapter row holder (name, time and state)
 * through required lookups by resource id. unbind sets all three back to null.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class CustomerStateListAdapter$ViewHolder$$ViewBinder<T extends com.evnorex.lkt_projectnew.adapter.CustomerStateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view that is not a TextView makes binding fail for the whole row.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.textTime = null;
    target.textState = null;
  }
}
