/*
 * Connects IdCardUploadActivity's layout to its fields and its click handler. bind looks up each
 * view by id in source, stores the two tap targets, the two preview images and the cover view in
 * the target's fields, and attaches debounced listeners that forward to target.onClick. unbind
 * clears those fields, so bind must run before any of them is read.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnorex.lkt_projectnew.R;

public class IdCardUploadActivity$$ViewBinder<T extends IdCardUploadActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails when an id is absent, so every id here must exist in the inflated
    // layout.
    // Each debounced click on the two images and the two buttons goes to onClick, which switches
    // on view id.
    View uploadSfzView = finder.findRequiredView(source, R.id.iv_upload_sfz, "field 'ivUploadSfz' and method 'onClick'");
    // One lookup serves both the field and the listener; castView converts the view to the field's
    // ImageView type.
    target.ivUploadSfz = finder.castView(uploadSfzView, R.id.iv_upload_sfz, "field 'ivUploadSfz'");
    uploadSfzView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // The preview images get no listener; they only display the chosen photos.
    target.ivSfz = finder.castView(finder.findRequiredView(source, R.id.iv_sfz, "field 'ivSfz'"), R.id.iv_sfz, "field 'ivSfz'");
    View uploadWorkView = finder.findRequiredView(source, R.id.iv_upload_work, "field 'ivUploadWork' and method 'onClick'");
    target.ivUploadWork = finder.castView(uploadWorkView, R.id.iv_upload_work, "field 'ivUploadWork'");
    uploadWorkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    target.ivWord = finder.castView(finder.findRequiredView(source, R.id.iv_word, "field 'ivWord'"), R.id.iv_word, "field 'ivWord'");
    // viewCover is kept as a plain View, so it needs no cast.
    target.viewCover = finder.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    ((View) finder.findRequiredView(source, R.id.btn_upload_sfz, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view)
      {
        // The buttons are not kept as fields; only their listeners refer to the target.
        target.onClick(view);
      }
    });
    ((View) finder.findRequiredView(source, R.id.btn_upload_word, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target)
  {
    target.ivUploadSfz = null;
    target.ivSfz = null;
    target.ivUploadWork = null;
    target.ivWord = null;
    target.viewCover = null;
  }
}
