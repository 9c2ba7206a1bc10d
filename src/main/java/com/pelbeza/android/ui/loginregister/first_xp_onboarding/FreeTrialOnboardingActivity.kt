/*
 * Hosts the free-trial paywall onboarding as a series of fragments. It opens the plan-choice page
 * on creation and swaps to the last-chance page when the continue action fires, tracking the shown
 * page in `fragment`. Activity results are handed to that fragment. Braintree nonces go to
 * whichever FreeTrialOnboardingBaseFragment sits in the content view, and that fragment runs the
 * checkout. Becoming premium refreshes the logged user and closes the activity, while any payment
 * error shows a short toast. The analytics calls carry the discount string and free-trial flag
 * from the two A/B test fields, so those must be injected before the send methods run.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.BaseObservableObserver
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.repository.ab_test.DiscountAbTest
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest
import com.pelbeza.android.ui.common.view.ButtonPurchaseResultCallback
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeListener
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener

class FreeTrialOnboardingActivity : DefaultFragmentHostActivity(), PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeListener, ButtonPurchaseResultCallback, Purchase12MonthsButton.Callback {
    lateinit var freeTrialAbTest: FreeTrialFirstUserExperienceAbTest
    lateinit var discountAbTest: DiscountAbTest
    lateinit var updateLoggedUserUseCase: UpdateLoggedUserUseCase

    /**
     * Guards closeFreeTrialPage: while true, requests to close are ignored, and
     * onPurchaseResultCallback clears it.
     */
    private var paymentInProgress: Boolean = false
    /**
     * Holds the page this activity last opened. It is first assigned in onContentCreate, so an
     * activity result arriving before that would make the lateinit read throw.
     */
    private lateinit var fragment: BaseFragment

    override fun onContentCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_right_to_left_animation, R.anim.slide_left_to_right_animation)
        openChoosePlanFragment()
    }

    override fun initViews() {
        setContentView(R.layout.full_activity_layout_no_toolbar)
    }

    override val fragmentContainerId: Int
        get() = R.id.default_fragment_layout

    override fun injectDependencies() {
        getMainModuleComponent(this).getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
            .inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on after the default handling, so the current page can finish a purchase
        // flow started from its buttons.
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onUserBecomePremium() {
        super.onUserBecomePremium()
        // Refreshes the logged user with a default observer and an empty argument, then closes the
        // screen.
        updateLoggedUserUseCase.execute(BaseObservableObserver(), BaseInteractionArgument())
        finish()
    }

    override fun onSubscriptionsNotLoaded() {
    }

    override fun showErrorPaying() {
        AlertToast.makeText(this, getString(R.string.error_processing_payment), Toast.LENGTH_SHORT).show()
    }

    /**
     * Called from outside this class to leave the paywall; it does nothing while paymentInProgress
     * is true.
     */
    fun closeFreeTrialPage() {
        if (!paymentInProgress) {
            finish()
        }
    }

    override fun onPurchaseResultCallback() {
        paymentInProgress = false
    }

    fun sendPaywallViewedEvent() {
        analyticsSender.sendPaywallViewedEvent(SourcePage.free_trial_onboarding, discountAbTest.getDiscountAmountString(), freeTrialAbTest.isEnabled())
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        // Looks the page up by contentViewId rather than using `fragment`. If that page is not an
        // onboarding base fragment, the nonce is dropped.
        val fragment = supportFragmentManager.findFragmentById(contentViewId)
        if (fragment is FreeTrialOnboardingBaseFragment) {
            fragment.checkoutBraintreeNonce(paymentMethodNonce.getNonce())
        }
    }

    /**
     * Every Braintree error, including a null one, ends in the same payment-error toast.
     */
    override fun onError(error: Exception?) {
        showErrorPaying()
    }

    fun onContinueButtonClicked() {
        // Replaces the tracked fragment before opening it, so later activity results reach the
        // last-chance page rather than the plan-choice page.
        fragment = FreeTrialLastChanceOnboardingFragment.newInstance()
        openFragment(fragment, false, "", R.anim.slide_right_to_left_animation, R.anim.slide_left_to_right_animation)
        // Logs the continue event with the same A/B test values the paywall-viewed event uses.
        analyticsSender.sendPaywallContinueEvent(SourcePage.free_trial_onboarding, discountAbTest.getDiscountAmountString(), freeTrialAbTest.isEnabled())
    }

    private fun openChoosePlanFragment() {
        fragment = FreeTrialChoosePlanOnboardingFragment.newInstance()
        openFragment(fragment, false)
    }

    companion object {
        fun launchForResult(from: Activity) {
            // Starts the screen for a result with request code 123, which the caller matches in
            // its own result handling.
            from.startActivityForResult(Intent(from, FreeTrialOnboardingActivity::class.java), 123)
        }
    }
}
