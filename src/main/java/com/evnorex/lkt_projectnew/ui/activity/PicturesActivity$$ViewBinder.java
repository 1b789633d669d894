/*
 * Connects a PicturesActivity's view fields to its layout. bind looks up each of the three views
 * by id and casts it to the field's type, failing with the quoted field description when an id is
 * absent. unbind clears the same fields so the activity no longer references its views.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class PicturesActivity$$ViewBinder<T extends PicturesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_picture, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_picture, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.img_type, "field 'imgType'");
    target.imgType = finder.castView(view, R.id.img_type, "field 'imgType'");
    view = finder.findRequiredView(source, R.id.pageNum, "field 'pageNum'");
    target.pageNum = finder.castView(view, R.id.pageNum, "field 'pageNum'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.imgType = null;
    target.pageNum = null;
  }
}
