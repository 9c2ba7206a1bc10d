/*
 * Reports user properties and events to a HiAnalytics instance. Every event goes through
 * trackEvent, which first stores the package name as dimension 10 through setDimension.
 * setDimension also rewrites the "userId" profile from the metadata retriever on each call.
 * Purchase events fill a Bundle with string fields and pass it twice through logFirebaseEvent,
 * which logs it and files it under the UPGRADE category. The overloads without a tier or advocate
 * id delegate to the full versions with null.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.PinkiePie
import com.pelbeza.android.analytics.google.GoogleAnalyticsCategory
import com.pelbeza.android.analytics.google.dimensions.RoleDimensionValue
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.LearnerTier
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserAnalyticsTracker(
    context: Context,
    private val userMetadataRetriever: UserMetadataRetriever,
) : AnalyticsSender() {

    /**
     * Captured once at construction and written as dimension 10 before every event.
     */
    private val packageName: String = context.packageName
    private val hiAnalytics: HiAnalyticsInstance

    init {
        hiAnalytics = HiAnalytics.getInstance(context)
    }

    /**
     * Lowercasing with Locale.US keeps the result the same whatever the device locale is.
     */
    private fun <T : Enum<*>> T.enumToLowerCase(): String = this.toString().lowercase(Locale.US)

    /**
     * eventValue defaults to a fresh Bundle. The "category" key written here overwrites any
     * "category" entry the caller already put in the bundle.
     */
    private fun trackEvent(
            googleAnalyticsCategory: GoogleAnalyticsCategory,
            eventAction: String,
            eventValue: Bundle = Bundle(),
    ) {
        setDimension(10, packageName)
        eventValue.putString("category", googleAnalyticsCategory.eventName)
        PinkiePie.DianePie()
    }

    private fun logFirebaseEvent(
        eventName: String,
        eventValue: Bundle,
    ) {
        Log.d(UserAnalyticsTracker::class.java.simpleName, "Firebase event $eventName with map $eventValue")
        // Every bundle sent this way is filed under UPGRADE, whatever eventName says.
        trackEvent(GoogleAnalyticsCategory.UPGRADE, eventName, eventValue)
    }

    private fun <T : Enum<*>> setEnumDimension(index: Int, enumDimension: T) {
        setDimension(index, enumDimension.enumToLowerCase())
    }

    /**
     * The profile key is "cd" followed by the index; for example, index 10 gives "cd10".
     */
    private fun setDimension(index: Int, value: String) {
        hiAnalytics.setUserProfile("cd$index", value)
        hiAnalytics.setUserProfile("userId", userMetadataRetriever.metadataUserId)
    }

    override fun sendPricesShownEvent(
            purchaseSourcePage: SourcePage,
            discountAmountString: String,
    ) {
        // Sends only the fixed action name under UPGRADE, with an empty bundle.
        trackEvent(GoogleAnalyticsCategory.UPGRADE, "prices_page")
    }

    override fun sendSubscriptionClickedEvent(
            type: SubscriptionPeriod,
            purchaseSourcePage: SourcePage,
            discountAmountString: String,
            paymentProvider: PaymentProvider,
            isFreeTrial: Boolean,
            isYearlySubscription: Boolean,
            isInAppPurchase: Boolean,
            isWithFreeTrial: Boolean,
    ) {
        trackEvent(GoogleAnalyticsCategory.UPGRADE, "Chose_subscription_option")
    }

    override fun sendPaywallViewedEvent(
            purchaseRequestReason: SourcePage,
            discountAmountString: String,
            isExistingCustomer: Boolean,
    ) {
        trackEvent(GoogleAnalyticsCategory.UPGRADE, "Paywall_option_screen_loaded")
    }

    override fun sendUserRegisteredEvent(
        registrationTime: Date,
        interfaceLanguage: Language,
        learningLanguage: Language,
        origin: UiRegistrationType,
        userRole: String,
        advocateId: String,
        referralToken: String,
        isUserAdvocate: Boolean,
        isUserRecent: Boolean,
    ) {
        // Dimensions 1, 2 and 4 are written before trackEvent, which then adds dimension 10.
        setEnumDimension(1, RoleDimensionValue.FREE)
        // Formats the date as eight digits: year, month, then day.
        val dateString: String = dateFormat.format(registrationTime)
        setDimension(2, dateString)
        // Uses the lowercased toString of the language enum.
        setEnumDimension(4, interfaceLanguage)

        trackEvent(GoogleAnalyticsCategory.REGISTER, "user_register_success")
    }

    /**
     * Delegates to the full overload with sharedAdvocateId set to null, so the bundle gets no
     * "advocate_id" entry.
     */
    override fun sendFreeTrialStartedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        freeTrialLength: String,
        tier: LearnerTier,
    ) = sendFreeTrialStartedEvent(
        orderId =  orderId,
        subscription = subscription,
        purchaseSourcePage = purchaseSourcePage,
        discountAmountString = discountAmountString,
        paymentMethod =  paymentMethod,
        freeTrialLength =  freeTrialLength,
        tier = tier,
        sharedAdvocateId = null
    )

    override fun sendFreeTrialStartedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        freeTrialLength: String,
        tier: LearnerTier?,
        sharedAdvocateId: String?
    ) {
        // Always two decimals with a dot separator; for example, a priceAmount of 9.5 gives
        // "9.50".
        val convertedPrice = String.format(Locale.US, "%.2f", subscription.priceAmount)
        val eventValue: Bundle = Bundle()
        eventValue.putString("subscription_type", subscription.subscriptionLabel)
        eventValue.putString("transaction_value", convertedPrice)
        eventValue.putString("currency", subscription.currencyCode)
        eventValue.putString("payment_method", paymentMethod.eventValue)
        eventValue.putString("ecommerce_origin", purchaseSourcePage.name)
        eventValue.putString("discount_amount", discountAmountString)
        eventValue.putString("free_trial_length", freeTrialLength)
        // "advocate_id" is added only when the id is both non-null and non-empty.
        sharedAdvocateId?.let {
            if(it.isNotEmpty()) {
                eventValue.putString("advocate_id", it)
            }
        }
        // "learner_tier" is added only for a non-null tier, using its toString.
        tier?.let { eventValue.putString("learner_tier", tier.toString()) }
        logFirebaseEvent("free_trial_started", eventValue)
        // The same Bundle object is sent again, so this second call already carries the "category"
        // entry added by the first.
        logFirebaseEvent("transaction_success", eventValue)
    }

    /**
     * Delegates to the full overload with currentTier set to null, so the bundle gets no
     * "learner_tier" entry.
     */
    override fun sendSubscriptionCompletedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        isNewUser: Boolean,
    ) = sendSubscriptionCompletedEvent(
        orderId = orderId,
        subscription = subscription,
        purchaseSourcePage = purchaseSourcePage,
        discountAmountString = discountAmountString,
        paymentMethod = paymentMethod,
        isNewUser = isNewUser,
        currentTier = null,
    )

    override fun setUserIdentifier(userId: String) {
        // Sets the HiAnalytics user id directly; this is separate from the "userId" profile that
        // setDimension writes.
        hiAnalytics.setUserId(userId)
    }

    companion object {
        const val BREADCRUMB = "BREADCRUMB"

        /**
         * Shared by all instances; the pattern yields values such as four-digit year, two-digit
         * month, two-digit day with no separators.
         */
        private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.UK)
    }

    override fun sendSubscriptionCompletedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        isNewUser: Boolean,
        currentTier: LearnerTier?,
    ) {
        val convertedPrice = String.format(Locale.US, "%.2f", subscription.priceAmount)
        val eventValue: Bundle = Bundle()
        eventValue.putString("subscription_type", subscription.subscriptionLabel)
        eventValue.putString("transaction_value", convertedPrice)
        eventValue.putString("currency", subscription.currencyCode)
        eventValue.putString("payment_method", paymentMethod.eventValue)
        eventValue.putString("ecommerce_origin", purchaseSourcePage.name)
        eventValue.putString("discount_amount", discountAmountString)
        // Stores isNewUser under "free_trial" as the text "true" or "false".
        eventValue.putString("free_trial", isNewUser.toString())
        currentTier?.let { eventValue.putString("learner_tier", currentTier.toString()) }
        logFirebaseEvent("purchase_success", eventValue)
        logFirebaseEvent("transaction_success", eventValue)
    }

    override fun sendUserLoggedInEvent(origin: UiRegistrationType) {
        // The escaped dollar sign sends the literal text "$SignIn" instead of a string template.
        trackEvent(GoogleAnalyticsCategory.LOGIN, "\$SignIn")
    }
}
