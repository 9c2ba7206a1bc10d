/*
 * Horizontal, centred row that shows one icon per payment method, built from each method's main
 * icon. A list of exactly one method hides the row. Any other list clears and rebuilds the
 * children, so the row always mirrors the latest call.
 */
package com.pelbeza.android.purchase.selector;

import android.view.Gravity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;

public final class PaymentIconsMethodsView extends LinearLayout {

    public PaymentIconsMethodsView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style attribute 0.
        this(context, null, 0, 6, null);
    }

    public PaymentIconsMethodsView(Context context, AttributeSet attributeSet) {
        // Mask 4 only resets the style attribute to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public PaymentIconsMethodsView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    // Bits in defaultsMask select which of the trailing arguments fall back to their defaults
    public PaymentIconsMethodsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setPaymentMethods(List<? extends UIPaymentMethod> paymentMethods) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        // With a single method the icons would add nothing, so the view is hidden and the method
        // returns before clearing, which leaves any earlier children in place.
        if (paymentMethods.size() == 1) {
            ViewUtilsKt.gone(this);
            return;
        }
        // Clearing first keeps repeated calls from stacking icons; an empty list leaves the row
        // with no children.
        removeAllViews();
        for (UIPaymentMethod paymentMethod : paymentMethods) {
            int spaceBetween = getResources().getDimensionPixelSize(R.dimen.generic_spacing_tiny);
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(spaceBetween, 0, spaceBetween, 0);
            imageView.setImageResource(paymentMethod.getIcon());
            // -2 is WRAP_CONTENT for both width and height, so each icon keeps its own size plus
            // the side padding.
            addView(imageView, new LinearLayout.LayoutParams(-2, -2));
        }
    }
}
