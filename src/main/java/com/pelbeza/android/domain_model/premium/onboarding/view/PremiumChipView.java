package com.pelbeza.android.domain_model.premium.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ContextResources;
import unnamed.PaywallDrawables;
import unnamed.PaywallIds;
import unnamed.PaywallLayouts;
import unnamed.PaywallReasonStrings;
import unnamed.ViewExtensionsKt;
import unnamed.ViewTransitions;

/**
 * Chip that labels the user's plan tier. Each setter picks the background and the text and shows
 * the chip. Limited access only hides it.
 */
public final class PremiumChipView
  extends LinearLayout
{
  public final TextView textView;
  
  public PremiumChipView(Context context)
  {
    this(context, null, 0);
  }
  
  public PremiumChipView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public PremiumChipView(Context ctx, AttributeSet attrs, int defStyleAttr)
  {
    super(ctx, attrs, defStyleAttr);
    // 0 is LinearLayout.HORIZONTAL.
    setOrientation(0);
    View.inflate(ctx, PaywallLayouts.view_premium_chip, this);
    // The inflated layout must hold a TextView with this id, or the cast below fails.
    View view = findViewById(PaywallIds.text);
    textView = ((TextView)view);
    // Starts in the premium state, so a chip shows the premium label even if no setter is ever
    // called.
    setForPremium();
  }
  
  public final void setForLimitedAccess()
  {
    ViewExtensionsKt.makeInvisible(this);
  }
  
  public final void setForPremium()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextResources.getDrawable(getContext(), PaywallDrawables.background_gold_chip));
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(PaywallReasonStrings.premium));
  }
  
  public final void setForPremiumPlus()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextResources.getDrawable(getContext(), PaywallDrawables.background_obsidian_chip));
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(PaywallReasonStrings.tiered_plan_premium_plus_title));
  }
  
  public final void setForPremiumPlusFreeTrial()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextResources.getDrawable(getContext(), PaywallDrawables.background_redlite_chip));
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(PaywallReasonStrings.our_gift_to_you));
  }
  
  /**
   * Shows the same title as premium plus, but on the rounded obsidian background.
   */
  public final void updateForStudyPlan()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextResources.getDrawable(getContext(), PaywallDrawables.background_obsidian_rounded));
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(PaywallReasonStrings.tiered_plan_premium_plus_title));
  }
}
