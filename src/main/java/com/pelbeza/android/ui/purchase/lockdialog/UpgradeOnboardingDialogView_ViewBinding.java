/*
 * Holds the ButterKnife bindings for UpgradeOnboardingDialogView. The constructor finds each
 * required child by id inside source, casts it, stores it in the target's package-visible fields
 * and gives the secondary button a debounced click listener that calls onSecondaryButtonClicked.
 * unbind undoes this exactly once: it drops the target, clears the fields and removes the
 * listener, and a second call throws IllegalStateException.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeOnboardingDialogView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private UpgradeOnboardingDialogView target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are gone.
   */
  private View secondaryButtonView;

  public UpgradeOnboardingDialogView_ViewBinding(UpgradeOnboardingDialogView target) {
    // With a single argument, the target view itself is the root searched for the children.
    this(target, target);
  }

  public UpgradeOnboardingDialogView_ViewBinding(final UpgradeOnboardingDialogView target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type; the quoted text names the
    // field in that error.
    target.mDialogHeaderBackground = Utils.findRequiredViewAsType(source, R.id.dialog_header_background, "field 'mDialogHeaderBackground'", ImageView.class);
    target.mDialogIcon = Utils.findRequiredViewAsType(source, R.id.dialog_icon, "field 'mDialogIcon'", ImageView.class);
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
    target.mDialogDescription = Utils.findRequiredViewAsType(source, R.id.dialog_description, "field 'mDialogDescription'", TextView.class);
    // Looked up once and then cast separately, because the same view is both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.secondary_button, "field 'mSecondaryButton' and method 'onSecondaryButtonClicked'");
    target.mSecondaryButton = Utils.castView(view, R.id.secondary_button, "field 'mSecondaryButton'", Button.class);
    secondaryButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so the paywall is not opened twice from
    // a single burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSecondaryButtonClicked();
      }
    });
    target.mPurchase12MonthsButton = Utils.findRequiredViewAsType(source, R.id.purchase_12months_button, "field 'mPurchase12MonthsButton'", Purchase12MonthsButton.class);
  }

  @Override
  public void unbind() {
    UpgradeOnboardingDialogView target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogHeaderBackground = null;
    target.mDialogIcon = null;
    target.mDialogTitle = null;
    target.mDialogDescription = null;
    target.mSecondaryButton = null;
    target.mPurchase12MonthsButton = null;

    // Removing the listener drops the anonymous class's reference to the target view.
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
  }
}
