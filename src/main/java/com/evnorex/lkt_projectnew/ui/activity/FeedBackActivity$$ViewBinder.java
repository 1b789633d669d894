/*
 * Binds the feedback screen's views into the activity's fields and routes taps on the commit
 * button to its onClick(). unbind clears those same fields again, so the activity keeps no view
 * references once it is unbound.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_suggest, "field 'etSuggest'");
    target.etSuggest = finder.castView(view, R.id.et_suggest, "field 'etSuggest'");
    view = finder.findRequiredView(source, R.id.words, "field 'words'");
    target.words = finder.castView(view, R.id.words, "field 'words'");
    view = finder.findRequiredView(source, R.id.et_contactInf, "field 'etContactInf'");
    target.etContactInf = finder.castView(view, R.id.et_contactInf, "field 'etContactInf'");
    // The commit button is both stored in a field and wired to onClick, so its description names
    // both. findRequiredView fails when the id is missing from the layout instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap on commit
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etSuggest = null;
    target.words = null;
    target.etContactInf = null;
    target.btnCommit = null;
  }
}
