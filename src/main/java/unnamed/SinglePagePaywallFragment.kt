/*
 * Shows a single-page premium paywall with three subscription cards, promotion chips, a disclaimer
 * and payment method icons. The host activity drives it and must implement PaywallView: onAttach
 * stores the activity as the listener and onDetach clears it. onViewCreated binds the views, sets
 * up the toolbar and shows a loading state. It then pulls subscriptions, the promotion, payment
 * methods and restore-button visibility from the listener. The middle card starts selected and is
 * reported to the listener. Tapping another card moves the selection, while tapping the selected
 * card starts the purchase. Disclaimer text depends on trial status, plan length and a design flag
 * in the arguments.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.view.FeatureView
import com.pelbeza.android.domain_model.premium.LearnerTier
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.domain_model.premium.paywall.view.PromotionBannerView
import com.pelbeza.android.domain_model.premium.paywall.view.PromotionChipView
import com.pelbeza.android.domain_model.premium.paywall.view.SubscriptionView
import com.pelbeza.android.purchase.selector.PaymentIconsMethodsView

class SinglePagePaywallFragment() : BaseFragment(R.layout.fragment_new_paywall) {

    /**
     * Exactly three card views in layout order. Positions 0 to 2 line up with the subscriptions
     * list and with promotionViews.
     */
    private lateinit var subscriptionViews: List<SubscriptionView>
    private lateinit var promotionViews: List<PromotionChipView>
    private lateinit var continueButton: Button

    private lateinit var toolbar: Toolbar
    private lateinit var disclaimer: TextView
    private lateinit var loadingView: View
    private lateinit var contentView: View
    private lateinit var promotionBannerView: PromotionBannerView
    private lateinit var restorePurchaseView: TextView
    private lateinit var termsAndConditionsView: TextView
    private lateinit var paymentMethodsView: PaymentIconsMethodsView
    private lateinit var paymentContainer: View

    /**
     * Resolved lazily because requireContext only works while the fragment is attached.
     */
    private val goldColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.pelbeza_gold)
    }
    /**
     * Every call goes through ?., so clicks and setup do nothing while the fragment is detached.
     */
    private var listener: PaywallView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupToolbar()
        showLoading()
        // Without a listener the fragment stays in the loading state, because only
        // showSubscriptions calls showContent.
        listener?.let {
            it.sendPaywallViewed(LearnerTier.casual)
            showSubscriptions(it.premiumSubscriptions)
            promotionBannerView.updateWith(it.getPromotion(), this@SinglePagePaywallFragment)
            showPaymentMethods(it.paymentMethodsInfo)
            if (!it.shouldDisplayRestoreButton()) restorePurchaseView.makeGone()
        }
    }

    fun showPaymentMethods(paymentMethods: List<PaymentMethodInfo>) {
        // With exactly one method there is nothing to choose, so the whole "pay with" container is
        // hidden. An empty list takes the else branch and passes an empty list to the view.
        if (paymentMethods.size == 1) {
            paymentContainer.makeGone()
        } else {
            paymentMethodsView.setPaymentMethods(paymentMethods.map { PaymentMethodMapper.toUI(it) })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as PaywallView
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // Top padding comes from the status bar height in the arguments. It is 0 when the
        // arguments are null or lack the key, since getInt defaults to 0.
        toolbar.setPadding(0, arguments?.getInt(STATUS_BAR_HEIGHT_KEY) ?: 0, 0, 0)
        // setupActionBar reads supportActionBar, so it must run after setSupportActionBar above.
        setupActionBar()
        toolbar.navigationIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close_white)
    }

    fun showLoading() {
        loadingView.makeVisible()
        // Content is dimmed rather than hidden while loading. showContent restores full opacity.
        contentView.alpha = 0.4f
    }

    fun showContent() {
        loadingView.makeGone()
        contentView.alpha = 1f
    }

    fun setupActionBar() {
        val supportActionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.setDisplayShowTitleEnabled(true)
        }
    }

    fun bindViews(view: View) {
        subscriptionViews = listOf(
            view.findViewById(R.id.first_subscription),
            view.findViewById(R.id.second_subscription),
            view.findViewById(R.id.third_subscription)
        )
        promotionViews = listOf(
            view.findViewById(R.id.first_promotion_chip),
            view.findViewById(R.id.second_promotion_chip),
            view.findViewById(R.id.third_promotion_chip)
        )
        val feature5: FeatureView = view.findViewById(R.id.feature5)
        val feature6: FeatureView = view.findViewById(R.id.feature6)
        val feature7: FeatureView = view.findViewById(R.id.feature7)
        paymentMethodsView = view.findViewById(R.id.payment_methods_view)
        paymentContainer  = view.findViewById(R.id.new_paywall_pay_with_container)

        continueButton = view.findViewById(R.id.new_paywall_continue_button)
        // Continue always requests a premium purchase through the listener.
        continueButton.setOnClickListener { onContinueButtonClicked() }

        disclaimer = view.findViewById(R.id.disclaimer)
        loadingView = view.findViewById(R.id.loading_view)
        toolbar = view.findViewById(R.id.toolbar)
        contentView = view.findViewById(R.id.content)
        promotionBannerView = view.findViewById(R.id.promotion_view)
        restorePurchaseView = view.findViewById(R.id.restore_purchases_button)
        restorePurchaseView.setOnClickListener { listener?.onRestorePurchases() }
        termsAndConditionsView = view.findViewById(R.id.terms_n_conditions)
        termsAndConditionsView.movementMethod =
            LinkClickMovementMethod.getInstance(requireContext(), false)
    }

    fun showSubscriptions(subscriptions: List<UiSubscription>?) {
        // A null list leaves the loading overlay on screen. Otherwise the list needs at least
        // three entries, because indexes 0 to 2 are read.
        if (subscriptions == null) return
        showContent()
        bindSubscription(0, subscriptions, false)
        // The middle card, index 1, is the default selection.
        bindSubscription(1, subscriptions, true)
        bindSubscription(2, subscriptions, false)

    }

    fun bindSubscription(
        index: Int,
        subscriptions: List<UiSubscription>,
        withSelection: Boolean
    ) {
        // The index is used for subscriptionViews, subscriptions and promotionViews alike, so it
        // must be below three and below subscriptions.size.
        val view = subscriptionViews[index]
        val uiSubscription = subscriptions[index]
        view.bind(uiSubscription)
        view.setOnClickListener {
            onSubscriptionClicked(view, uiSubscription, index)
        }
        if (withSelection) {
            // The selected card is highlighted gold and scaled up by 5%.
            view.setSelectedWithColor(true, goldColor)
            view.scaleX = 1.05f
            view.scaleY = 1.05f

            // Reports the default selection to the listener in the same way a card tap does.
            listener?.setSelectedSubscription(Tier.PREMIUM, uiSubscription)
            // Discount wins over free trial when both flags are set. With neither flag, the chip
            // is left untouched.
            if (uiSubscription.hasDiscount) {
                promotionViews[index].showForDiscount(uiSubscription.subscriptionFamily)
            } else if (uiSubscription.isFreeTrial) {
                promotionViews[index].showForFreeTrial()
            }
            updateDisclaimer(uiSubscription)
        } else {
            view.setSelectedWithColor(false, goldColor)
        }
    }

    fun updateDisclaimer(subscription: UiSubscription) {
        // Free trial takes precedence over plan length. Otherwise 1 and 6 months get their own
        // strings, and any other length, such as 3 or 12, uses the twelve-month string. The six-
        // and twelve-month strings receive the month count as a second format argument.
        disclaimer.text = if (subscription.isFreeTrial) {
            getString(getFreeTrialDisclaimerRes(), subscription.formattedPriceTotal)
        } else when {
            subscription.subscriptionMonths == 1 -> {
                getString(getSingleMonthDisclaimerRes(), subscription.formattedPriceTotal)
            }
            subscription.subscriptionMonths == 6 -> {
                getString(
                    getShortDisclaimerSixMonthsRes(),
                    subscription.formattedPriceTotal,
                    subscription.subscriptionMonths
                )
            }
            else -> {
                getString(
                    getShortDisclaimerTwelveMonthsRes(),
                    subscription.formattedPriceTotal,
                    subscription.subscriptionMonths
                )
            }
        }
    }

    fun onSubscriptionClicked(
        view: SubscriptionView,
        subscription: UiSubscription,
        index: Int
    ) {
        // A tap on the already selected card acts as Continue. Any other tap reports the card as
        // the new selection. Both paths then redraw every card and chip.
        if (view.isSelected()) {
            onContinueButtonClicked()
        } else {
            listener?.setSelectedSubscription(
                Tier.PREMIUM,
                subscription
            )
        }

        // Only the tapped position is highlighted. The others are cleared, but their scale is not
        // changed here.
        subscriptionViews.forEachIndexed { position, subscriptionView ->
            subscriptionView.setSelectedWithColor(position == index, goldColor)
        }
        // Only the tapped position may show a chip, with discount checked before free trial. Every
        // other chip is hidden, and a tapped plan with neither flag keeps its chip's previous
        // state.
        promotionViews.forEachIndexed { position, promotionView ->

            if (index != position) {
                promotionView.hide()
            } else if (subscription.hasDiscount) {
                promotionView.showForDiscount(subscription.subscriptionFamily)
            } else if (subscription.isFreeTrial) {
                promotionView.showForFreeTrial()
            }

        }
        updateDisclaimer(subscription)
    }

    fun onContinueButtonClicked() {
        listener?.purchase(Tier.PREMIUM)
    }

    fun getSingleMonthDisclaimerRes(): Int {
        // Each disclaimer getter picks the shorter string when the arguments hold NEW_DESIGN_KEY
        // set to true. Null arguments or a missing key mean the longer string, because getBoolean
        // defaults to false.
        return if (arguments?.getBoolean(NEW_DESIGN_KEY) == true) {
            PaywallReasonStrings.tiered_plan_paywall_disclaimer_single_month_shorter
        } else {
            PaywallReasonStrings.tiered_plan_paywall_disclaimer_single_month
        }
    }

    fun getFreeTrialDisclaimerRes(): Int {
        return if (arguments?.getBoolean(NEW_DESIGN_KEY) == true) {
            PaywallReasonStrings.tiered_plan_free_trial_disclaimer_shorter
        } else {
            PaywallReasonStrings.tiered_plan_free_trial_disclaimer
        }
    }

    fun getShortDisclaimerTwelveMonthsRes(): Int {
        return if (arguments?.getBoolean(NEW_DESIGN_KEY) == true) {
            PaywallReasonStrings.tiered_plan_paywall_disclaimer_shorter_twelve
        } else {
            // Without the new design, the twelve-month and six-month cases share this one string.
            PaywallReasonStrings.tiered_plan_paywall_disclaimer
        }
    }

    fun getShortDisclaimerSixMonthsRes(): Int {
        return if (arguments?.getBoolean(NEW_DESIGN_KEY) == true) {
            PaywallReasonStrings.tiered_plan_paywall_disclaimer_shorter_six
        } else {
            PaywallReasonStrings.tiered_plan_paywall_disclaimer
        }
    }

    companion object {
        const val TAG = "SinglePagePremiumPaywallFragment"
        private const val NEW_DESIGN_KEY = "new_design.key"
        private const val STATUS_BAR_HEIGHT_KEY = "status_bar_height_key.key"
    }
}
