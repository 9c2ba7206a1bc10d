/*
 * Binds the title and message views of the discount offer dialog to DiscountOfferDialogFragment's
 * fields, and clears them once on unbind.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class DiscountOfferDialogFragment_ViewBinding implements Unbinder {
    private DiscountOfferDialogFragment target;

    /**
     * Both lookups throw if the view is missing from source or is not a TextView.
     */
    public DiscountOfferDialogFragment_ViewBinding(DiscountOfferDialogFragment target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.discount_offer_title, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.discount_offer_message, "field 'mMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscountOfferDialogFragment discountOfferDialogFragment = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (discountOfferDialogFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        discountOfferDialogFragment.mTitle = null;
        discountOfferDialogFragment.mMessage = null;
    }
}
