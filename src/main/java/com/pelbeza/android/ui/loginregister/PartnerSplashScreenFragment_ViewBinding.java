/*
 * Binds the partner splash fragment's four views by id, looking them up in the given source view,
 * and clears them on unbind. The findRequired helpers throw when a view id is absent, and the
 * typed variant also throws when the view is of the wrong type.
 */
package com.pelbeza.android.ui.loginregister;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class PartnerSplashScreenFragment_ViewBinding implements Unbinder {
  private PartnerSplashScreenFragment target;

  public PartnerSplashScreenFragment_ViewBinding(PartnerSplashScreenFragment target, View source) {
    this.target = target;

    target.mPartnerLogoImageView = Utils.findRequiredViewAsType(source, R.id.partner_logo_image_view, "field 'mPartnerLogoImageView'", ImageView.class);
    target.mPartnerFullscreenImageView = Utils.findRequiredViewAsType(source, R.id.partner_fullscreen_image_view, "field 'mPartnerFullscreenImageView'", ImageView.class);
    target.mPartnerLogoView = Utils.findRequiredView(source, R.id.partner_logo_view, "field 'mPartnerLogoView'");
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    PartnerSplashScreenFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught by this check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPartnerLogoImageView = null;
    target.mPartnerFullscreenImageView = null;
    target.mPartnerLogoView = null;
    target.mRootView = null;
  }
}
