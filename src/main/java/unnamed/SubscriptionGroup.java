package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubscriptionGroup {
    @SerializedField("name")
    public final String name;
    @SerializedField("priority")
    public final int priority;
    @SerializedField("packages")
    public final List<ApiPaymentSubscription> subscriptions;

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
