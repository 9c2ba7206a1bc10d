/*
 * Fills and clears the five tab view fields of the bottom navigation view.
 */
package com.pelbeza.android.ui.common.view;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class PelbezaBottomNavigationView_ViewBinding implements Unbinder {
  private PelbezaBottomNavigationView target;

  public PelbezaBottomNavigationView_ViewBinding(PelbezaBottomNavigationView target) {
    // The view serves as its own source, since its layout is inflated directly into it.
    this(target, target);
  }

  public PelbezaBottomNavigationView_ViewBinding(PelbezaBottomNavigationView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent; no type
    // cast is applied because every field is a plain View.
    target.mLearnButton = Utils.findRequiredView(source, R.id.dashboard_bottom_navigation_learn, "field 'mLearnButton'");
    target.mReviewButton = Utils.findRequiredView(source, R.id.dashboard_bottom_navigation_vocabulary, "field 'mReviewButton'");
    target.mSocialButton = Utils.findRequiredView(source, R.id.dashboard_bottom_navigation_social, "field 'mSocialButton'");
    target.mActivityButton = Utils.findRequiredView(source, R.id.dashboard_bottom_navigation_activity, "field 'mActivityButton'");
    target.mMeButton = Utils.findRequiredView(source, R.id.dashboard_bottom_navigation_profile, "field 'mMeButton'");
  }

  @Override
  public void unbind() {
    PelbezaBottomNavigationView target = this.target;
    // Unbinding twice throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLearnButton = null;
    target.mReviewButton = null;
    target.mSocialButton = null;
    target.mActivityButton = null;
    target.mMeButton = null;
  }
}
