/*
 * Binds the house detail page's views to its fields: bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the target, and unbind sets the same fields back
 * to null. Every lookup is required, so a layout missing any of these ids fails at bind time
 * rather than leaving a null field. The quoted strings only name the field in the error message.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

/**
 * T may be HouseDetailActivity or a subclass; every field assigned below must be visible to this
 * class from the same package.
 */
public class HouseDetailActivity$$ViewBinder<T extends HouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view, then casts and
    // assigns it.
    View view;
    // Throws when R.id.progress_activity is absent from source, naming field 'progressActivity' in
    // the message.
    view = finder.findRequiredView(source, R.id.progress_activity, "field 'progressActivity'");
    // castView casts to the declared type of progressActivity; a view of another class fails here
    // with the same description.
    target.progressActivity = finder.castView(view, R.id.progress_activity, "field 'progressActivity'");
    view = finder.findRequiredView(source, R.id.iv_house_pic, "field 'ivHousePic'");
    target.ivHousePic = finder.castView(view, R.id.iv_house_pic, "field 'ivHousePic'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell'");
    target.tvSell = finder.castView(view, R.id.tv_sell, "field 'tvSell'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_sell_house, "field 'tvSellHouse'");
    target.tvSellHouse = finder.castView(view, R.id.tv_sell_house, "field 'tvSellHouse'");
    view = finder.findRequiredView(source, R.id.tv_brokerage_text, "field 'tvBrokerageText'");
    target.tvBrokerageText = finder.castView(view, R.id.tv_brokerage_text, "field 'tvBrokerageText'");
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
    view = finder.findRequiredView(source, R.id.tv_house_property, "field 'tvHouseProperty'");
    target.tvHouseProperty = finder.castView(view, R.id.tv_house_property, "field 'tvHouseProperty'");
    view = finder.findRequiredView(source, R.id.tv_handing_time, "field 'tvHandingTime'");
    target.tvHandingTime = finder.castView(view, R.id.tv_handing_time, "field 'tvHandingTime'");
    view = finder.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress'");
    target.tvHouseAddress = finder.castView(view, R.id.tv_house_address, "field 'tvHouseAddress'");
    view = finder.findRequiredView(source, R.id.tv_item_advantage, "field 'tvItemAdvantage'");
    target.tvItemAdvantage = finder.castView(view, R.id.tv_item_advantage, "field 'tvItemAdvantage'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport'");
    target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.tv_traffic, "field 'tvTraffic'");
    target.tvTraffic = finder.castView(view, R.id.tv_traffic, "field 'tvTraffic'");
    view = finder.findRequiredView(source, R.id.tv_product_advantage, "field 'tvProductAdvantage'");
    target.tvProductAdvantage = finder.castView(view, R.id.tv_product_advantage, "field 'tvProductAdvantage'");
    // layoutImgList is bound the same way as the text fields; its type comes only from the field
    // declaration.
    view = finder.findRequiredView(source, R.id.layout_img_list, "field 'layoutImgList'");
    target.layoutImgList = finder.castView(view, R.id.layout_img_list, "field 'layoutImgList'");
    view = finder.findRequiredView(source, R.id.tv_dynamic_title, "field 'tvDynamicTitle'");
    target.tvDynamicTitle = finder.castView(view, R.id.tv_dynamic_title, "field 'tvDynamicTitle'");
    view = finder.findRequiredView(source, R.id.tv_dynamic_content, "field 'tvDynamicContent'");
    target.tvDynamicContent = finder.castView(view, R.id.tv_dynamic_content, "field 'tvDynamicContent'");
    // The id ends in an underscore while the field is layoutHouseType; only this line ties the
    // two, so renaming either means changing it here.
    view = finder.findRequiredView(source, R.id.layout_house_type_images_, "field 'layoutHouseType'");
    target.layoutHouseType = finder.castView(view, R.id.layout_house_type_images_, "field 'layoutHouseType'");
    // Last lookup; a view added to the page needs its own find and cast pair here and a matching
    // null in unbind.
    view = finder.findRequiredView(source, R.id.tv_sell_status, "field 'tvSellStatus'");
    target.tvSellStatus = finder.castView(view, R.id.tv_sell_status, "field 'tvSellStatus'");
  }

  @Override
  public void unbind(T target) {
    // Order does not matter here; each line just drops one reference.
    target.progressActivity = null;
    target.ivHousePic = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvSell = null;
    target.tvCompany = null;
    target.tvSellHouse = null;
    target.tvBrokerageText = null;
    target.tvRules = null;
    target.tvHouseProperty = null;
    target.tvHandingTime = null;
    target.tvHouseAddress = null;
    target.tvItemAdvantage = null;
    target.tvHouseArea = null;
    target.tvSupport = null;
    target.tvSchool = null;
    target.tvTraffic = null;
    target.tvProductAdvantage = null;
    target.layoutImgList = null;
    target.tvDynamicTitle = null;
    target.tvDynamicContent = null;
    target.layoutHouseType = null;
    target.tvSellStatus = null;
  }
}
