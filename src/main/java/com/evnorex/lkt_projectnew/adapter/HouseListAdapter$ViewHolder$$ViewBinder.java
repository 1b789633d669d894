/*
 * Fills the eight view fields of a HouseListAdapter.ViewHolder from one house row, and releases
 * them again. ButterKnife.bind in the holder's constructor reaches bind through this class's name.
 * Each id is found in the row with findRequiredView and then cast to its field's type with
 * castView. unbind nulls all eight fields, so the holder no longer refers to the row's views.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class HouseListAdapter$ViewHolder$$ViewBinder<T extends HouseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is not in the row, findRequiredView fails with a message quoting the given field
    // text. castView fails the same way if the view is not the ImageView or TextView that the
    // field expects.
    view = finder.findRequiredView(source, R.id.iv_house_pic, "field 'ivHousePic'");
    target.ivHousePic = finder.castView(view, R.id.iv_house_pic, "field 'ivHousePic'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'");
    target.tvHousePrice = finder.castView(view, R.id.tv_house_price, "field 'tvHousePrice'");
    view = finder.findRequiredView(source, R.id.textview1, "field 'textview1'");
    target.textview1 = finder.castView(view, R.id.textview1, "field 'textview1'");
    view = finder.findRequiredView(source, R.id.tv_success_amount, "field 'tvSuccessAmount'");
    target.tvSuccessAmount = finder.castView(view, R.id.tv_success_amount, "field 'tvSuccessAmount'");
    view = finder.findRequiredView(source, R.id.textview2, "field 'textview2'");
    target.textview2 = finder.castView(view, R.id.textview2, "field 'textview2'");
    view = finder.findRequiredView(source, R.id.tv_house_brokerage, "field 'tvHouseBrokerage'");
    target.tvHouseBrokerage = finder.castView(view, R.id.tv_house_brokerage, "field 'tvHouseBrokerage'");
  }

  @Override public void unbind(T target) {
    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseArea = null;
    target.tvHousePrice = null;
    target.textview1 = null;
    target.tvSuccessAmount = null;
    target.textview2 = null;
    target.tvHouseBrokerage = null;
  }
}
