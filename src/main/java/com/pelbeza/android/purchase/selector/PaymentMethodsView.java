/*
 * Horizontal, centred row of footer icons for a set of payment methods. It hides itself when given
 * exactly one method. For any other list it drops its old children and adds one padded image per
 * method, using the method's footer icon.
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

public final class PaymentMethodsView extends LinearLayout {

    public PaymentMethodsView(Context context) {
        // Mask 6 makes both the attribute set null and the style attribute 0.
        this(context, null, 0, 6, null);
    }

    public PaymentMethodsView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and resets only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public PaymentMethodsView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    // Bits in defaultsMask select which of the trailing arguments fall back to their defaults
    public PaymentMethodsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setPaymentMethods(List<? extends UIPaymentMethod> paymentMethods) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        // A single method hides the row and returns before the clear below, so earlier children
        // stay attached.
        if (paymentMethods.size() == 1) {
            ViewUtilsKt.gone(this);
            return;
        }
        // Rebuilds from scratch on each call; an empty list leaves the row empty.
        removeAllViews();
        for (UIPaymentMethod paymentMethod : paymentMethods) {
            ImageView imageView = new ImageView(getContext());
            // Uses the small-medium spacing, wider than the tiny spacing used by the main-icon
            // row.
            int spaceBetween = getResources().getDimensionPixelSize(R.dimen.generic_spacing_small_medium);
            imageView.setPadding(spaceBetween, 0, spaceBetween, 0);
            Number footerIconRes = paymentMethod.getFooterIconRes();
            // A method with no footer icon still gets an ImageView, with no image set, so the row
            // keeps one child per method.
            if (footerIconRes != null) {
                imageView.setImageResource(footerIconRes.intValue());
            }
            // No layout params are passed, so the LinearLayout's default params for a horizontal
            // layout apply.
            addView(imageView);
        }
    }
}
