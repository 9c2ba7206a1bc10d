/*
 * Adds two things to the base fragment bindings: the progress bar, stored in mLoadingView, and a
 * debounced click listener on get_started that calls onGetStartedClicked. unbind undoes both
 * before the base unbind runs.
 */
package com.pelbeza.android.ui.referral;

import android.view.View;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferralProgrammePremiumFragment_ViewBinding extends BaseReferralProgrammeFragment_ViewBinding {
  private ReferralProgrammePremiumFragment target;

  private View getStartedView;

  public ReferralProgrammePremiumFragment_ViewBinding(
      final ReferralProgrammePremiumFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the bound layout lacks the view, so both progress_bar and
    // get_started must be present.
    target.mLoadingView = Utils.findRequiredView(source, R.id.progress_bar, "field 'mLoadingView'");
    view = Utils.findRequiredView(source, R.id.get_started, "method 'onGetStartedClicked'");
    getStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetStartedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralProgrammePremiumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling this field is what lets onUserLoaded ignore a reload that completes after the view
    // is gone.
    target.mLoadingView = null;

    getStartedView.setOnClickListener(null);
    getStartedView = null;

    super.unbind();
  }
}
