/*
 * Shows a small horizontal badge whose background and label mark which plan applies. The layout is
 * inflated into this view and its text child is kept in textView. Each public setter makes the
 * badge visible, swaps the background drawable, starts a delayed transition and then sets the
 * label. The limited-access setter only hides it. Construction ends in the premium state, so a
 * fresh chip shows that look until another setter is called.
 */
package com.pelbeza.android.domain_model.premium.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.pelbeza.android.R;
import unnamed.ViewExtensionsKt;
import unnamed.ViewTransitions;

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
    // Zero is LinearLayout's horizontal orientation.
    setOrientation(0);
    // Inflating with this as the root attaches the layout's children directly to the chip, so the
    // R.id.text lookup below finds them.
    View.inflate(ctx, R.layout.view_premium_chip, this);
    View view = findViewById(R.id.text);
    textView = ((TextView)view);
    // Gives every new chip a visible default look, even if the caller never picks a plan.
    setForPremium();
  }
  
  public final void setForLimitedAccess()
  {
    // Only visibility changes here, so the background and text of the previous state stay in place
    // for the next setter to overwrite.
    ViewExtensionsKt.makeInvisible(this);
  }
  
  public final void setForPremium()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_gold_chip));
    // The transition is started before setText, so the text change comes after it begins.
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(R.string.premium));
  }
  
  public final void setForPremiumPlus()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_obsidian_chip));
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(R.string.tiered_plan_premium_plus_title));
  }
  
  public final void setForPremiumPlusFreeTrial()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_redlite_chip));
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(R.string.our_gift_to_you));
  }
  
  /**
   * This uses the same label string as setForPremiumPlus but a rounded obsidian background instead
   * of the obsidian chip.
   */
  public final void updateForStudyPlan()
  {
    ViewExtensionsKt.makeVisible(this);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_obsidian_rounded));
    ViewTransitions.beginDelayed(this);
    textView.setText(getResources().getString(R.string.tiered_plan_premium_plus_title));
  }
}
