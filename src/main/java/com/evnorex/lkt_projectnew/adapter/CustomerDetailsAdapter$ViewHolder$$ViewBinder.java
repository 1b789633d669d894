/*
 * Binds and releases the seven views of a CustomerDetailsAdapter row holder. bind looks up each
 * view by resource id in the source with findRequiredView, casts it to the type of the holder
 * field and stores it. unbind nulls the same seven fields. The quoted field names are only used in
 * the error message when a view is missing or has the wrong type.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.views.NoScrollListView;

public class CustomerDetailsAdapter$ViewHolder$$ViewBinder<T extends com.evnorex.lkt_projectnew.adapter.CustomerDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the customer details row layout must contain all seven ids or
   * binding throws.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.iv_top_dot, "field 'ivTopDot'");
    target.ivTopDot = finder.castView(view, R.id.iv_top_dot, "field 'ivTopDot'");
    view = finder.findRequiredView(source, R.id.iv_bottom_line, "field 'ivBottomLine'");
    target.ivBottomLine = finder.castView(view, R.id.iv_bottom_line, "field 'ivBottomLine'");
    view = finder.findRequiredView(source, R.id.iv_top_line, "field 'ivTopLine'");
    target.ivTopLine = finder.castView(view, R.id.iv_top_line, "field 'ivTopLine'");
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp'");
    target.ivHelp = finder.castView(view, R.id.iv_help, "field 'ivHelp'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    view = finder.findRequiredView(source, R.id.state_list, "field 'stateList'");
    target.stateList = finder.castView(view, R.id.state_list, "field 'stateList'");
  }

  /**
   * Clears every reference set in bind so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.textTime = null;
    target.ivTopDot = null;
    target.ivBottomLine = null;
    target.ivTopLine = null;
    target.ivHelp = null;
    target.textState = null;
    target.stateList = null;
  }
}
