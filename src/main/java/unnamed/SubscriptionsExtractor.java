/*
 * Maps a SubscriptionsInfo to its list of subscription products and rejects null input. The shared
 * stateless INSTANCE is used as a mapping step in a stream.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubscriptionsExtractor<T, R> implements Function<SubscriptionsInfo, List<? extends SubscriptionProduct>> {
    public static final SubscriptionsExtractor INSTANCE = new SubscriptionsExtractor();

    @Override
    public final List<SubscriptionProduct> apply(SubscriptionsInfo result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return result.getSubscriptions();
    }
}
