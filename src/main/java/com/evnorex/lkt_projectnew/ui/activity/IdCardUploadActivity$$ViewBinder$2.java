package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the work-card image to onClick, which switches on view id.
 */
class IdCardUploadActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final IdCardUploadActivity$$ViewBinder binder;
  final IdCardUploadActivity target;

  IdCardUploadActivity$$ViewBinder$2(IdCardUploadActivity$$ViewBinder binder, IdCardUploadActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.onClick(view);
  }
}
