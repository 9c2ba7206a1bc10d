package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * variant picks products, falling back to all of them. The discount flags pick the product family.
 * D1, D2 and showDiscountOnlyFor12Months limit discounts to yearly products. shouldHaveFreeTrial
 * decides which yearly kind is dropped. The two payment flags choose payment methods.
 */
public final class LoadPurchaseSubscriptionsUseCase$InteractionArgument extends BaseInteractionArgument {
    private final boolean discount20On;
    private final boolean discount30On;
    private final boolean discount50D1AnnualOngoing;
    private final boolean discount50D2AnnualOngoing;
    private final boolean discount50On;
    private final boolean shouldClearSubscriptions;
    private final boolean shouldHaveFreeTrial;
    private final boolean shouldLoadAvailablePaymentMethods;
    private final boolean shouldRemoveCreditCard;
    private final boolean showDiscountOnlyFor12Months;
    private final SubscriptionVariant variant;

    public final SubscriptionVariant getVariant() {
        return this.variant;
    }

    public final boolean getShouldClearSubscriptions() {
        return this.shouldClearSubscriptions;
    }

    public final boolean is20DiscountOn() {
        return this.discount20On;
    }

    public final boolean is30DiscountOn() {
        return this.discount30On;
    }

    public final boolean is50DiscountOn() {
        return this.discount50On;
    }

    public final boolean getShowDiscountOnlyFor12Months() {
        return this.showDiscountOnlyFor12Months;
    }

    public final boolean is50DiscountD1AnnualOngoing() {
        return this.discount50D1AnnualOngoing;
    }

    public final boolean is50DiscountD2AnnualOngoing() {
        return this.discount50D2AnnualOngoing;
    }

    public final boolean getShouldHaveFreeTrial() {
        return this.shouldHaveFreeTrial;
    }

    public final boolean getShouldLoadAvailablePaymentMethods() {
        return this.shouldLoadAvailablePaymentMethods;
    }

    public final boolean getShouldRemoveCreditCard() {
        return this.shouldRemoveCreditCard;
    }

    /**
     * Ten booleans follow variant by position only, in an order different from the field
     * declarations; swapping two still compiles.
     */
    public LoadPurchaseSubscriptionsUseCase$InteractionArgument(SubscriptionVariant variant, boolean shouldClearSubscriptions, boolean discount20On, boolean discount30On, boolean discount50On, boolean showDiscountOnlyFor12Months, boolean discount50D1AnnualOngoing, boolean discount50D2AnnualOngoing, boolean shouldHaveFreeTrial, boolean shouldLoadAvailablePaymentMethods, boolean shouldRemoveCreditCard) {
        Intrinsics.checkNotNullParameter(variant, "variant");
        this.variant = variant;
        this.shouldClearSubscriptions = shouldClearSubscriptions;
        this.discount20On = discount20On;
        this.discount30On = discount30On;
        this.discount50On = discount50On;
        this.showDiscountOnlyFor12Months = showDiscountOnlyFor12Months;
        this.discount50D1AnnualOngoing = discount50D1AnnualOngoing;
        this.discount50D2AnnualOngoing = discount50D2AnnualOngoing;
        this.shouldHaveFreeTrial = shouldHaveFreeTrial;
        this.shouldLoadAvailablePaymentMethods = shouldLoadAvailablePaymentMethods;
        this.shouldRemoveCreditCard = shouldRemoveCreditCard;
    }
}
