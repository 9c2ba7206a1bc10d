/*
 * Connects the merchandise card to its child views. It stores three children in the card's fields
 * and routes clicks on the root layout and the button to the card's handlers. unbind clears the
 * fields and the listeners, and it may run only once.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscoverSocialMerchandiseCardView_ViewBinding implements Unbinder {
  private DiscoverSocialMerchandiseCardView target;

  private View viewRootLayout;

  private View viewGoButton;

  /**
   * The card inflates its layout into itself, so the card is both the target and the root searched
   * for ids.
   */
  public DiscoverSocialMerchandiseCardView_ViewBinding(DiscoverSocialMerchandiseCardView target) {
    this(target, target);
  }

  public DiscoverSocialMerchandiseCardView_ViewBinding(final DiscoverSocialMerchandiseCardView target,
      View source) {
    this.target = target;

    View view;
    // The root layout field is typed View, so no cast is needed, unlike the button below.
    view = Utils.findRequiredView(source, R.id.discover_social_merchandise_layout, "field 'mRootLayout' and method 'onRootLayoutClicked'");
    target.mRootLayout = view;
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_social_merchandise_button, "field 'mGoButton' and method 'onGoButtonClicked'");
    target.mGoButton = Utils.castView(view, R.id.discover_social_merchandise_button, "field 'mGoButton'", Button.class);
    viewGoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGoButtonClicked();
      }
    });
    target.mMerchandiseBannerText = Utils.findRequiredViewAsType(source, R.id.discover_social_merchandise_text, "field 'mMerchandiseBannerText'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverSocialMerchandiseCardView target = this.target;
    // Nulling target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mGoButton = null;
    target.mMerchandiseBannerText = null;

    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
    viewGoButton.setOnClickListener(null);
    viewGoButton = null;
  }
}
