package unnamed;

import com.pelbeza.android.domain_model.premium.Tier;

import java.util.List;

/**
 * Purchase backend contract: subscriptions and user purchases load as observables, and uploading
 * purchases yields a single Tier.
 */
public interface PurchaseService {
    RxObservable<SubscriptionsInfo> loadSubscriptions();

    RxObservable<List<Purchase>> loadUserPurchases();

    RxSingle<Tier> uploadPurchases(List<Purchase> list, boolean z, boolean z2);
}
