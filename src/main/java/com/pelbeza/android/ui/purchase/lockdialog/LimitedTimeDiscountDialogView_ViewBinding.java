/*
 * Looks up the countdown TextView of LimitedTimeDiscountDialogView once the parent binding has
 * bound the inherited views, and clears it again on unbind.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class LimitedTimeDiscountDialogView_ViewBinding extends UpgradeOnboardingDialogView_ViewBinding {
    private LimitedTimeDiscountDialogView boundView;

    public LimitedTimeDiscountDialogView_ViewBinding(LimitedTimeDiscountDialogView target) {
        // The view serves as its own root for the lookup.
        this(target, target);
    }

    public LimitedTimeDiscountDialogView_ViewBinding(LimitedTimeDiscountDialogView target,
            View source) {
        super(target, source);

        this.boundView = target;

        // Throws if the id is missing or the view is not a TextView, so the layout must contain
        // countdown_text.
        target.mCountdownText = Utils.findRequiredViewAsType(source, R.id.countdown_text, "field 'mCountdownText'",
                TextView.class);
    }

    @Override
    public void unbind() {
        LimitedTimeDiscountDialogView target = this.boundView;
        // A second unbind throws. This binding clears its own field before the parent unbinds its
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.boundView = null;

            target.mCountdownText = null;

            super.unbind();
        }
    }
}
