/*
 * Maps a purchasable subscription product to its stored row and back. Writing checks that each
 * required field is non-null, flattens the period into an amount and a unit name, and fills in the
 * tier and free trial fields that the product has no value for. Reading rebuilds the period from
 * those two columns, works out the family from the discount amount and sets the braintree id on
 * the new product. Tier and free trial are not read back, so they do not reach the product.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.database.model.entities.SubscriptionEntity;
import com.pelbeza.android.domain_model.premium.SubscriptionTier;

import unnamed.FreeTrial;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDbDomainMapper {
    /**
     * Each Intrinsics check below throws at once if a getter returns null, before any row is
     * built.
     */
    public final SubscriptionEntity upperToLowerLayer(Product subscription) {
        Intrinsics.checkParameterIsNotNull(subscription, "subscription");
        String subscriptionId = subscription.getSubscriptionId();
        Intrinsics.checkExpressionValueIsNotNull(subscriptionId, "subscription.subscriptionId");
        String subscriptionName = subscription.getName();
        Intrinsics.checkExpressionValueIsNotNull(subscriptionName, "subscription.name");
        String description = subscription.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "subscription.description");
        String currencyCode = subscription.getCurrencyCode();
        Intrinsics.checkExpressionValueIsNotNull(currencyCode, "subscription.currencyCode");
        // The discount amount is stored as is; when reading, it is also what picks the
        // subscription family.
        int discountAmount = subscription.getDiscountAmount();
        SubscriptionMarket subscriptionMarket = subscription.getSubscriptionMarket();
        Intrinsics.checkExpressionValueIsNotNull(subscriptionMarket, "subscription.subscriptionMarket");
        SubscriptionVariant subscriptionVariant = subscription.getSubscriptionVariant();
        Intrinsics.checkExpressionValueIsNotNull(subscriptionVariant, "subscription.subscriptionVariant");
        boolean isFreeTrial = subscription.isFreeTrial();
        SubscriptionPeriod subscriptionPeriod = subscription.getSubscriptionPeriod();
        Intrinsics.checkExpressionValueIsNotNull(subscriptionPeriod, "subscription.subscriptionPeriod");
        // The period is flattened into its unit amount here and its unit name on the next line,
        // since the row keeps them as two columns.
        int periodAmount = subscriptionPeriod.getUnitAmount();
        // The unit is stored by its enum constant name.
        String name = subscription.getSubscriptionPeriodUnit().name();
        double priceAmount = subscription.getPriceAmount();
        String braintreeId = subscription.getBraintreeId();
        // A null braintree id is stored as an empty string rather than null.
        if (braintreeId == null) {
            braintreeId = "";
        }
        // A Product names no tier and no trial length: it is stored as the legacy tier with no
        // trial days.
        return new SubscriptionEntity(subscriptionId, subscriptionName, description, currencyCode, discountAmount, subscriptionMarket, subscriptionVariant, isFreeTrial, periodAmount, name, priceAmount, braintreeId, SubscriptionTier.LEGACY, FreeTrial.fromDays(null));
    }

    /**
     * Fails with an exception when the row is null; the period, family and braintree id are then
     * rebuilt from the row's columns.
     */
    public final Product lowerToUpperLayer(SubscriptionEntity dbSubscription) {
        Intrinsics.checkParameterIsNotNull(dbSubscription, "dbSubscription");
        // The unit is looked up from the stored unit string and paired with the stored amount.
        SubscriptionPeriod subscriptionPeriod = new SubscriptionPeriod(SubscriptionPeriodUnit.fromUnit(dbSubscription.getPeriodUnit()), dbSubscription.getPeriodAmount());
        // The family is not stored on its own; it comes only from the discount amount.
        SubscriptionFamily subscriptionFamily = SubscriptionFamily.fromDiscountValue(dbSubscription.getDiscountAmount());
        // setBraintreeId is chained on the new product, and its return value is what this method
        // returns.
        Product product = new Product(dbSubscription.getSubId(), dbSubscription.getSubscriptionName(), dbSubscription.getDescription(), dbSubscription.getPriceAmount(), dbSubscription.isFreeTrial(), dbSubscription.getCurrencyCode(), subscriptionPeriod, subscriptionFamily, dbSubscription.getSubscriptionMarket(), dbSubscription.getVariant()).setBraintreeId(dbSubscription.getBraintreeId());
        // Throws if the chained call returned null, so callers never get a null product.
        Intrinsics.checkExpressionValueIsNotNull(product, "Product(\n            dbS\u2026Subscription.braintreeId)");
        return product;
    }
}
