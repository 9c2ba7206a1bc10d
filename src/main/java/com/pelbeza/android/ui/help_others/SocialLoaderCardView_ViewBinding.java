/*
 * Writes SocialLoaderCardView's two shimmer layouts and its button into its fields. The shimmer
 * layouts are required and the button is optional. unbind clears all three fields and can run only
 * once.
 */
package com.pelbeza.android.ui.help_others;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeza.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SocialLoaderCardView_ViewBinding implements Unbinder {
  private SocialLoaderCardView target;

  public SocialLoaderCardView_ViewBinding(SocialLoaderCardView target) {
    // The card inflates its layout into itself, so the view is also the source that is searched.
    this(target, target);
  }

  public SocialLoaderCardView_ViewBinding(SocialLoaderCardView target, View source) {
    this.target = target;

    // Throws if either shimmer layout is missing or has the wrong type.
    target.mShimmerLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_shimmer_1, "field 'mShimmerLayout1'", ShimmerFrameLayout.class);
    target.mShimmerLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_shimmer_2, "field 'mShimmerLayout2'", ShimmerFrameLayout.class);
    // Plain findViewById, so a layout without the button leaves the field null instead of
    // throwing.
    target.mViewButton = source.findViewById(R.id.button);
  }

  @Override
  public void unbind() {
    SocialLoaderCardView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShimmerLayout1 = null;
    target.mShimmerLayout2 = null;
    target.mViewButton = null;
  }
}
