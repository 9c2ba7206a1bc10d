/*
 * Extends the banner binding with the paywall banner's extra countdown field. The parent binding
 * fills the base fields first, then this one binds paywall_countdown_layout; unbind clears that
 * field before delegating to the parent.
 */
package com.pelbeza.android.ui.common.view;

import android.view.View;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class PaywallDiscountBannerView_ViewBinding extends LimitedTimeDiscountBannerView_ViewBinding {
  /**
   * Kept separately because the parent's target field is private.
   */
  private PaywallDiscountBannerView target;

  public PaywallDiscountBannerView_ViewBinding(PaywallDiscountBannerView target) {
    this(target, target);
  }

  public PaywallDiscountBannerView_ViewBinding(PaywallDiscountBannerView target, View source) {
    super(target, source);

    this.target = target;

    target.mCountdownLayout = Utils.findRequiredView(source, R.id.paywall_countdown_layout, "field 'mCountdownLayout'");
  }

  @Override
  public void unbind() {
    PaywallDiscountBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before reaching the parent's check.
    this.target = null;

    target.mCountdownLayout = null;

    super.unbind();
  }
}
