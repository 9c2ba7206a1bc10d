/*
 * Gson model of a named payment group from the API, carrying its priority and the subscriptions
 * listed under the JSON key "packages". Fields are final and set only through the constructor.
 */
package com.pelbeza.android.api.purchase.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiPaymentGroup {
    @SerializedName("name")
    private final String name;
    @SerializedName("priority")
    private final int priority;
    /**
     * Only the annotation value ties this field to the JSON, so the field name can change freely
     * but the key cannot.
     */
    @SerializedName("packages")
    private final List<ApiPaymentSubscription> subscriptions;

    public ApiPaymentGroup(String name, int priority, List<ApiPaymentSubscription> subscriptions) {
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(subscriptions, "subscriptions");
        this.name = name;
        this.priority = priority;
        this.subscriptions = subscriptions;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final List<ApiPaymentSubscription> getSubscriptions() {
        return this.subscriptions;
    }
}
