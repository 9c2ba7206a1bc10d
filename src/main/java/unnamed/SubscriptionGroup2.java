/*
 * Immutable group of subscription items with a name and a priority, mapped by Gson from the JSON
 * keys name, priority and packages. The constructor rejects a null name or list, and the getters
 * return the stored references.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubscriptionGroup2 {
    @SerializedName("name")
    public final String name;
    @SerializedName("priority")
    public final int priority;
    @SerializedName("packages")
    public final List<SubscriptionItem> subscriptions;

    public SubscriptionGroup2(String str, int i, List<SubscriptionItem> list) {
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

    public final List<SubscriptionItem> getSubscriptions() {
        return this.subscriptions;
    }
}
