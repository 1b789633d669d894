/*
 * Binds TakeMoneyDetailActivity's ten view fields to their layout ids and nulls them on unbind.
 * Every view is required, so a missing id fails the bind. The contact number view is bound both as
 * a field and as the click source for onClick.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class TakeMoneyDetailActivity$$ViewBinder<T extends TakeMoneyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cashOut_money, "field 'tvCashOutMoney'");
    target.tvCashOutMoney = finder.castView(view, R.id.tv_cashOut_money, "field 'tvCashOutMoney'");
    view = finder.findRequiredView(source, R.id.tv_cashOut_account, "field 'cashOutAccount'");
    target.cashOutAccount = finder.castView(view, R.id.tv_cashOut_account, "field 'cashOutAccount'");
    view = finder.findRequiredView(source, R.id.tv_cashOut_time, "field 'cashOutTime'");
    target.cashOutTime = finder.castView(view, R.id.tv_cashOut_time, "field 'cashOutTime'");
    view = finder.findRequiredView(source, R.id.tv_cashOut_failure_reason, "field 'cashOutFailureReason'");
    target.cashOutFailureReason = finder.castView(view, R.id.tv_cashOut_failure_reason, "field 'cashOutFailureReason'");
    // One lookup serves both the contactNumber field and the click listener attached below.
    view = finder.findRequiredView(source, R.id.tv_contact_number, "field 'contactNumber' and method 'onClick'");
    target.contactNumber = finder.castView(view, R.id.tv_contact_number, "field 'contactNumber'");
    // DebouncingOnClickListener ignores a second click that arrives while the first is still being
    // handled, so one tap opens only one phone dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cashOut_failure_reason_layout, "field 'cashOutFailureReasonLayout'");
    target.cashOutFailureReasonLayout = finder.castView(view, R.id.cashOut_failure_reason_layout, "field 'cashOutFailureReasonLayout'");
    view = finder.findRequiredView(source, R.id.iv_dot2, "field 'ivDot2'");
    target.ivDot2 = finder.castView(view, R.id.iv_dot2, "field 'ivDot2'");
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = finder.castView(view, R.id.view_line2, "field 'viewLine2'");
    view = finder.findRequiredView(source, R.id.iv_dot3, "field 'ivDot3'");
    target.ivDot3 = finder.castView(view, R.id.iv_dot3, "field 'ivDot3'");
    view = finder.findRequiredView(source, R.id.tv_cash_out_result, "field 'tvCashOutResult'");
    target.tvCashOutResult = finder.castView(view, R.id.tv_cash_out_result, "field 'tvCashOutResult'");
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the view.
   */
  @Override
  public void unbind(T target) {
    target.tvCashOutMoney = null;
    target.cashOutAccount = null;
    target.cashOutTime = null;
    target.cashOutFailureReason = null;
    target.contactNumber = null;
    target.cashOutFailureReasonLayout = null;
    target.ivDot2 = null;
    target.viewLine2 = null;
    target.ivDot3 = null;
    target.tvCashOutResult = null;
  }
}
