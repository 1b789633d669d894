package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the ID-card button to onClick, which switches on view id.
 */
class IdCardUploadActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final IdCardUploadActivity$$ViewBinder binder;
  final IdCardUploadActivity target;

  IdCardUploadActivity$$ViewBinder$3(IdCardUploadActivity$$ViewBinder binder, IdCardUploadActivity target)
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
