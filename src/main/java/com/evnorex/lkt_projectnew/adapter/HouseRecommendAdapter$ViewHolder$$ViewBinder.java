/*
 * Binds and releases the three views of a HouseRecommendAdapter.ViewHolder: the divider line, the
 * house name text and the delete icon. findRequiredView fails if any id is missing from the row.
 * line takes the plain View with no cast.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class HouseRecommendAdapter$ViewHolder$$ViewBinder<T extends HouseRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.iv_delete_house, "field 'ivDeleteHouse'");
    target.ivDeleteHouse = finder.castView(view, R.id.iv_delete_house, "field 'ivDeleteHouse'");
  }

  @Override public void unbind(T target) {
    target.line = null;
    target.tvHouseName = null;
    target.ivDeleteHouse = null;
  }
}
