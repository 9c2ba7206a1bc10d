/*
 * Loads subscriptions from the purchase repository and turns them into free-trial products grouped
 * by Tier, delivered as a Single. The chain pulls out the product list with
 * SubscriptionsExtractor, keeps only free trials, fails if none remain, then groups them with
 * GroupByTierMapper. The filter and the emptiness check run inside a map step, so the exception
 * from an empty list comes out as an error of the returned stream.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.premium.SubscriptionTier;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LoadFreeTrialsUseCase extends UseCase2<Map<Tier, List<SubscriptionProduct>>, BaseInteractionArgument> {

    public final PurchaseRepository purchaseRepository;

    @Override
    public Single<Map<Tier, List<SubscriptionProduct>>> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // singleOrError succeeds only when the upstream emits exactly one map. No emission, or
        // more than one, becomes an error.
        Single<Map<Tier, List<SubscriptionProduct>>> singleOrError = this.purchaseRepository.loadSubscriptions().map(SubscriptionsExtractor.INSTANCE).map(new Function<List<SubscriptionProduct>, List<SubscriptionProduct>>() {

            @Override
            public final List<SubscriptionProduct> apply(List<SubscriptionProduct> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LoadFreeTrialsUseCase useCase = LoadFreeTrialsUseCase.this;
                return useCase.ensureHasFreeTrials(useCase.filterFreeTrials(it));
            }
        }).map(GroupByTierMapper.INSTANCE).singleOrError();
        Intrinsics.checkNotNullExpressionValue(singleOrError, "purchaseRepository.loadS…         .singleOrError()");
        return singleOrError;
    }

    public final List<SubscriptionProduct> ensureHasFreeTrials(List<SubscriptionProduct> products) {
        // An empty list throws here instead of producing an empty map, whether there were no
        // subscriptions at all or none passed the filter.
        if (products.isEmpty()) {
            throw new IllegalStateException("no free trials".toString());
        }
        return products;
    }

    public final List<SubscriptionProduct> filterFreeTrials(List<SubscriptionProduct> products) {
        Collection<SubscriptionProduct> freeTrials = new ArrayList<>();
        for (SubscriptionProduct product : products) {
            // A product is kept only if it is a free trial and its tier is not LEGACY. For
            // example, a LEGACY free trial is dropped, and so is a non-trial product of any tier.
            if ((product.getSubscriptionTier() == SubscriptionTier.LEGACY || !product.isFreeTrial() ? 0 : 1) != 0) {
                freeTrials.add(product);
            }
        }
        // The cast holds because freeTrials is always the ArrayList created above.
        return (List<SubscriptionProduct>) freeTrials;
    }

    public LoadFreeTrialsUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchaseRepository");
        this.purchaseRepository = purchaseRepository;
    }
}
