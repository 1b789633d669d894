/*
 * Connects WalletFragment's layout to the fragment. bind looks up each required view by id in
 * source and casts four display views into the target's fields. It also puts debounced click
 * listeners on five action views, and all of them forward to the single target.onClick, which
 * tells them apart by view id. unbind clears only those four fields.
 */
package com.evnorex.lkt_projectnew.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.views.WaveView;

public class WalletFragment$$ViewBinder<T extends WalletFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to store
    // it or attach its listener.
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted description names
    // the field or method in that failure.
    view = finder.findRequiredView(source, R.id.tv_existing_assets, "field 'tvExistingAssets'");
    target.tvExistingAssets = finder.castView(view, R.id.tv_existing_assets, "field 'tvExistingAssets'");
    view = finder.findRequiredView(source, R.id.tv_have_withdrawal, "field 'tvHaveWithdrawal'");
    target.tvHaveWithdrawal = finder.castView(view, R.id.tv_have_withdrawal, "field 'tvHaveWithdrawal'");
    view = finder.findRequiredView(source, R.id.waveView_wallet, "field 'waveView'");
    target.waveView = finder.castView(view, R.id.waveView_wallet, "field 'waveView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The five click views are never stored in fields, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal_account, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal_pw, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reward_details, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Called from WalletFragment.onDestroyView, this drops the fragment's references to the
   * destroyed view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.tvExistingAssets = null;
    target.tvHaveWithdrawal = null;
    target.waveView = null;
    target.toolbar = null;
  }
}
