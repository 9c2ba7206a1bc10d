/*
 * Vertical bottom-sheet panel that inflates its own layout and hands a list of payment methods and
 * a listener to the recycler view inside it. The static block builds the property reference that
 * the view binding needs to look up the recycler view. The constructor inflates the layout, sets
 * the themed background and orientation, and then creates the binding. populate checks both
 * arguments and then delegates to the recycler view.
 */
package com.pelbeza.android.purchase.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.AndroidExtensionsKt;
import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.pelbeza.android.ui.purchase.prices_page.PaymentSelectorListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod;
import unnamed.ViewBindings;

public final class PaymentSelectorBottomSheet extends LinearLayout {
    public static final KProperty[] delegatedProperties;
    public final ReadOnlyProperty paymentMethodsRVBinding;

    static {
        // Describes the paymentMethodsRV property so that the delegate's getValue can be given a
        // property reference; the signature string must match the getter below.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(PaymentSelectorBottomSheet.class, "paymentMethodsRV", "getPaymentMethodsRV()Lcom/pelbeza/android/purchase/selector/PaymentSelectorRecyclerView;", 0);
        Reflection.property1(propertyReference1Impl);
        // Index 0 is the only entry, and getPaymentMethodsRV reads it.
        delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    public PaymentSelectorBottomSheet(Context context) {
        this(context, null, 0, 6, null);
    }

    public PaymentSelectorBottomSheet(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PaymentSelectorBottomSheet(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // Inflation must come before bindView below, because the binding looks up
        // payment_selector_rv among this view's children.
        View.inflate(getContext(), R.layout.view_payment_selector_bottom_sheet, this);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Resolves colorSurfaceBackground from the current theme, so the panel follows the active
        // theme.
        setBackgroundColor(AndroidExtensionsKt.getThemeAttributeValue(context, R.attr.colorSurfaceBackground));
        setOrientation(LinearLayout.VERTICAL);
        // The binding is created here, but the recycler view is read from it only when
        // getPaymentMethodsRV calls getValue.
        this.paymentMethodsRVBinding = ViewBindings.bindView(this, R.id.payment_selector_rv);
    }

    // Bits in defaultsMask select which of the trailing arguments fall back to their defaults
    public PaymentSelectorBottomSheet(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final PaymentSelectorRecyclerView getPaymentMethodsRV() {
        // Casts the bound view to PaymentSelectorRecyclerView, so the layout must use that class
        // for payment_selector_rv.
        return (PaymentSelectorRecyclerView) this.paymentMethodsRVBinding.getValue(this, delegatedProperties[0]);
    }

    public final void populate(List<? extends UIPaymentMethod> paymentMethods, PaymentSelectorListener listener) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        // Unlike the recycler view's own populate, this entry point rejects a null listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        getPaymentMethodsRV().populate(paymentMethods, listener);
    }
}
