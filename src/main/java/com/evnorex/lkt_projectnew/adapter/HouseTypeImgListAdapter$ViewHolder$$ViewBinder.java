/*
 * Binds the picture, size text and area text of a HouseTypeImgListAdapter.ViewHolder when
 * ButterKnife.bind runs in the holder's constructor, and nulls them in unbind. findRequiredView
 * fails, quoting the field text, if the row lacks one of the ids. castView fails if a view is not
 * of the field's type.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class HouseTypeImgListAdapter$ViewHolder$$ViewBinder<T extends HouseTypeImgListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_house_type_img, "field 'ivHouseTypeImg'");
    target.ivHouseTypeImg = finder.castView(view, R.id.iv_house_type_img, "field 'ivHouseTypeImg'");
    view = finder.findRequiredView(source, R.id.tv_house_size, "field 'tvHouseSize'");
    target.tvHouseSize = finder.castView(view, R.id.tv_house_size, "field 'tvHouseSize'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
  }

  @Override public void unbind(T target) {
    target.ivHouseTypeImg = null;
    target.tvHouseSize = null;
    target.tvHouseArea = null;
  }
}
