/*
 * Binds WritingRewardFragment's views and click handlers to an inflated layout, and undoes that
 * binding on unbind. The constructor looks up each required view, stores it both on the fragment
 * and in a private field here, and attaches a debouncing click listener that calls the matching
 * fragment method. unbind later uses the private fields to detach those listeners, and it sets the
 * fragment's view fields to null.
 */
package com.pelbeza.android.ui.reward;

import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WritingRewardFragment_ViewBinding implements Unbinder {
  private WritingRewardFragment target;

  private View socialButtonView;

  private View continueButtonView;

  private View noThanksButtonView;

  public WritingRewardFragment_ViewBinding(final WritingRewardFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, or if that view is not a LottieAnimationView;
    // the quoted text names the field in the error.
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'mLottieAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.help_someone_button, "field 'mSocialButton' and method 'onHelpSomeoneClicked'");
    target.mSocialButton = view;
    socialButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has handled, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpSomeoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'mContinueButton' and method 'onContinueButtonClicked'");
    target.mContinueButton = view;
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_thanks_button, "field 'mNoThanksButton' and method 'onNoThanksClicked'");
    target.mNoThanksButton = view;
    noThanksButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoThanksClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WritingRewardFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieAnimationView = null;
    target.mSocialButton = null;
    target.mContinueButton = null;
    target.mNoThanksButton = null;

    // Removing the listeners stops a late click on a still-living view from calling into the
    // fragment after its views are released.
    socialButtonView.setOnClickListener(null);
    socialButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    noThanksButtonView.setOnClickListener(null);
    noThanksButtonView = null;
  }
}
