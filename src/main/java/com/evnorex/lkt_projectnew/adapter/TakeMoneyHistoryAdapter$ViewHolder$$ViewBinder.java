/*
 * Wires the views of a cashout history row onto a TakeMoneyHistoryAdapter.ViewHolder by id, and
 * clears them on unbind.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnorex.lkt_projectnew.R;

public class TakeMoneyHistoryAdapter$ViewHolder$$ViewBinder<T extends TakeMoneyHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when its id is missing from the row, so the layout must contain all four
    // ids.
    view = finder.findRequiredView(source, R.id.take_money_status, "field 'takeMoneyStatus'");
    target.takeMoneyStatus = finder.castView(view, R.id.take_money_status, "field 'takeMoneyStatus'");
    view = finder.findRequiredView(source, R.id.take_money_time, "field 'takeMoneyTime'");
    target.takeMoneyTime = finder.castView(view, R.id.take_money_time, "field 'takeMoneyTime'");
    view = finder.findRequiredView(source, R.id.take_money_count, "field 'takeMoneyCount'");
    target.takeMoneyCount = finder.castView(view, R.id.take_money_count, "field 'takeMoneyCount'");
    // The viewLine field is bound to the iv_right_direct view and kept as a plain View without a
    // cast.
    view = finder.findRequiredView(source, R.id.iv_right_direct, "field 'viewLine'");
    target.viewLine = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the row's views from the holder.
    target.takeMoneyStatus = null;
    target.takeMoneyTime = null;
    target.takeMoneyCount = null;
    target.viewLine = null;
  }
}
