/*
 * Binds SplashActivity's splashScreen field to the iv_splash_screen view, and clears it on unbind.
 * findRequiredView treats the view as mandatory, so the layout must contain that id.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash_screen, "field 'splashScreen'");
    target.splashScreen = finder.castView(view, R.id.iv_splash_screen, "field 'splashScreen'");
  }

  @Override
  public void unbind(T target) {
    target.splashScreen = null;
  }
}
