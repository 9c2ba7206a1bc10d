/*
 * Immutable Gson request body for a Braintree checkout. It holds a payment nonce, a plan id, a
 * package name and a payment option, and the constructor requires all four to be non-null.
 */
package com.pelbeza.android.api.purchase.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiBraintreeCheckout {

    @SerializedName("nonce")
    public final String nonce;

    @SerializedName("package_name")
    public final String packageName;

    /**
     * The Java name paymentMethod is sent under the JSON key "payment_option", so renaming the
     * field leaves the wire format unchanged.
     */
    @SerializedName("payment_option")
    public final String paymentMethod;

    @SerializedName("plan_id")
    public final String planId;

    /**
     * Each null check throws before any field is set, so a failed call never leaves a partly built
     * object.
     */
    public ApiBraintreeCheckout(String nonce, String planId, String packageName, String paymentMethod) {
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        this.nonce = nonce;
        this.planId = planId;
        this.packageName = packageName;
        this.paymentMethod = paymentMethod;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getPlanId() {
        return this.planId;
    }
}
