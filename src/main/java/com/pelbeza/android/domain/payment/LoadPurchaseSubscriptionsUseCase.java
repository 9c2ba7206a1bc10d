/*
 * Loads the logged-in user and the subscription info, pairs them, and turns each pair into a
 * FinishedEvent holding a sorted payment method list and a filtered product list.
 * buildUseCaseObservable can clear stored subscriptions first, then zips the two repository
 * streams, and the combiner calls createFinishedEvent. Payment methods come either from the
 * subscription info or from a one-entry GOOGLE_PLAY default, depending on two flags, and are then
 * sorted by priority. Products pass through a variant filter, a discount-family eligibility check
 * and a yearly free-trial rule, all driven by InteractionArgument flags.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class LoadPurchaseSubscriptionsUseCase extends ObservableUseCase<LoadPurchaseSubscriptionsUseCase.FinishedEvent, LoadPurchaseSubscriptionsUseCase.InteractionArgument> {
    /**
     * Single GOOGLE_PLAY entry at priority 0, returned whenever available payment methods are not
     * loaded.
     */
    private final List<PaymentMethodInfo> defaultPaymentMethodInfos;
    private final PurchaseRepository purchaseRepository;
    private final UserRepository userRepository;

    public LoadPurchaseSubscriptionsUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchaseRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.purchaseRepository = purchaseRepository;
        this.userRepository = userRepository;
        this.defaultPaymentMethodInfos = CollectionsKt.listOf(new PaymentMethodInfo(PaymentMethod.GOOGLE_PLAY, 0));
    }

    @Override
    public Observable<LoadPurchaseSubscriptionsUseCase.FinishedEvent> buildUseCaseObservable(LoadPurchaseSubscriptionsUseCase.InteractionArgument interactionArgument) {
        Intrinsics.checkNotNullParameter(interactionArgument, "baseInteractionArgument");
        // Clearing runs at once while the Observable is being built, not on subscription, so it
        // happens even if the result is never subscribed.
        if (interactionArgument.getShouldClearSubscriptions()) {
            this.purchaseRepository.clearSubscriptions();
        }
        // zip pairs emissions by position, the nth user with the nth subscriptions info, so a
        // source that emits more often waits for the other, and an error in either source ends the
        // stream.
        Observable observable = Observable.zip(this.userRepository.loadLoggedUserObservable(), this.purchaseRepository.loadSubscriptions(), new LoadPurchaseSubscriptionsUseCase$buildUseCaseObservable$1(this, interactionArgument));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.zip(\n        …ubscriptions) }\n        )");
        return observable;
    }

    /**
     * sortedWith returns a new list, so neither the default list nor the subscription info's list
     * is reordered in place.
     */
    final LoadPurchaseSubscriptionsUseCase.FinishedEvent createFinishedEvent(LoadPurchaseSubscriptionsUseCase.InteractionArgument interactionArgument, User user, SubscriptionsInfo subscriptionsInfo) {
        return new LoadPurchaseSubscriptionsUseCase.FinishedEvent(CollectionsKt.sortedWith(selectPaymentMethodInfos(subscriptionsInfo, interactionArgument.getShouldLoadAvailablePaymentMethods(), interactionArgument.getShouldRemoveCreditCard()), (Comparator) new LoadPurchaseSubscriptionsUseCase$createFinishedEvent$$inlined$sortedBy$1()), filterSubscriptionProducts(interactionArgument, subscriptionsInfo.getSubscriptions()), user);
    }

    /**
     * With load false the result is the default GOOGLE_PLAY list whatever the removal flag is;
     * load true with removal false gives the info's full list; both true give that list without
     * CREDIT_CARD entries.
     */
    private final List<PaymentMethodInfo> selectPaymentMethodInfos(SubscriptionsInfo subscriptionsInfo, boolean shouldLoadAvailablePaymentMethods, boolean shouldRemoveCreditCard) {
        if (shouldLoadAvailablePaymentMethods && !shouldRemoveCreditCard) {
            return subscriptionsInfo.getPaymentMethodInfos();
        }
        if (!shouldLoadAvailablePaymentMethods || !shouldRemoveCreditCard) {
            return this.defaultPaymentMethodInfos;
        }
        return removeCreditCardMethods(subscriptionsInfo.getPaymentMethodInfos());
    }

    /**
     * Builds a new list of the entries whose method is not CREDIT_CARD, leaving the input
     * unchanged; an empty input gives an empty list.
     */
    private final List<PaymentMethodInfo> removeCreditCardMethods(List<PaymentMethodInfo> list) {
        Iterable<PaymentMethodInfo> paymentMethodInfos = list;
        Collection filtered = new ArrayList();
        for (Object paymentMethodInfo : paymentMethodInfos) {
            if (((PaymentMethodInfo) paymentMethodInfo).getPaymentMethod() != PaymentMethod.CREDIT_CARD) {
                filtered.add(paymentMethodInfo);
            }
        }
        return (List) filtered;
    }

    /**
     * The filters run in order: variant, then eligibility, then the yearly trial rule on a mutable
     * copy. Example: with shouldHaveFreeTrial true and eligible products monthly, yearly and
     * yearly trial, the plain yearly is removed; with it false, the yearly trial is removed
     * instead.
     */
    private final List<Product> filterSubscriptionProducts(LoadPurchaseSubscriptionsUseCase.InteractionArgument interactionArgument, List<? extends Product> list) {
        Iterable<Product> products = filterByVariant(list, interactionArgument.getVariant());
        Collection eligibleProducts = new ArrayList();
        for (Object product : products) {
            if (isProductEligible(interactionArgument, (Product) product)) {
                eligibleProducts.add(product);
            }
        }
        // A copy is needed because the iterator removals below require a list that supports
        // remove.
        List subscriptionsToShow = CollectionsKt.toMutableList((Collection) eligibleProducts);
        // containsFreeTrial is true only when some product is a trial and trials are wanted; in
        // every other case yearly trials are dropped, which also covers lists with no trial at
        // all.
        if (containsFreeTrial(subscriptionsToShow, interactionArgument.getShouldHaveFreeTrial())) {
            removeYearlyNonFreeTrials(subscriptionsToShow);
        } else {
            removeYearlyFreeTrials(subscriptionsToShow);
        }
        return subscriptionsToShow;
    }

    // Falls back to all products when none match the requested variant.
    private final List<Product> filterByVariant(List<? extends Product> list, SubscriptionVariant subscriptionVariant) {
        Collection matchingProducts = new ArrayList();
        for (Object product : list) {
            if (((Product) product).getSubscriptionVariant() == subscriptionVariant) {
                matchingProducts.add(product);
            }
        }
        List filtered = (List) matchingProducts;
        if (filtered.isEmpty()) {
            return (List<Product>) list;
        }
        // On a match the result is a new list; the fallback returns the given list itself, which
        // filterSubscriptionProducts only iterates.
        return CollectionsKt.toList((Iterable) filtered);
    }

    /**
     * Removes in place through the iterator the products that are both free trials and yearly;
     * monthly trials and yearly paid plans stay.
     */
    private final void removeYearlyFreeTrials(List<Product> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            if (product.isFreeTrial() && product.isYearly()) {
                it.remove();
            }
        }
    }

    /**
     * Mirror of removeYearlyFreeTrials: drops yearly products that are not free trials and keeps
     * yearly trials and every non-yearly product.
     */
    private final void removeYearlyNonFreeTrials(List<Product> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            if (!product.isFreeTrial() && product.isYearly()) {
                it.remove();
            }
        }
    }

    /**
     * Returns shouldHaveFreeTrial at the first trial found, and false for an empty list or one
     * with no trials, so the result is true only when both conditions hold.
     */
    private final boolean containsFreeTrial(List<? extends Product> list, boolean shouldHaveFreeTrial) {
        Iterable products = list;
        if (!(products instanceof Collection) || !((Collection) products).isEmpty()) {
            for (Object product : products) {
                if (((Product) product).isFreeTrial()) {
                    return shouldHaveFreeTrial;
                }
            }
        }
        return false;
    }

    /**
     * Products outside the discount period must be in the NORMAL family; products inside it must
     * match the one family that fromDiscountExperiments picks from the five discount flags.
     * Example: a monthly product while an annual-ongoing flag is on fails the period check, so it
     * is kept only if it is NORMAL.
     */
    private final boolean isProductEligible(LoadPurchaseSubscriptionsUseCase.InteractionArgument interactionArgument, Product product) {
        if (!isEligibleForDiscountPeriod(interactionArgument, product)) {
            return product.getSubscriptionFamily() == SubscriptionFamily.NORMAL;
        }
        return product.getSubscriptionFamily() == SubscriptionFamily.fromDiscountExperiments(interactionArgument.is20DiscountOn(), interactionArgument.is30DiscountOn(), interactionArgument.is50DiscountOn(), interactionArgument.is50DiscountD1AnnualOngoing(), interactionArgument.is50DiscountD2AnnualOngoing());
    }

    /**
     * Either annual-ongoing flag or the 12-month flag limits the discount to yearly periods; with
     * none of them set, every product is in the period. Example: a flag on and a monthly period
     * return false, while a flag on and a yearly period return true.
     */
    private final boolean isEligibleForDiscountPeriod(LoadPurchaseSubscriptionsUseCase.InteractionArgument interactionArgument, Product product) {
        if (interactionArgument.is50DiscountD1AnnualOngoing() || interactionArgument.is50DiscountD2AnnualOngoing() || interactionArgument.getShowDiscountOnlyFor12Months()) {
            SubscriptionPeriod subscriptionPeriod = product.getSubscriptionPeriod();
            // A null period fails here, before isYearly is called.
            Intrinsics.checkNotNullExpressionValue(subscriptionPeriod, "subscription.subscriptionPeriod");
            if (!subscriptionPeriod.isYearly()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Result emitted for each zipped pair; it keeps the lists exactly as passed, without copying
     * them.
     */
    public static final class FinishedEvent extends BaseEvent {
        private final List<PaymentMethodInfo> paymentMethodInfos;
        private final List<Product> subscriptions;
        private final User user;

        public final List<PaymentMethodInfo> getPaymentMethodInfo() {
            return this.paymentMethodInfos;
        }

        public final List<Product> getSubscriptions() {
            return this.subscriptions;
        }

        public final User getUser() {
            return this.user;
        }

        public FinishedEvent(List<PaymentMethodInfo> paymentMethodInfos, List<? extends Product> subscriptions, User user) {
            Intrinsics.checkNotNullParameter(paymentMethodInfos, "paymentMethodInfo");
            Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
            Intrinsics.checkNotNullParameter(user, "user");
            this.paymentMethodInfos = paymentMethodInfos;
            this.subscriptions = (List<Product>) subscriptions;
            this.user = user;
        }
    }

    /**
     * Immutable flags used across the use case: variant and the free-trial flag shape the product
     * list, the discount flags pick the product family, and the load and removal flags choose the
     * payment methods. Only variant is checked for null.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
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
         * Callers pass the discount flags in the order 20, 30, 50, then the 12-month flag, then
         * the two annual-ongoing flags, which differs from the field declaration order.
         */
        public InteractionArgument(SubscriptionVariant variant, boolean shouldClearSubscriptions, boolean discount20On, boolean discount30On, boolean discount50On, boolean showDiscountOnlyFor12Months, boolean discount50D1AnnualOngoing, boolean discount50D2AnnualOngoing, boolean shouldHaveFreeTrial, boolean shouldLoadAvailablePaymentMethods, boolean shouldRemoveCreditCard) {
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
}
