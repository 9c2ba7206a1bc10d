/*
 * ButterKnife binding that finds the progress bar in the activity's view tree, assigns it to
 * mLoadingView, and clears that field again on unbind.
 */
package com.pelbeza.android.ui.referral;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class ReferralProgrammeActivity_ViewBinding implements Unbinder {
  private ReferralProgrammeActivity target;

  public ReferralProgrammeActivity_ViewBinding(ReferralProgrammeActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReferralProgrammeActivity_ViewBinding(ReferralProgrammeActivity target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredView(source, R.id.progress_bar, "field 'mLoadingView'");
  }

  @Override
  public void unbind() {
    ReferralProgrammeActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
  }
}
