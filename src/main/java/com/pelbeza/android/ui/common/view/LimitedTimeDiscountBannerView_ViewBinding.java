/*
 * Fills and clears the banner's bound view fields. The constructor looks up every view under
 * source, which by default is the banner itself, and assigns each to the target's fields. unbind
 * nulls them all and may be called only once.
 */
package com.pelbeza.android.ui.common.view;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class LimitedTimeDiscountBannerView_ViewBinding implements Unbinder {
  private LimitedTimeDiscountBannerView target;

  public LimitedTimeDiscountBannerView_ViewBinding(LimitedTimeDiscountBannerView target) {
    // Uses the banner as both the target and the view tree to search.
    this(target, target);
  }

  public LimitedTimeDiscountBannerView_ViewBinding(LimitedTimeDiscountBannerView target,
      View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field when the id is missing or the
    // view has the wrong type.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mCountdownText = Utils.findRequiredViewAsType(source, R.id.time, "field 'mCountdownText'", TextView.class);
    target.mRemainingText = Utils.findRequiredViewAsType(source, R.id.discount_time_text, "field 'mRemainingText'", TextView.class);
    // Optional lookups leave the field null when the layout lacks the id, which is why the banner
    // null-checks the purchase button.
    target.mPurchase12MonthsButton = Utils.findOptionalViewAsType(source, R.id.purchase_button, "field 'mPurchase12MonthsButton'", Purchase12MonthsButton.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    target.mSubtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleText'", TextView.class);
    target.mCountdownLayout = Utils.findRequiredView(source, R.id.countdown_layout, "field 'mCountdownLayout'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.premium_image, "field 'mImage'", AppCompatImageView.class);
    target.mSecondaryImage = Utils.findOptionalViewAsType(source, R.id.secondary_image, "field 'mSecondaryImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LimitedTimeDiscountBannerView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mCountdownText = null;
    target.mRemainingText = null;
    target.mPurchase12MonthsButton = null;
    target.mTitleText = null;
    target.mSubtitleText = null;
    target.mCountdownLayout = null;
    target.mImage = null;
    target.mSecondaryImage = null;
  }
}
