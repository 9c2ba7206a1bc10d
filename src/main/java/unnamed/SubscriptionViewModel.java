/*
 * Holds observable state for a subscription screen: the current promotion, a list of payment
 * methods, and, for each Tier, a subscription list and a selected-subscription event. The
 * constructor creates one holder per Tier in both maps, so lookups for any Tier value find an
 * entry, and checkNotNull enforces that. updateWith pushes new lists into the matching tier
 * holders and replaces the promotion and payment methods. All writes go through postValue.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import com.pelbeza.android.domain_model.premium.Tier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * View model holding subscriptions per tier, the promotion and the payment methods.
 */
public final class SubscriptionViewModel extends CloseableCache {

    public final ObservableLiveData<Promotion> promotion;

    public final ObservableLiveData<List<PaymentMethodInfo>> paymentMethods;

    /**
     * LinkedHashMap keeps the tiers in Tier declaration order when iterated.
     */
    public final Map<Tier, ObservableLiveData<List<UiSubscription>>> subscriptionsByTier = new LinkedHashMap<>();
    public final Map<Tier, ObservableLiveData<Event<UiSubscription>>> selectedSubscriptionsByTier = new LinkedHashMap<>();

    public SubscriptionViewModel() {
        promotion = new ObservableLiveData<>();
        // The promotion holder starts with NoDiscountPromotion; paymentMethods and the tier
        // holders start with no value.
        promotion.postValue(NoDiscountPromotion.INSTANCE);

        paymentMethods = new ObservableLiveData<>();

        // One holder per Tier value in each map. The getters and setSelectedSubscription depend on
        // this and would fail their not-null check for a tier without a holder.
        for (Tier tier : Tier.values()) {
            this.subscriptionsByTier.put(tier, new ObservableLiveData<>());
            this.selectedSubscriptionsByTier.put(tier, new ObservableLiveData<>());
        }
    }

    public final LiveData<Promotion> promotionLiveData() {
        return (LiveData<Promotion>) promotion;
    }

    public final LiveData<List<PaymentMethodInfo>> paymentMethodsLiveData() {
        return (LiveData<List<PaymentMethodInfo>>) paymentMethods;
    }

    public final LiveData<List<UiSubscription>> subscriptionLiveDataFor(Tier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        ObservableLiveData<List<UiSubscription>> liveData = subscriptionsByTier.get(tier);
        Intrinsics.checkNotNull(liveData);
        return (LiveData) liveData;
    }

    public final LiveData<Event<UiSubscription>> selectedSubscriptionLiveDataFor(Tier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        ObservableLiveData<Event<UiSubscription>> liveDataSub = selectedSubscriptionsByTier.get(tier);
        Intrinsics.checkNotNull(liveDataSub);
        Event<UiSubscription> selectedSub = liveDataSub.getValue();
        if (selectedSub != null) {
            UiSubscription sub = selectedSub.peekContent();
        }
        return (LiveData<Event<UiSubscription>>) liveDataSub;
    }

    public final void setSelectedSubscription(Tier tier, UiSubscription sub) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        Intrinsics.checkNotNullParameter(sub, "subscription");
        ObservableLiveData<Event<UiSubscription>> liveDataSub = selectedSubscriptionsByTier.get(tier);
        Intrinsics.checkNotNull(liveDataSub);
        // Each selection is wrapped in a fresh Event, so selecting the same subscription twice
        // still posts a new value.
        liveDataSub.postValue(new Event<>(sub));
    }

    /**
     * Updates the view model with the given subscriptions, promotion and payment methods.
     */
    public final void updateWith(
            Map<Tier, ? extends List<UiSubscription>> freetrials,
            Promotion promotion,
            List<PaymentMethodInfo> paymentMethods
    ) {
        Intrinsics.checkNotNullParameter(freetrials, "freetrials");
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");

        // Only tiers present in freetrials are updated, and the others keep their previous list.
        // Keys with no holder are skipped.
        for (Map.Entry<Tier, ? extends List<UiSubscription>> entry : freetrials.entrySet()) {
            ObservableLiveData<List<UiSubscription>> liveDataSub = this.subscriptionsByTier.get(entry.getKey());
            if (liveDataSub != null) {
                liveDataSub.postValue(entry.getValue());
            }
        }
        // Promotion and payment methods are replaced on every call, whichever tiers the map
        // contained.
        this.promotion.postValue(promotion);
        this.paymentMethods.postValue(paymentMethods);
    }
}
