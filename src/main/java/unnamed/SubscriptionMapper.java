/*
 * Converts subscriptions between the stored SubscriptionEntity and the SubscriptionProduct model
 * in both directions. Going up, the stored period unit text and amount become a
 * SubscriptionPeriod, and the discount amount picks a SubscriptionFamily. Going down, the period
 * unit is written back by its enum name.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;

public final class SubscriptionMapper {

    public final SubscriptionProduct lowerToUpperLayer(SubscriptionEntity dbSubscription) {
        Intrinsics.checkNotNullParameter(dbSubscription, "dbSubscription");
        SubscriptionPeriodUnit unit = SubscriptionPeriodUnit.fromUnit(dbSubscription.getPeriodUnit());
        SubscriptionPeriod subscriptionPeriod = new SubscriptionPeriod(unit, dbSubscription.getPeriodAmount());
        // The family is derived only from the discount amount; checkNotNullExpressionValue below
        // throws NullPointerException if fromDiscountValue returns null.
        SubscriptionFamily subscriptionFamily = SubscriptionFamily.fromDiscountValue(dbSubscription.getDiscountAmount());
        String subId = dbSubscription.getSubId();
        String subscriptionName = dbSubscription.getSubscriptionName();
        Intrinsics.checkNotNullExpressionValue(subscriptionFamily, "subscriptionFamily");
        // The Braintree id is applied afterwards through setBraintreeId, whose return value is
        // what this method returns.
        return new SubscriptionProduct(subId, subscriptionName, dbSubscription.getDescription(), dbSubscription.getPriceAmount(), dbSubscription.isFreeTrial(), dbSubscription.getCurrencyCode(), subscriptionPeriod, subscriptionFamily, dbSubscription.getSubscriptionMarket(), dbSubscription.getVariant(), dbSubscription.getTier(), dbSubscription.getFreeTrialDays()).setBraintreeId(dbSubscription.getBraintreeId());
    }

    public final SubscriptionEntity upperToLowerLayer(SubscriptionProduct subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        // A null Braintree id is stored as an empty string; the family is not stored, only the
        // discount amount it came from.
        return new SubscriptionEntity(subscription.getSubscriptionId(), subscription.getName(), subscription.getDescription(), subscription.getCurrencyCode(), subscription.getDiscountAmount(), subscription.getSubscriptionMarket(), subscription.getSubscriptionVariant(), subscription.isFreeTrial(), subscription.getSubscriptionPeriod().getUnitAmount(), subscription.getSubscriptionPeriodUnit().name(), subscription.getPriceAmount(), subscription.getBraintreeId() == null ? "" : subscription.getBraintreeId(), subscription.getSubscriptionTier(), subscription.getFreeTrialDays());
    }
}
