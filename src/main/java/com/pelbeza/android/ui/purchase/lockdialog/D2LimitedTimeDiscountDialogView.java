/*
 * Supplies the two-day-streak 50% annual discount's active flag and end time from DiscountAbTest
 * to the shared limited-time discount view.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import butterknife.ButterKnife;

import com.pelbeza.android.base_ui.BasePurchaseActivity;

public class D2LimitedTimeDiscountDialogView extends LimitedTimeDiscountDialogView  {
    public D2LimitedTimeDiscountDialogView(DialogCallback callback, BasePurchaseActivity activity, int layoutId) {
        super(callback, activity, layoutId);
        // Binding runs after the superclass constructor has finished.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isDiscountOngoing() {
        return this.mDiscountAbTest.isDiscount50D2AnnualOngoing();
    }

    @Override
    protected long getLimitedDiscountEndTime() {
        return this.mDiscountAbTest.getDiscount50D2AnnualEndTime();
    }
}
