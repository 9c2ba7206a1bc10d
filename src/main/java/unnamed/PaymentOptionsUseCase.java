/*
 * Builds the payment options for a purchase screen: the payment methods to offer, the subscription
 * products that pass a chain of filters, and the logged user. buildUseCaseObservable hands the
 * user and subscription observables to Observable.v0 with a BiFunction that turns a user and a
 * SubscriptionsInfo into buildResult's output. buildResult picks the payment methods from a
 * SubscriptionArgument flag and sorts them by priority. It then runs filterSubscriptions, which
 * applies the tier, variant, three-monthly, family and yearly-free-trial filters in that order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.domain_model.premium.SubscriptionTier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PaymentOptionsUseCase extends UseCase<PaymentOptionsUseCase.PaymentOptionsResult, PaymentOptionsUseCase.SubscriptionArgument> {

    public final PurchaseRepository purchaseRepository;
    public final UserRepository userRepository;
    /**
     * Default list with one Google Play entry, returned by selectPaymentMethods when the argument
     * does not ask to load the available methods.
     */
    public final List<PaymentMethodInfo> paymentMethods;

    public PaymentOptionsUseCase(PostExecutionThread postExecutionThread,
                                 PurchaseRepository purchaseRepository,
                                 UserRepository userRepository) {
        // The superclass constructor must run first, so a null thread reaches UseCase before the
        // check below rejects it.
        super(postExecutionThread);

        Intrinsics.checkNotNullParameter(postExecutionThread,"postExecutionThread");
        Intrinsics.checkNotNullParameter(purchaseRepository,"purchaseRepository");
        Intrinsics.checkNotNullParameter(userRepository,"userRepository");
            this.purchaseRepository = purchaseRepository;
        this.userRepository = userRepository;
        paymentMethods =  CollectionsKt__CollectionsJVMKt.listOf(new PaymentMethodInfo(PaymentMethod.GOOGLE_PLAY, 0, 2, null));
    }

    public final PaymentOptionsResult buildResult(SubscriptionArgument baseInteractionArgument,
                                         UiUser user,
                                         SubscriptionsInfo subscriptionsInfo) {
        // The method list depends only on the argument flag; the product filters below never look
        // at it.
        List<PaymentMethodInfo> paymentMethodInfo = selectPaymentMethods(subscriptionsInfo, baseInteractionArgument.getShouldLoadAvailablePaymentMethods());
        List<SubscriptionProduct> subscriptionProducts = filterSubscriptions(
                baseInteractionArgument.getVariant(),
                baseInteractionArgument.getUseTieredPlans(),
                subscriptionsInfo.getSubscriptions());
        // Sorting sets the order the caller sees: lower priority values come first, so priorities
        // 2, 0, 1 come out as 0, 1, 2.
        return new PaymentOptionsResult(
                CollectionsKt___CollectionsKt.sortedWith(paymentMethodInfo, new PaymentMethodPriorityComparator<>()),
                subscriptionProducts,
                user
        );
    }

    /**
     * Builds a new list of the products that are not three-monthly, keeping their order; the input
     * list is left unchanged.
     */
    public final List<SubscriptionProduct> removeThreeMonthly(List<SubscriptionProduct> subscriptions) {
        List subscriptionProductsList = new ArrayList();
        Iterable iterable = subscriptions;
        Iterator iterator = iterable.iterator();
        while(iterator.hasNext()) {
            Object obj = iterator.next();
            SubscriptionProduct product = (SubscriptionProduct)obj;
            boolean notThreeMonthly = !product.isThreeMonthly();
            if (notThreeMonthly) {
                subscriptionProductsList.add(obj);
            }
        }
        return subscriptionProductsList;
    }

    @Override
    public Observable<PaymentOptionsResult> buildUseCaseObservable(final SubscriptionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // Both arguments are null-checked, and the LoggedUser is then passed where buildResult
        // expects a UiUser.
        Observable subscriptions = Observable.v0(userRepository.loadLoggedUserObservable(), purchaseRepository.loadSubscriptions(), new BiFunction<LoggedUser, SubscriptionsInfo, PaymentOptionsResult>() {
            @Override
            public final PaymentOptionsResult apply(LoggedUser user, SubscriptionsInfo subscriptionsInfo) {
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(subscriptionsInfo, "subscriptions");
                return buildResult(baseInteractionArgument, user, subscriptionsInfo);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscriptions,"Observable.zip(\n        …)\n            }\n        )");
        return subscriptions;
    }

    /**
     * Compares variants by identity. Example: for products with variants A, B, A and A requested,
     * the two A products are kept; with C requested nothing matches, and the whole input list
     * comes back.
     */
    public final List<SubscriptionProduct> filterByVariant(List<SubscriptionProduct> subscriptions, SubscriptionVariant variant) {
        Collection destination = new ArrayList();
        Iterator iterator = subscriptions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            SubscriptionProduct line = (SubscriptionProduct)element;
            if (line.getSubscriptionVariant() == variant) {
                destination.add(element);
            }
        }
        List filtered = CollectionsKt___CollectionsKt.E(destination);
        // Falls back to all subscriptions when none has the requested variant
        return !filtered.isEmpty() ? filtered : subscriptions;
    }

    public final List<PaymentMethodInfo> selectPaymentMethods(SubscriptionsInfo subscriptionsInfo,
                                                         boolean shouldLoadAvailablePaymentMethods) {
        // When true, the methods come from the loaded SubscriptionsInfo; when false, the fixed
        // single-entry default is used.
        return shouldLoadAvailablePaymentMethods ? subscriptionsInfo.getPaymentMethodInfos() : paymentMethods;
    }

    /**
     * With useNewTiers set, the tier argument is ignored and only PLUS products are kept;
     * otherwise a product passes only if its tier equals the argument. This filter has no
     * fallback, so the result can be empty, and every later filter then sees an empty list.
     */
    public final List<SubscriptionProduct> filterByTier(List<SubscriptionProduct> subscriptions,
                                                   SubscriptionTier tier,
                                                   boolean useNewTiers) {
        Collection destination = new ArrayList();
        Iterator iterator = subscriptions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            SubscriptionProduct line = (SubscriptionProduct)element;
            if (useNewTiers ? line.getSubscriptionTier() == SubscriptionTier.PLUS : line.getSubscriptionTier() == tier) {
                destination.add(element);
            }
        }
        return CollectionsKt___CollectionsKt.E(destination);
    }

    public final List<SubscriptionProduct> filterSubscriptions(SubscriptionVariant variant,
                                                          boolean useTieredPlans,
                                                          List<SubscriptionProduct> subscriptions) {
        List<SubscriptionProduct> filteredSubscriptions = subscriptions;
        // The tier passed here is always LEGACY, so useTieredPlans chooses between PLUS-only and
        // LEGACY-only products.
        filteredSubscriptions = filterByTier(filteredSubscriptions, SubscriptionTier.LEGACY, useTieredPlans);
        // Variant filtering runs after the tier filter, so its fallback returns the tier-filtered
        // list rather than every loaded product.
        filteredSubscriptions = filterByVariant(filteredSubscriptions, variant);
        filteredSubscriptions = removeThreeMonthly(filteredSubscriptions);
        List<SubscriptionProduct> matchingFamily = new ArrayList<>();
        for (SubscriptionProduct subscription : filteredSubscriptions) {
            // Family matching always uses EmptyPromotion.INSTANCE here. A free-trial product must
            // be in the NORMAL family, and other products go through isDiscountEligible with that
            // promotion.
            if (matchesSubscriptionFamily(EmptyPromotion.INSTANCE, subscription)) {
                matchingFamily.add(subscription);
            }
        }
        Collection<SubscriptionProduct> withoutYearlyFreeTrials = new ArrayList<>();
        for (SubscriptionProduct subscription : matchingFamily) {
            // Drops only products that are both a free trial and yearly; a monthly free trial or a
            // paid yearly plan stays.
            if (!(subscription.isFreeTrial() && subscription.isYearly())) {
                withoutYearlyFreeTrials.add(subscription);
            }
        }
        return CollectionsKt___CollectionsKt.p0(withoutYearlyFreeTrials);
    }

    /**
     * A free trial is never eligible. A promotion that is not a Promotion2 makes every other
     * product eligible. A Promotion2 needs a matching duration: with isSixMonths, a six-monthly
     * product returns true and a yearly one returns false.
     */
    public final boolean isDiscountEligible(Promotion promotion,  SubscriptionProduct subscriptionProduct) {
        if (subscriptionProduct.isFreeTrial()) {
            return false;
        }
        if (!(promotion instanceof Promotion2)) {
            return true;
        }
        Promotion2 promotion2 = (Promotion2)promotion;
        return (promotion2.isTwelveMonths() && subscriptionProduct.isYearly()) || (promotion2.isSixMonths() && subscriptionProduct.isSixMonthly()) || (promotion2.isThreeMonths() && subscriptionProduct.isThreeMonthly()) || (promotion2.isOneMonth() && subscriptionProduct.isMonthly());
    }

    /**
     * An eligible product must belong to the family that
     * SubscriptionFamily.fromDiscountExperiments derives from the promotion; an ineligible one,
     * including every free trial, must be NORMAL.
     */
    public final boolean matchesSubscriptionFamily( Promotion promotion,  SubscriptionProduct subscription) {
        boolean matchesFamily = isDiscountEligible(promotion, subscription) ?
                subscription.getSubscriptionFamily() == SubscriptionFamily.fromDiscountExperiments(promotion) :
                subscription.getSubscriptionFamily() == SubscriptionFamily.NORMAL;
        return matchesFamily;
    }

    /**
     * Output of the use case; the constructor rejects a null list or user through Kotlin's
     * parameter checks.
     */
    public static final class PaymentOptionsResult extends BaseResult {

        /**
         * Already sorted by priority when buildResult creates the result.
         */
        public final List<PaymentMethodInfo> paymentMethodInfo;
        public final List<SubscriptionProduct> subscriptions;
        public final UiUser user;

        public PaymentOptionsResult(List<PaymentMethodInfo> paymentMethodInfo,
                                    List<SubscriptionProduct> subscriptions,
                                    UiUser user) {
            Intrinsics.checkNotNullParameter(paymentMethodInfo,"paymentMethodInfo");
            Intrinsics.checkNotNullParameter(subscriptions,"subscriptions");
            Intrinsics.checkNotNullParameter(user,"user");
            this.paymentMethodInfo = paymentMethodInfo;
            this.subscriptions = subscriptions;
            this.user = user;
        }

        public List<PaymentMethodInfo> getPaymentMethodInfo() {
            return paymentMethodInfo;
        }

        public List<SubscriptionProduct> getSubscriptions() {
            return subscriptions;
        }

        public UiUser getUser() {
            return user;
        }
    }

    /**
     * Input flags for one run. useTieredPlans switches the tier filter to PLUS, variant names the
     * preferred variant, and shouldLoadAvailablePaymentMethods chooses loaded or default methods.
     * Only variant is null-checked, because the other two are primitives.
     */
    public static final class SubscriptionArgument extends BaseInteractionArgument {

        public final boolean useTieredPlans;
        public final SubscriptionVariant variant;
        public final boolean shouldLoadAvailablePaymentMethods;

        public SubscriptionArgument(boolean useTieredPlans,
                                    SubscriptionVariant variant,
                                    boolean shouldLoadAvailablePaymentMethods) {
            Intrinsics.checkNotNullParameter(variant,"variant");
            this.useTieredPlans = useTieredPlans;
            this.variant = variant;
            this.shouldLoadAvailablePaymentMethods = shouldLoadAvailablePaymentMethods;
        }

        public boolean getShouldLoadAvailablePaymentMethods() {
            return shouldLoadAvailablePaymentMethods;
        }

        public boolean getUseTieredPlans() {
            return useTieredPlans;
        }

        public SubscriptionVariant getVariant() {
            return variant;
        }
    }
}
