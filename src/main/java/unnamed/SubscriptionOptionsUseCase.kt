/*
 * Builds the subscription choices offered for purchase by combining the loaded subscriptions with
 * the current promotion. buildUseCaseObservable zips both sources, and buildViewModel then drops
 * LEGACY products, groups the rest by mapped tier and picks one monthly, yearly and six-monthly
 * product per tier. When the promotion targets a duration, a product discounted by that promotion
 * is chosen for that duration instead. The fetched promotion is also written into promotionHolder
 * as a side effect. Payment methods are narrowed to Google Play while the experiment is enabled.
 */
package unnamed

import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.common.purchase.model.SubscriptionFamily
import com.pelbeza.android.domain_model.premium.SubscriptionTier
import io.reactivex.Single

class SubscriptionOptionsUseCase(postExecutionThread: PostExecutionThread,
                                 private val purchaseRepository: PurchaseRepository,
                                 private val promotionRepository: PromotionRepository,
                                 private val onlyGooglePaymentsExperiment: OnlyGooglePaymentsExperiment,
                                 private val promotionHolder: PromotionHolder) : UseCase2<SubscriptionOptions, SubscriptionOptionsUseCase.UseCaseArgs>(postExecutionThread) {

    public override fun buildUseCaseObservable(args: UseCaseArgs): Single<SubscriptionOptions> {
        // firstOrError takes only the first emission; if the stream completes without emitting,
        // the Single fails with NoSuchElementException.
        val subscriptions = purchaseRepository.loadSubscriptions().firstOrError()
        // fromCallable defers getPromotion until subscription, and an exception there or in the
        // subscriptions source makes the zip fail.
        val promotion = Single.fromCallable { promotionRepository.getPromotion() }
        return Single.zip(subscriptions, promotion) { t1, t2 -> Pair(t1, t2) }
            .map { buildViewModel(it, args) }
    }

    private fun buildViewModel(pair3: Pair<SubscriptionsInfo, BasePromotion>, useCaseArguments: UseCaseArgs): SubscriptionOptions {
        val subscriptions = pair3.first.subscriptions.filter { it.subscriptionTier != SubscriptionTier.LEGACY }
        val groupedSubs = subscriptions.groupBy { TierMapper.fromSubscriptionTier(it.subscriptionTier) }

        // The promotion is stored in the holder first and then read back, with NoDiscountPromotion
        // used when the holder yields null.
        promotionHolder.promotion = pair3.second
        val currentPromotion = promotionHolder.promotion ?: NoDiscountPromotion

        return SubscriptionOptions(filterPaymentMethods(pair3.first.paymentMethodInfos), groupedSubs.mapValues {
            // ignorePromotions only affects which products are picked, because the
            // SubscriptionOptions still receives currentPromotion.
            buildTierOptions(it.value, if (useCaseArguments.ignorePromotions) NoDiscountPromotion else currentPromotion)
        }, currentPromotion)
    }

    private fun filterPaymentMethods(paymentMethodInfos: List<PaymentMethodInfo>): List<PaymentMethodInfo> =
        if (onlyGooglePaymentsExperiment.isEnabled())
            paymentMethodInfos.filter { it.paymentMethod == PaymentMethod.GOOGLE_PLAY }
        else
            paymentMethodInfos

    private fun buildTierOptions(products: List<SubscriptionProduct>, currentPromotion: BasePromotion?): List<SubscriptionProduct> {
        val yearly = selectYearlyForPromotion(products, currentPromotion)
        val sixMonthly = selectSixMonthlyForPromotion(products, currentPromotion)
        val monthly = selectMonthlyForPromotion(products, currentPromotion)
        // The list is always ordered monthly, yearly, six-monthly, whatever order the selections
        // run in.
        return listOf(monthly, yearly, sixMonthly)
    }

    private fun selectYearlyForPromotion(products: List<SubscriptionProduct>, currentPromotion: BasePromotion?): SubscriptionProduct {
        // Any value other than NoDiscountPromotion must be a Promotion, because the cast below
        // throws otherwise.
        if (currentPromotion == NoDiscountPromotion) return findYearly(products)

        val promotion = currentPromotion as Promotion
        // For example, a twelve-month promotion looks for a yearly non-trial product whose
        // discountAmount equals that promotion's discount. If none matches, the plain yearly
        // product is used, and promotions for other durations leave yearly undiscounted.
        return if (promotion.isTwelveMonths())
            findYearlyWithDiscount(products, promotion) ?: findYearly(products)
        else
            findYearly(products)
    }

    private fun selectSixMonthlyForPromotion(products: List<SubscriptionProduct>, currentPromotion: BasePromotion?): SubscriptionProduct {
        if (currentPromotion == NoDiscountPromotion) return findSixMonthly(products)

        val promotion = currentPromotion as Promotion
        return if (promotion.isSixMonths())
            findSixMonthlyWithDiscount(products, promotion) ?: findSixMonthly(products)
        else
            findSixMonthly(products)
    }

    private fun selectMonthlyForPromotion(products: List<SubscriptionProduct>, currentPromotion: BasePromotion?): SubscriptionProduct {
        if (currentPromotion == NoDiscountPromotion) return findMonthly(products)

        val promotion = currentPromotion as Promotion
        return if (promotion.isOneMonth())
            findMonthlyWithDiscount(products, promotion) ?: findMonthly(products)
        else
            findMonthly(products)
    }

    private fun findYearlyWithDiscount(products: List<SubscriptionProduct>, promotion: Promotion): SubscriptionProduct? =
        products.firstOrNull {
            // Unlike findYearly, this does not check subscriptionFamily, and the first match in
            // list order wins.
            it.isYearly && it.discountAmount == PromotionDiscounts.getDiscountAmount(promotion) && !it.isFreeTrial
        }

    private fun findMonthlyWithDiscount(products: List<SubscriptionProduct>, promotion: Promotion): SubscriptionProduct? =
        products.firstOrNull {
            it.isMonthly && it.discountAmount == PromotionDiscounts.getDiscountAmount(promotion) && !it.isFreeTrial
        }

    private fun findSixMonthlyWithDiscount(products: List<SubscriptionProduct>, promotion: Promotion): SubscriptionProduct? =
        products.firstOrNull {
            it.isSixMonthly && it.discountAmount == PromotionDiscounts.getDiscountAmount(promotion) && !it.isFreeTrial
        }

    /**
     * first throws NoSuchElementException when the tier has no yearly non-trial NORMAL product,
     * which fails the whole Single. The same applies to the six-monthly and monthly finders.
     */
    private fun findYearly(products: List<SubscriptionProduct>): SubscriptionProduct =
        products.first { it.isYearly && !it.isFreeTrial && it.subscriptionFamily == SubscriptionFamily.NORMAL }

    private fun findSixMonthly(products: List<SubscriptionProduct>): SubscriptionProduct =
        products.first { it.isSixMonthly && !it.isFreeTrial && it.subscriptionFamily == SubscriptionFamily.NORMAL }

    private fun findMonthly(products: List<SubscriptionProduct>): SubscriptionProduct =
        products.first {
            it.isMonthly && !it.isFreeTrial && it.subscriptionFamily == SubscriptionFamily.NORMAL
        }

    /**
     * Defaults to false, so promotions apply unless a caller opts out.
     */
    class UseCaseArgs(val ignorePromotions: Boolean = false) : BaseInteractionArgument()
}
