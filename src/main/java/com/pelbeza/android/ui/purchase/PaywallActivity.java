/*
 * Runs the paywall, which keeps either a features page or a prices page in its fragment container.
 * The current page is read from the container each time it is needed. Cart abandonment callbacks,
 * checkout results and payment callbacks reach the prices page only while it is current; otherwise
 * they are dropped. Back presses go to the cart abandonment presenter, which answers through this
 * activity's CartAbandonmentView methods. The activity is started for a result and finishes once
 * the user becomes premium.
 */
package com.pelbeza.android.ui.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.module.presentation.CartAbandonmentPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import com.pelbeza.android.notification.NoNotificationsActivity;
import com.pelbeza.android.presentation.purchase.CartAbandonmentPresenter;
import com.pelbeza.android.presentation.purchase.CartAbandonmentView;
import com.pelbeza.android.presentation.purchase.UserPremiumView;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.ui.purchase.lockdialog.DiscountOfferDialogFragment;
import com.pelbeza.android.ui.purchase.prices_page.PaywallPricesViewPagerFragment;
import com.pelbeza.android.ui.purchase.prices_page.PricesPageListener;

/**
 * The paywall: first the premium features page, then, on "see prices" or straight away when asked
 * to skip the features, the prices page where a plan is bought. Leaving the prices page may enter
 * the cart abandonment flow, which offers a discount.
 */
public class PaywallActivity extends BasePurchaseActivity implements PaywallListener, PricesPageListener,
        CartAbandonmentView, NoNotificationsActivity, UserPremiumView, PaymentMethodNonceCreatedListener,
        BraintreeCancelListener, BraintreeErrorListener {
    /**
     * A static holder in the shape of a companion object, so callers write
     * PaywallActivity.Companion.launch(...).
     */
    public static final Companion Companion = new Companion();
    /**
     * Both launch methods start the paywall for a result, so the caller receives it in
     * onActivityResult under this request code.
     */
    public static final int PAYWALL_REQUEST_CODE = 10;
    private static final String EXTRA_SKIP_PREMIUM_FEATURES = "extra_skip_premium_features";

    CartAbandonmentPresenter cartAbandonmentPresenter;
    ApplicationDataSource applicationDataSource;
    DiscountAbTest discountAbTest;
    FreeTrialFirstUserExperienceAbTest freeTrialAbTest;

    /**
     * Set in initViews. goToNextStep and the show and hide methods need it set before they run.
     */
    private View showPricesButton;

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Activity from, SourcePage sourcePage) {
            from.startActivityForResult(buildIntent(from, sourcePage, false), PAYWALL_REQUEST_CODE);
        }

        public final void launchSkipPremiumFeatures(Activity from, SourcePage sourcePage) {
            from.startActivityForResult(buildIntent(from, sourcePage, true), PAYWALL_REQUEST_CODE);
        }

        private Intent buildIntent(Activity from, SourcePage sourcePage, boolean skipPremiumFeatures) {
            Intent intent = new Intent(from, PaywallActivity.class);
            IntentHelper.putSourcePage(intent, sourcePage);
            intent.putExtra(EXTRA_SKIP_PREMIUM_FEATURES, skipPremiumFeatures);
            return intent;
        }
    }

    @Override
    public void injectDependencies() {
        InjectionUtilsKt.getMainModuleComponent(this)
                .getUpdateLoggedUserPresentationComponent(new UpdateLoggedUserPresentationModule(this))
                .getPurchaseActivityComponent(new CartAbandonmentPresentationModule(this))
                .inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_paywall);
        showPricesButton = findViewById(R.id.show_prices_button);
        showPricesButton.setOnClickListener(view -> goToNextStep());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation the fragment manager restores the page that
        // was shown, so no page is opened here again.
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra(EXTRA_SKIP_PREMIUM_FEATURES, false)) {
                // When skipping is asked for, the prices page opens while the container is still
                // empty.
                goToNextStep();
            } else {
                openFragment(PaywallFeaturesFragment.newInstance(getSourcePage()), false);
            }
        }
    }

    private SourcePage getSourcePage() {
        return IntentHelper.getSourcePage(getIntent());
    }

    private boolean isPricesPageShown() {
        // This depends on the fragment now in the container, not on a stored flag, so it stays
        // correct after recreation.
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId()) instanceof PaywallPricesViewPagerFragment;
    }

    @Override
    public void onBackPressed() {
        boolean fromPricePage = isPricesPageShown();
        // The two flags are always opposite: (true, false) from the prices page and (false, true)
        // from the features page.
        cartAbandonmentPresenter.onBackPressed(fromPricePage, !fromPricePage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checkout results started from the prices page come back to the activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if (fragment instanceof PaywallPricesViewPagerFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void sendPaywallViewedEvent() {
        // The discount amount is read from the discount experiment when the event is sent.
        getAnalyticsSender().sendPaywallViewedEvent(getSourcePage(), discountAbTest.getDiscountAmountString(), false);
    }

    @Override
    public void goToNextStep() {
        // The show prices button is hidden whenever the prices page opens, including when the
        // features page is skipped.
        hidePricesButton();
        // Opened over the features page, back returns to it; opened first, back leaves.
        boolean overFeaturesPage = getSupportFragmentManager().findFragmentById(getFragmentContainerId()) != null;
        openFragment(PaywallPricesViewPagerFragment.Companion.newInstance(getSourcePage()), overFeaturesPage);
    }

    @Override
    public void setUpExperimentView() {
        setActionBarTitle(R.string.premium);
    }

    @Override
    public void showPricesButton() {
        showPricesButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePricesButton() {
        showPricesButton.setVisibility(View.GONE);
    }

    @Override
    public void onUserBecomePremium() {
        super.onUserBecomePremium();
        // The base handling runs before finish, and finish hands control back to the activity that
        // launched the paywall.
        finish();
    }

    public void onDiscountOfferAccepted() {
        // Accepting the discount only refreshes the prices page's plans, and it does nothing while
        // that page isn't shown.
        reloadSubscriptions();
    }

    public void onCartLeft() {
        cartAbandonmentPresenter.onCartLeft();
    }

    @Override
    public void forwardBackPress() {
        // This is the only place in this class that runs the default back handling; onBackPressed
        // always defers to the presenter.
        super.onBackPressed();
    }

    @Override
    public void populateHeader() {
        // getPricesPage returns null unless the prices page is shown, so this method and
        // reloadSubscriptions do nothing on the features page.
        CartAbandonmentCallback callback = getPricesPage();
        if (callback != null) {
            callback.populateHeader(true, true);
        }
    }

    @Override
    public void reloadSubscriptions() {
        CartAbandonmentCallback callback = getPricesPage();
        if (callback != null) {
            callback.refreshSubscriptions();
        }
    }

    @Override
    public void sendEventsForEnteringCartAbandonmentFlow() {
        getAnalyticsSender().sendCartAbandonmentTriggered(getSourcePage());
    }

    @Override
    public void showDiscountOffer() {
        // The dialog is given the same source page the paywall was launched with.
        FragmentUtils.showDialogFragment(this, DiscountOfferDialogFragment.newInstance(getSourcePage()), DiscountOfferDialogFragment.class.getSimpleName());
    }

    private PaywallPricesViewPagerFragment getPricesPage() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        // Null when the container is empty or holds the features page, and every forwarding method
        // checks for it.
        return fragment instanceof PaywallPricesViewPagerFragment ? (PaywallPricesViewPagerFragment) fragment : null;
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        PaywallPricesViewPagerFragment pricesPage = getPricesPage();
        if (pricesPage != null) {
            // The prices page checks out with the nonce string; if that page isn't shown, the
            // nonce is dropped.
            pricesPage.checkoutBraintreeNonce(paymentMethodNonce.getNonce());
        }
    }

    @Override
    public void onCancel(int requestCode) {
        PaywallPricesViewPagerFragment pricesPage = getPricesPage();
        if (pricesPage != null) {
            pricesPage.checkoutBraintreeCancel();
        }
    }

    @Override
    public void onError(Exception error) {
        // onCancel ignores its request code, so 0 only fills the parameter. The prices page gets
        // the cancel before the connection error is shown.
        onCancel(0);
        showConnectionError();
    }
}
