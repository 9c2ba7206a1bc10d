/*
 * Lays out a paywall card with three plan buttons for 1, 6 and 12 months, a features list, and
 * restore and show-more controls. populate binds each plan to its button and passes a timed
 * promotion only to the twelve-month button. It then collapses the card so that only the
 * highlighted yearly plan and the show-more control remain. Tapping show-more reports the event to
 * the hosting activity and expands the card. Plan taps go through one stored callback set by
 * setListener, and onDestroy forwards to every button so their countdowns are disposed.
 */
package com.pelbeza.android.domain_model.premium.paywall.new_paywall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.R
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import unnamed.PaywallFeaturesAdapter
import unnamed.Promotion
import unnamed.TimedPromotion
import unnamed.UiSubscription
import unnamed.bindView
import unnamed.fadeIn
import unnamed.isVisible
import unnamed.makeGone
import unnamed.makeVisible

class SinglePagePaywallSubscriptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val subscriptionRoot12 by bindView<SinglePagePaywallSubscriptionButtonView>(R.id.subscription_root_12)
    private val subscriptionRoot6 by bindView<SinglePagePaywallSubscriptionButtonView>(R.id.subscription_root_6)
    private val subscriptionRoot1 by bindView<SinglePagePaywallSubscriptionButtonView>(R.id.subscription_root_1)
    private val featuresList by bindView<RecyclerView>(R.id.features_list)
    private val hiddenSubscriptionContainer by bindView<View>(R.id.hidden_subscription_container)
    private val restorePurchase by bindView<View>(R.id.restore_purchases_button)
    private val showMorePlans by bindView<View>(R.id.show_more_plans)

    /**
     * Stays null until setMotivation runs, so animateFeatureItems does nothing before then.
     */
    private var featuresAdapter: PaywallFeaturesAdapter? = null
    /**
     * Read at tap time, so setListener may be called before or after binding. Taps made before it
     * is set are ignored.
     */
    private var onSubscriptionClicked: ((UiSubscription) -> Unit)? = null

    init {
        inflateLayout()
        // The restore and show-more listeners are attached once, after inflation, so the views
        // they target already exist.
        setupClickListeners()
    }

    fun bindTwelveMonthSubscription(subscription: UiSubscription) {
        // Only the yearly plan is bound as highlighted, so only it gets the savings header and
        // keeps its layout colours.
        subscriptionRoot12.bindSubscription(subscription = subscription, highlighted = true)
        // The lambda captures this particular subscription. Binding again replaces the listener
        // with one for the new plan.
        subscriptionRoot12.setOnClickListener {
            onSubscriptionClicked?.invoke(subscription)
        }
    }

    fun animateFeatureItems() {
        featuresAdapter?.animateItems()
        // Rebinds the rows after the adapter's animateItems call.
        featuresAdapter?.notifyDataSetChanged()
    }

    fun bindOneMonthSubscription(subscription: UiSubscription) {
        subscriptionRoot1.bindSubscription(subscription = subscription)
        subscriptionRoot1.setOnClickListener {
            onSubscriptionClicked?.invoke(subscription)
        }
    }

    fun bindSixMonthSubscription(subscription: UiSubscription) {
        subscriptionRoot6.bindSubscription(subscription = subscription)
        subscriptionRoot6.setOnClickListener {
            onSubscriptionClicked?.invoke(subscription)
        }
    }

    fun showCollapsedPlans() {
        // The collapsed state hides the 1- and 6-month plans and the restore button, and shows the
        // show-more control in their place.
        makeGone(subscriptionRoot1)
        makeGone(subscriptionRoot6)
        makeGone(restorePurchase)
        makeVisible(showMorePlans)
    }

    fun showExpandedPlans() {
        makeVisible(subscriptionRoot1)
        makeVisible(subscriptionRoot6)
        makeVisible(restorePurchase)
        makeGone(showMorePlans)
    }

    fun inflateLayout() {
        View.inflate(context, R.layout.view_single_page_paywall_subscriptions_card, this)
    }

    fun fadeInAllContent() {
        fadeIn(subscriptionRoot12, 300L)
        fadeIn(hiddenSubscriptionContainer, 300L)
        // The show-more control is gone after expansion, so it is faded only while the card is
        // still collapsed.
        if (isVisible(showMorePlans)) {
            fadeIn(showMorePlans, 300L)
        }
    }

    fun initFeaturesList(motivation: StudyPlanMotivation) {
        featuresAdapter = PaywallFeaturesAdapter(motivation)
        featuresList.apply {
            layoutManager = LinearLayoutManager(context, VERTICAL, false)
            adapter = featuresAdapter
        }
    }

    fun setupClickListeners() {
        // Restoring purchases is delegated to the context, used as the paywall listener.
        restorePurchase.setOnClickListener {
            (context as SinglePagePaywallListener).onRestorePurchases()
        }
        showMorePlans.setOnClickListener {
            this.onShowMorePlansClicked()
        }
    }

    fun bindSubscriptions(uiSubscriptions: List<UiSubscription>) {
        // first throws NoSuchElementException when no plan has the given month count, so the list
        // must contain 1-, 6- and 12-month plans. If there are duplicates, the earliest one wins.
        val oneMonthSubscription = uiSubscriptions.first { it.subscriptionMonths == 1 }
        val sixMonthSubscription = uiSubscriptions.first { it.subscriptionMonths == 6 }
        val twelveMonthSubscription = uiSubscriptions.first { it.subscriptionMonths == 12 }

        this.bindOneMonthSubscription(oneMonthSubscription)
        this.bindSixMonthSubscription(sixMonthSubscription)
        this.bindTwelveMonthSubscription(twelveMonthSubscription)
    }

    fun onShowMorePlansClicked() {
        (context as SinglePagePaywallActivity).sendEventShowMorePlans()
        this.showExpandedPlans()
    }

    fun onDestroy() {
        subscriptionRoot1.onDestroy()
        subscriptionRoot6.onDestroy()
        subscriptionRoot12.onDestroy()
    }

    fun populate(uiSubscriptions: List<UiSubscription>, promotion: Promotion?) {
        bindSubscriptions(uiSubscriptions)
        // A null promotion, or one that is not timed, is ignored. Only the yearly button receives
        // a countdown.
        if (promotion is TimedPromotion) {
            subscriptionRoot12.showPromotion(promotion)
        }
        // Collapsing last means every populate call returns the card to its collapsed state, even
        // after the user has expanded it.
        showCollapsedPlans()
    }

    fun setListener(subscriptionClicked: ((UiSubscription) -> Unit)) {
        this.onSubscriptionClicked = subscriptionClicked
    }

    fun setMotivation(motivation: StudyPlanMotivation) {
        // Each call builds a new adapter and replaces the previous one.
        initFeaturesList(motivation)
    }
}
