/*
 * Groups subscription products into lists keyed by the Tier that TierMapper derives from each
 * product's subscription tier. The LinkedHashMap keeps tiers in the order they are first seen, and
 * each list keeps the input order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupByTierMapper<T, R> implements Function<List<SubscriptionProduct>, Map<Tier, List<SubscriptionProduct>>> {
    public static final GroupByTierMapper INSTANCE = new GroupByTierMapper();

    @Override
    public final Map<Tier, List<SubscriptionProduct>> apply(List<SubscriptionProduct> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Map grouped = new LinkedHashMap();
        for (SubscriptionProduct product : it) {
            Tier tier = TierMapper.fromSubscriptionTier(product.getSubscriptionTier());
            // For example, products A (tier X), B (tier Y) and C (tier X) give {X: [A, C], Y:
            // [B]}. A tier's list is created the first time that tier appears.
            List products = (List) grouped.get(tier);
            if (products == null) {
                ArrayList newProducts = new ArrayList();
                grouped.put(tier, newProducts);
                products = newProducts;
            }
            products.add(product);
        }
        return grouped;
    }
}
