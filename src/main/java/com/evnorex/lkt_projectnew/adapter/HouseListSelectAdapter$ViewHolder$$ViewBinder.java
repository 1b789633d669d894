/*
 * Binds the nine view fields of a HouseListSelectAdapter.ViewHolder: the house-row fields plus the
 * selection icon ivSelect. unbind clears them again. ButterKnife.bind in the holder's constructor
 * reaches bind through this class's name. bind runs once per inflated row, because a recycled row
 * reuses the holder kept in its tag.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class HouseListSelectAdapter$ViewHolder$$ViewBinder<T extends HouseListSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error quoting the field text if the row lacks the id.
    // castView does the same if the view is not of the field's type.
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
    // ivSelect is looked up last here although the holder declares it first. Each field is set
    // independently, so the order of lookups does not matter.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseArea = null;
    target.tvHousePrice = null;
    target.textview1 = null;
    target.tvSuccessAmount = null;
    target.textview2 = null;
    target.tvHouseBrokerage = null;
    target.ivSelect = null;
  }
}
