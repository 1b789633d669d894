package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class IdCardUploadActivity$$ViewBinder<T extends IdCardUploadActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails when an id is absent, so every id here must exist in the inflated
    // layout.
    View view1 = (View)finder.findRequiredView(source, R.id.iv_upload_sfz, "field 'ivUploadSfz' and method 'onClick'");
    target.ivUploadSfz = ((ImageView)finder.castView(view1, R.id.iv_upload_sfz, "field 'ivUploadSfz'"));
    view1.setOnClickListener(new IdCardUploadActivity$$ViewBinder$1(this, target));
    target.ivSfz = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_sfz, "field 'ivSfz'"), R.id.iv_sfz, "field 'ivSfz'"));
    View view2 = (View)finder.findRequiredView(source, R.id.iv_upload_work, "field 'ivUploadWork' and method 'onClick'");
    target.ivUploadWork = ((ImageView)finder.castView(view2, R.id.iv_upload_work, "field 'ivUploadWork'"));
    view2.setOnClickListener(new IdCardUploadActivity$$ViewBinder$2(this, target));
    target.ivWord = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_word, "field 'ivWord'"), R.id.iv_word, "field 'ivWord'"));
    target.viewCover = ((View)finder.findRequiredView(source, R.id.view_cover, "field 'viewCover'"));
    ((View)finder.findRequiredView(source, R.id.btn_upload_sfz, "method 'onClick'")).setOnClickListener(new IdCardUploadActivity$$ViewBinder$3(this, target));
    ((View)finder.findRequiredView(source, R.id.btn_upload_word, "method 'onClick'")).setOnClickListener(new IdCardUploadActivity$$ViewBinder$4(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Only the fields are cleared. Click listeners stay attached to their views.
    target.ivUploadSfz = null;
    target.ivSfz = null;
    target.ivUploadWork = null;
    target.ivWord = null;
    target.viewCover = null;
  }
}
