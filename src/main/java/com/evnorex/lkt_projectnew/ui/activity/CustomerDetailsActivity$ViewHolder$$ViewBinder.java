/*
 * Fills the four text views of the customer-details header holder from its header view. Each is
 * looked up by id, cast and assigned, and binding fails with the quoted field name if one is
 * missing. unbind nulls all four.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class CustomerDetailsActivity$ViewHolder$$ViewBinder<T extends CustomerDetailsActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the inflated header view passed to ButterKnife.bind by the holder's
   * constructor, not the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_build, "field 'textBuild'");
    target.textBuild = finder.castView(view, R.id.text_build, "field 'textBuild'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.textPhone = null;
    target.textBuild = null;
    target.textTime = null;
  }
}
