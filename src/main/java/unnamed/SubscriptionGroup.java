/*
 * Gson model of a named subscription group with a priority and the subscriptions listed under the
 * JSON key packages.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubscriptionGroup {
    @SerializedName("name")
    public final String name;
    @SerializedName("priority")
    public final int priority;
    @SerializedName("packages")
    public final List<ApiPaymentSubscription> subscriptions;

    /**
     * A null name or list fails the Intrinsics checks, but only here; Gson can build instances
     * without calling this constructor, so parsed fields may still be null.
     */
    public SubscriptionGroup(String str, int i, List<ApiPaymentSubscription> list) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "subscriptions");
        this.name = str;
        this.priority = i;
        this.subscriptions = list;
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
