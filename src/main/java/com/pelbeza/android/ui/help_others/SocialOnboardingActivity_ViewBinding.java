/*
 * Looks up the onboarding activity's parallax container, indicator and button, and gives the
 * button a click listener that calls onClickGiveThemAHand. The button is also kept in its own
 * field so unbind can remove that listener. The one-argument constructor searches the window's
 * decor view. unbind clears the fields and the listener and throws if it is called a second time.
 */
package com.pelbeza.android.ui.help_others;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeza.android.R;
import com.pelbeza.android.parallax.ParallaxContainer;
import com.rd.PageIndicatorView;

public class SocialOnboardingActivity_ViewBinding implements Unbinder {
  private SocialOnboardingActivity target;

  /**
   * Kept separately so unbind can remove the listener after the target's field has been cleared.
   */
  private View giveThemAHandView;

  public SocialOnboardingActivity_ViewBinding(SocialOnboardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialOnboardingActivity_ViewBinding(final SocialOnboardingActivity target, View source) {
    this.target = target;

    View view;
    target.mParallaxContainer = Utils.findRequiredViewAsType(source, R.id.parallax_container, "field 'mParallaxContainer'", ParallaxContainer.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCirclePageIndicator'", PageIndicatorView.class);
    // Required view; a missing id throws. The message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.give_them_a_hand, "field 'mGiveThemAHand' and method 'onClickGiveThemAHand'");
    target.mGiveThemAHand = view;
    giveThemAHandView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickGiveThemAHand();
      }
    });
  }

  @Override
  public void unbind() {
    SocialOnboardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParallaxContainer = null;
    target.mCirclePageIndicator = null;
    target.mGiveThemAHand = null;

    // Removing the listener ends the button's reference to the activity.
    giveThemAHandView.setOnClickListener(null);
    giveThemAHandView = null;
  }
}
