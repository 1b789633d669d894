/*
 * Binds the four views of a CustomerFollowStateListAdapter row holder by resource id.
 * findRequiredView fails when any of them is absent. unbind nulls the same four fields.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class CustomerFollowStateListAdapter$ViewHolder$$ViewBinder<T extends com.evnorex.lkt_projectnew.adapter.CustomerFollowStateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view found is cast to its field's declared type: ImageView for the two lines, TextView
   * for the state and time.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_top_line, "field 'ivTopLine'");
    target.ivTopLine = finder.castView(view, R.id.iv_top_line, "field 'ivTopLine'");
    view = finder.findRequiredView(source, R.id.iv_bottom_line, "field 'ivBottomLine'");
    target.ivBottomLine = finder.castView(view, R.id.iv_bottom_line, "field 'ivBottomLine'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
  }

  @Override public void unbind(T target) {
    target.ivTopLine = null;
    target.ivBottomLine = null;
    target.textState = null;
    target.textTime = null;
  }
}
