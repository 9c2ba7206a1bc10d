/*
 * Sends purchase, paywall, login and registration analytics to Firebase Analytics as an
 * AnalyticsSender. Every event goes through sendEvent, which first writes the package name as
 * custom dimension 10 and then adds the category name to the event bundle. Upgrade events also
 * pass through sendUpgradeEvent, which logs them first. Custom dimensions are written as user
 * properties, and each dimension write also refreshes the userId property from
 * UserMetadataRetriever. The overloads without a tier or an advocate id pass null to the fuller
 * versions.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.pelbeza.android.analytics.google.GoogleAnalyticsCategory
import com.pelbeza.android.analytics.google.dimensions.RoleDimensionValue
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.LearnerTier
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FirebaseAnalyticsTracker(
    context: Context,
    private val userMetadataRetriever: UserMetadataRetriever,
) : AnalyticsSender() {

    private val packageName = context.getPackageName()

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Locale.US keeps the result independent of the device locale. For an enum with the default
     * toString, a constant FREE becomes "free".
     */
    fun Enum<*>.toLowerCaseName(): String {
        return toString().toLowerCase(Locale.US)
    }

    private fun sendEvent(
        googleAnalyticsCategory: GoogleAnalyticsCategory,
        eventName: String,
        bundle: Bundle = Bundle(),
    ) {
        // This runs before logEvent, so the package-name property is already set when the event is
        // recorded. It also rewrites userId on every event.
        setCustomDimension(10, packageName)
        // Firebase events carry the category as a bundle parameter
        bundle.putString("category", googleAnalyticsCategory.getEventName())
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private fun sendUpgradeEvent(
        eventName: String,
        bundle: Bundle,
    ) {
        // The bundle is logged before sendEvent adds the category, so the log line shows only the
        // purchase parameters.
        Log.d(FirebaseAnalyticsTracker::class.java.simpleName, "Firebase event $eventName with map $bundle")
        sendEvent(GoogleAnalyticsCategory.UPGRADE, eventName, bundle)
    }

    fun <T : Enum<T>> setEnumDimension(dimension: Int, enumValue: T) {
        setCustomDimension(dimension, enumValue.toLowerCaseName())
    }

    // Custom dimensions are stored as user properties named "cd<index>"
    fun setCustomDimension(dimension: Int, value: String) {
        // The index is not checked. For example, setEnumDimension(4, ...) writes the property
        // "cd4".
        firebaseAnalytics.setUserProperty("cd$dimension", value)
        firebaseAnalytics.setUserProperty(
            "userId",
            userMetadataRetriever.getMetadataUserId(),
        )
    }

    override fun sendFreeTrialStartedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        freeTrialLength: String,
        tier: LearnerTier,
    ) {
        // With advocateId null, the advocate_id key is left out of the bundle.
        sendFreeTrialStartedEvent(
            orderId = orderId,
            subscription = subscription,
            purchaseSourcePage = purchaseSourcePage,
            discountAmountString = discountAmountString,
            paymentMethod = paymentMethod,
            freeTrialLength = freeTrialLength,
            tier = tier,
            advocateId = null,
        )
    }

    override fun sendFreeTrialStartedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        freeTrialLength: String,
        tier: LearnerTier?,
        advocateId: String?,
    ) {
        // Locale.US keeps a dot as the decimal separator, and the format always gives two
        // decimals. For example, 9.5 becomes "9.50".
        val price = String.format(Locale.US, "%.2f", subscription.getPriceAmount())

        val params = Bundle().apply {
            putString("subscription_type", subscription.getSubscriptionLabel())
            putString("transaction_value", price)
            putString("currency", subscription.getCurrencyCode())
            putString("payment_method", paymentMethod.getEventValue())
            putString("ecommerce_origin", purchaseSourcePage.name)
            putString("discount_amount", discountAmountString)
            putString("free_trial_length", freeTrialLength)

            // The key is added only when the id is non-null and non-empty, so an empty id is
            // treated the same as null.
            if (!advocateId.isNullOrEmpty()) {
                putString("advocate_id", advocateId)
            }

            // learner_tier is omitted when no tier is given, so receivers must cope with the key
            // being missing.
            tier?.let {
                putString("learner_tier", tier.toString())
            }
        }

        // The same params bundle is sent twice. On the second call, sendEvent writes the category
        // key again with the same UPGRADE value.
        sendUpgradeEvent(
            eventName = "free_trial_started",
            bundle = params
        )

        sendUpgradeEvent(
            eventName = "transaction_success",
            bundle = params,
        )
    }

    /**
     * Only the event name and UPGRADE category are sent. The page, discount and trial arguments
     * are not added to any bundle.
     */
    override fun sendPaywallViewedEvent(purchaseRequestReason: SourcePage, discountAmountString: String, freeTrialEnabled: Boolean) {
        sendEvent(GoogleAnalyticsCategory.UPGRADE, "Paywall_option_screen_loaded")
    }

    override fun sendPricesShownEvent(purchaseSourcePage: SourcePage, discountAmountString: String) {
        sendEvent(GoogleAnalyticsCategory.UPGRADE, "prices_page")
    }

    override fun sendSubscriptionClickedEvent(
        type: SubscriptionPeriod,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentProvider: PaymentProvider,
        isFreeTrial: Boolean,
        isReferral: Boolean,
        isLifeTime: Boolean,
        isEdgePrice: Boolean,
    ) {
        // Like the paywall and prices events, none of the subscription arguments reach Firebase.
        sendEvent(GoogleAnalyticsCategory.UPGRADE, "Chose_subscription_option")
    }

    override fun sendSubscriptionCompletedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        isFreeTrial: Boolean,
    ) {
        // With tier null, the learner_tier key is omitted.
        sendSubscriptionCompletedEvent(
            orderId = orderId,
            subscription = subscription,
            purchaseSourcePage = purchaseSourcePage,
            discountAmountString = discountAmountString,
            paymentMethod = paymentMethod,
            isFreeTrial = isFreeTrial,
            tier = null,
        )
    }

    override fun sendSubscriptionCompletedEvent(
        orderId: String,
        subscription: SubscriptionProduct,
        purchaseSourcePage: SourcePage,
        discountAmountString: String,
        paymentMethod: PaymentProvider,
        isFreeTrial: Boolean,
        tier: LearnerTier?,
    ) {
        val price = String.format(Locale.US, "%.2f", subscription.getPriceAmount())

        val params = Bundle().apply {
            putString("subscription_type", subscription.getSubscriptionLabel())
            putString("transaction_value", price)
            putString("currency", subscription.getCurrencyCode())
            putString("payment_method", paymentMethod.getEventValue())
            putString("ecommerce_origin", purchaseSourcePage.name)
            putString("discount_amount", discountAmountString)
            // The Boolean is stored as the string "true" or "false", matching the other
            // string-only parameters.
            putString("free_trial", isFreeTrial.toString())

            tier?.let {
                putString("learner_tier", tier.toString())
            }
        }

        // This sends purchase_success and then transaction_success with one shared bundle. The
        // free-trial path sends free_trial_started before transaction_success instead.
        sendUpgradeEvent(
            eventName = "purchase_success",
            bundle = params
        )

        sendUpgradeEvent(
            eventName = "transaction_success",
            bundle = params
        )
    }

    override fun sendUserLoggedInEvent(origin: UiRegistrationType) {
        sendEvent(GoogleAnalyticsCategory.LOGIN, "login")
    }

    override fun sendUserRegisteredEvent(
        registrationTime: Date,
        interfaceLanguage: Language,
        learningLanguage: Language,
        origin: UiRegistrationType,
        userRole: String,
        advocateId: String,
        referralToken: String,
        marketingOptIn: Boolean,
        partnerOptIn: Boolean,
    ) {
        // Dimension 1 is the role, 2 the registration day and 4 the interface language. Each of
        // these writes also refreshes userId. The learning language, origin and opt-in flags are
        // not sent.
        setEnumDimension(1, RoleDimensionValue.FREE)
        // The yyyyMMdd pattern gives eight digits, year then month then day, in the formatter's
        // default time zone.
        setCustomDimension(2, dateFormat.format(registrationTime))
        setEnumDimension(4, interfaceLanguage)

        sendEvent(
            googleAnalyticsCategory = GoogleAnalyticsCategory.REGISTER,
            eventName = "user_register_success",
        )
    }

    override fun setUserIdentifier(userId: String) {
        // This sets Firebase's own user id, which is separate from the "userId" user property
        // written in setCustomDimension.
        firebaseAnalytics.setUserId(userId)
    }

    companion object {
        const val BREADCRUMB = "BREADCRUMB"

        private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.UK)
    }
}
