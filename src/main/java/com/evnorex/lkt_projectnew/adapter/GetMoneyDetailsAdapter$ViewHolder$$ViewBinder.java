/*
 * Copies the views of one reward row into a GetMoneyDetailsAdapter.ViewHolder, and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by its name and calls bind.
 * bind looks up each id in the row view and assigns the result to the matching field. unbind sets
 * every field back to null.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class GetMoneyDetailsAdapter$ViewHolder$$ViewBinder<T extends GetMoneyDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, findRequiredView fails with an error that quotes the given field text,
    // so the problem shows at bind time rather than as a later null dereference. line is a plain
    // View, so no cast follows.
    view = finder.findRequiredView(source, R.id.view_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    // castView casts to the field's declared type, here TextView, and fails with the same field
    // text if the view has another type.
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_rewards_money, "field 'tvRewardsMoney'");
    target.tvRewardsMoney = finder.castView(view, R.id.tv_rewards_money, "field 'tvRewardsMoney'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_status_, "field 'tvStatus_'");
    target.tvStatus_ = finder.castView(view, R.id.tv_status_, "field 'tvStatus_'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.line = null;
    target.tvCustomerName = null;
    target.tvRewardsMoney = null;
    target.tvStatus = null;
    target.tvStatus_ = null;
    target.tvHouseName = null;
    target.tvHouseType = null;
    target.tvTime = null;
  }
}
