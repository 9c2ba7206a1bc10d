/*
 * Drives a premium purchase screen by starting use cases whose view arguments wrap the
 * PremiumView, and registers each returned subscription through addSubscription. Promotion events
 * are the exception: they are registered with addGlobalSubscription and only logged. init sets the
 * promotion update flag, then starts the referrer, study plan and subscription loads. Braintree
 * payments go through requestBraintreeId and checkOutBraintreeNonce, and the latter refuses
 * products without a braintreeId. The back and cart callbacks do nothing but report promotion
 * events.
 */
package unnamed

import com.pelbeza.android.androidcommon.ui.purchase.EventBillingError
import com.pelbeza.android.common.promotion.PromotionEvent
import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.domain_model.premium.PurchaseErrorException
import java.util.Locale

class PremiumPresenter(
    compositeSubscription: CompositeSubscription,
    val view: PremiumView,
    val loadSubscriptionsUseCase: SubscriptionOptionsUseCase,
    val loadFreeTrialsUseCase: LoadFreeTrialsUseCase,
    private val loadLatestStudyPlanEstimationUseCase: LoadLatestStudyPlanEstimationUseCase,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val braintreeIdUseCase: BraintreeIdUseCase,
    private val checkoutBraintreeNonceUseCase: CheckoutUseCase,
    val sessionPreferencesDataSource: UserDataStorage,
    private var referralFeatureFlag: ReferralFeatureFlag,
    val sendEventToPromotionEngineUseCase: SendPromotionEventUseCase
) : BasePresenter2(compositeSubscription) {

    /**
     * Claims a fixed 30-day trial, passing the view as both the application data source and the
     * view argument.
     */
    fun claimFreeTrial() {
        addSubscription(
            loadFreeTrialsUseCase.execute(
                ClaimFreeTrialArgument(
                    applicationDataSource = view,
                    view = view,
                    freeTrial = FreeTrial.fromDays(30)
                ),
                BaseInteractionArgument()
            )
        )
    }

    /**
     * The outcome goes only to a LoggingCompletableObserver, so the view is never told whether
     * sending succeeded.
     */
    fun sendPromotionEvent(event: PromotionEvent) {
        addGlobalSubscription(
            sendEventToPromotionEngineUseCase.execute(
                LoggingCompletableObserver(),
                SendPromotionEventUseCase.PromotionArgument(event)
            )
        )
    }

    /**
     * The result goes to a plain BaseObserver, so nothing here updates the view.
     */
    fun loadStudyPlanEstimation() {
        addSubscription(
            loadLatestStudyPlanEstimationUseCase.execute(
                BaseObserver(),
                BaseInteractionArgument()
            )
        )
    }

    fun checkOutBraintreeNonce(
        nonce: String,
        product: SubscriptionProduct,
        paymentMethod: PaymentMethod
    ) {
        // A local copy lets the null check smart-cast the id for the checkout argument; the nonce
        // and payment method pass through unchanged.
        val braintreeId = product.braintreeId
        if (braintreeId != null) {
            addSubscription(
                checkoutBraintreeNonceUseCase.execute(
                    CheckoutViewArgument(
                        view = view
                    ),
                    CheckoutUseCase.CheckoutArgument(
                        paymentProviderNonce = nonce,
                        braintreeId = braintreeId,
                        paymentMethod = paymentMethod
                    )
                )
            )
        } else {
            // No checkout starts in this case. Locale.ROOT keeps the message independent of the
            // device locale, so ERROR_BRAINTREE_ID_IS_EMPTY always becomes
            // error_braintree_id_is_empty.
            view.onPurchaseError(
                PurchaseErrorException(
                    EventBillingError.ERROR_BRAINTREE_ID_IS_EMPTY
                        .name
                        .lowercase(Locale.ROOT)
                )
            )
        }
    }

    /**
     * The flag is passed through unchanged as RestorePurchasesArgument.restore; restorePurchase
     * sends true and uploadNewPurchase sends false.
     */
    fun restoreOrUploadPurchases(restore: Boolean) {
        addSubscription(
            restorePurchasesUseCase.execute(
                RestorePurchasesViewArgument(view = view),
                RestorePurchasesUseCase.RestorePurchasesArgument(restore = restore)
            )
        )
    }

    /**
     * Returns null when useReferrer is false or no referrer user is stored; otherwise it returns
     * that user's advocateId.
     */
    fun getAdvocateId(useReferrer: Boolean): String? {
        return if (useReferrer) {
            sessionPreferencesDataSource.getRefererUser()?.advocateId
        } else {
            null
        }
    }

    /**
     * The promotion flag is set before any load starts; the loads then run as separate
     * subscriptions, so their results may arrive in any order.
     */
    fun init() {
        sessionPreferencesDataSource.shouldUpdatePromotions(true)
        loadUserReferrer()
        loadStudyPlanEstimation()
        loadSubscriptions()
    }

    /**
     * showLoading runs synchronously before the request; this method never hides it.
     */
    fun loadSubscriptions() {
        view.showLoading()
        addSubscription(
            loadSubscriptionsUseCase.execute(
                SubscriptionsViewArgument(
                    applicationDataSource = view,
                    view = view
                ),
                SubscriptionOptionsUseCase.UseCaseArgs()
            )
        )
    }

    /**
     * With the flag off nothing happens. Otherwise the referral view is enabled, and a stored
     * referrer both triggers claimFreeTrial and shows a banner with their name, while no referrer
     * shows the free-year banner.
     */
    fun loadUserReferrer() {
        if (referralFeatureFlag.isFeatureFlagOn()) {
            view.setupReferralView(true)
            val referrerUser = sessionPreferencesDataSource.getRefererUser()
            if (referrerUser != null) {
                claimFreeTrial()
                view.bannerClaimFreeTrial(referrerUser.name)
            } else
                view.bannerFreeYearPremium()
        }
    }

    /**
     * Each flag is checked on its own: both true sends PRICES_CLOSED then PAYWALL_CLOSED, and both
     * false sends nothing.
     */
    fun onBackPressed(pricesClosed: Boolean, paywallClosed: Boolean) {
        if (pricesClosed)
            sendPromotionEvent(PromotionEvent.PRICES_CLOSED)
        if (paywallClosed)
            sendPromotionEvent(PromotionEvent.PAYWALL_CLOSED)
    }

    fun onCartLeft() {
        sendPromotionEvent(PromotionEvent.CART_CLOSED)
    }

    /**
     * The product and payment method travel in the view argument; the interaction argument is an
     * empty BaseInteractionArgument.
     */
    fun requestBraintreeId(product: SubscriptionProduct, paymentMethod: PaymentMethod) {
        addSubscription(
            braintreeIdUseCase.execute(
                BraintreeIdArgument(
                    view = view,
                    product = product,
                    paymentMethod = paymentMethod
                ),
                BaseInteractionArgument()
            )
        )
    }

    fun restorePurchase() {
        restoreOrUploadPurchases(true)
    }

    fun uploadNewPurchase() {
        restoreOrUploadPurchases(false)
    }
}
