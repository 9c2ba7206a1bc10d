/*
 * ButterKnife binding for PaywallFeaturesFragment. The constructor finds the three bound views in
 * source and writes them into the fragment, throwing if a required view is missing or has the
 * wrong type; unbind sets those fields back to null.
 */
package com.pelbeza.android.ui.purchase;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.common.view.PaywallDiscountBannerView;

import butterknife.internal.Utils;

public class PaywallFeaturesFragment_ViewBinding implements Unbinder {
  private PaywallFeaturesFragment target;

  public PaywallFeaturesFragment_ViewBinding(PaywallFeaturesFragment target, View source) {
    this.target = target;

    target.mLayoutFeatures = Utils.findRequiredViewAsType(source, R.id.layout_features, "field 'mLayoutFeatures'", LinearLayout.class);
    target.mSemesterInfoLayout = Utils.findRequiredView(source, R.id.layout_semester_info, "field 'mSemesterInfoLayout'");
    target.mDiscountBannerView = Utils.findRequiredViewAsType(source, R.id.discount_banner_layout, "field 'mDiscountBannerView'", PaywallDiscountBannerView.class);
  }

  @Override
  public void unbind() {
    PaywallFeaturesFragment target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFeatures = null;
    target.mSemesterInfoLayout = null;
    target.mDiscountBannerView = null;
  }
}
