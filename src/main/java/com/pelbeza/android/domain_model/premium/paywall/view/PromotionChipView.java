/*
 * Draws a promotion chip as a text view that starts scaled to zero and appears with a bounce once
 * a background is applied. The show methods set the text and then a background; applyBackground
 * makes the chip visible, sets the drawable and keeps the returned animations in
 * pendingAnimations. hide stops those animations and scales the chip back down to zero. The
 * context passed in is kept for colour lookups.
 */
package com.pelbeza.android.domain_model.premium.paywall.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelbeza.android.common.purchase.model.SubscriptionFamily;

import java.util.Iterator;
import java.util.List;

import unnamed.BounceAnimations;
import androidx.core.content.ContextCompat;
import com.pelbeza.android.R;
import unnamed.RunningAnimation;
import unnamed.ViewExtensionsKt;

public final class PromotionChipView
  extends AppCompatTextView
{
  /**
   * Stays null until applyBackground runs, and is set back to null by hide, so hide can be called
   * on a chip that was never shown.
   */
  public List<RunningAnimation> pendingAnimations;
  public final Context context;
  
  public PromotionChipView(Context context)
  {
    this(context, null, 0);
  }
  
  public PromotionChipView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public PromotionChipView(Context ctx, AttributeSet attrs, int defStyleAttr)
  {
    super(ctx, attrs, defStyleAttr);
    context = ctx;
    // A scale of zero keeps the chip invisible on screen until a bounce or another scale change
    // enlarges it.
    setScaleX(0.0F);
    setScaleY(0.0F);
    // Elevation comes from R.dimen.generic_elevation_chip, converted to whole pixels, so the chip
    // draws above neighbouring views.
    setTranslationZ(context.getResources().getDimensionPixelSize(R.dimen.generic_elevation_chip));
  }
  
  public final void applyBackground(int backgroundRes)
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
    // The list is replaced, not appended to. Calling this twice without hide leaves the first
    // call's animations out of the list, so hide will not stop them.
    pendingAnimations = BounceAnimations.startBounce(this, BounceAnimations.Settings.Presets.DEFAULT);
  }
  
  public final void applyFreeTrialBackground(int backgroundRes)
  {
    // The text is set before the background, so the label is already there when the bounce starts.
    setText(R.string.tiered_plan_free_trial_title);
    applyBackground(backgroundRes);
  }
  
  public final void hide()
  {
    List<RunningAnimation> animations = pendingAnimations;
    if (animations != null)
    {
      Iterator<RunningAnimation> iterator = animations.iterator();
      while (iterator.hasNext())
      {
        RunningAnimation animation = iterator.next();
        animation.stop();
      }
    }
    pendingAnimations = null;
    // The end action sets the scale to zero again once the shrink finishes, so the chip stays
    // hidden and the next show bounces up from zero.
    animate().scaleX(0.0F).scaleY(0.0F).withEndAction(new Runnable()
    {
      @Override
      public final void run()
      {
        PromotionChipView.this.setScaleX(0.0F);
        PromotionChipView.this.setScaleY(0.0F);
      }
    }).start();
  }
  
  public final void showForDiscount(SubscriptionFamily discount)
  {
    // The text is set for every discount value, but only DISCOUNT_50 and DISCOUNT_30 reach
    // applyBackground below.
    setText(getContext().getString(R.string.tiered_plan_save, Integer.valueOf(discount.getDiscountAmount())));
    switch (discount)
    {
    // For any other value, the chip gets new text but no background or bounce, so it stays at
    // whatever scale it already has, zero if never shown.
    default: 
      break;
    case DISCOUNT_50: 
      applyBackground(R.drawable.background_purple_chip);
      break;
    case DISCOUNT_30: 
      applyBackground(R.drawable.background_blue_chip);
      break;
    }
  }
  
  public final void showForFreeTrial()
  {
    applyFreeTrialBackground(R.drawable.background_blue_chip);
    // Text colour is set after the background, giving white text on the blue chip. The green chip
    // variant below uses the dark title colour instead.
    setTextColor(ContextCompat.getColor(context, R.color.white));
  }
  
  public final void showForFreeTrialGreenChip()
  {
    applyFreeTrialBackground(R.drawable.background_green_chip);
    setTextColor(ContextCompat.getColor(context, R.color.text_title_dark));
  }
}
