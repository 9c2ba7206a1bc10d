/*
 * Runs the paywall purchase flow: it prepares Google purchases, loads subscription lists with the
 * current A/B test flags, sends a subscription tap to Stripe, Google Play or Braintree, and
 * finishes each flow. Results do not return directly. Each call hands an observer built here to a
 * use case, and that observer reports to PurchaseView or UpdateLoggedUserView. The Braintree path
 * takes two steps: a tap requests a client id, which comes back through the BraintreeCallback
 * methods on this class, and checkOutBraintree is later called with a nonce. Most entry points
 * show loading first and leave hiding it to observers or to the error and finish handlers.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.payment.CheckoutBraintreeNonceUseCase;
import com.pelbeza.android.domain.payment.GetBraintreeClientIdUseCase;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase.FinishedEvent;
import com.pelbeza.android.domain.payment.PaymentResolver;
import com.pelbeza.android.domain.payment.RestorePurchasesUseCase;
import com.pelbeza.android.domain.payment.SetupPurchaseUseCase;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.presentation.Action1;
import com.pelbeza.android.repository.ab_test.CreditCardAbTest;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.DiscountOnlyFor12MonthsAbTest;
import com.pelbeza.android.repository.ab_test.PriceTestingAbTest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public final class PaywallPresenter extends BasePresenter implements BraintreeCallback {

    /**
     * Receives loading, error and result calls from every flow; the observers created here share
     * this same instance.
     */
    private final PurchaseView purchaseView;
    /**
     * Used only for the user refresh after a Stripe purchase.
     */
    private final UpdateLoggedUserView updateLoggedUserView;
    private final SetupPurchaseUseCase setupPurchaseUseCase;
    private final LoadPurchaseSubscriptionsUseCase loadPurchaseSubscriptionsUseCase;
    private final RestorePurchasesUseCase restorePurchasesUseCase;
    private final UpdateLoggedUserUseCase updateLoggedUserUseCase;
    /**
     * Its isChineseApp flag overrides the user's payment selector and forces the Stripe path.
     */
    private final ApplicationDataSource applicationDataSource;
    /**
     * Supplies the session token that the Stripe flow receives.
     */
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    /**
     * Its discount flags are read each time subscriptions load and are also handed to
     * LoadSubscriptionsObserver.
     */
    private final DiscountAbTest discountAbTest;
    private final DiscountOnlyFor12MonthsAbTest discountOnlyFor12MonthsAbTest;
    private final GetBraintreeClientIdUseCase getBraintreeClientIdUseCase;
    private final CheckoutBraintreeNonceUseCase checkoutBraintreeNonceUseCase;
    /**
     * Decides the payment-methods flag sent with every subscription load.
     */
    private final PaymentResolver paymentResolver;
    private final CreditCardAbTest creditCardAbTest;
    /**
     * Its variant is read at each load, so a load always uses the variant current at call time.
     */
    private final PriceTestingAbTest priceTestingAbTest;

    public PaywallPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription,
                            PurchaseView purchaseView,
                            UpdateLoggedUserView updateLoggedUserView,
                            SetupPurchaseUseCase setupPurchaseUseCase,
                            LoadPurchaseSubscriptionsUseCase loadPurchaseSubscriptionsUseCase,
                            RestorePurchasesUseCase restorePurchasesUseCase,
                            UpdateLoggedUserUseCase updateLoggedUserUseCase,
                            ApplicationDataSource applicationDataSource,
                            SessionPreferencesDataSource sessionPreferencesDataSource,
                            DiscountAbTest discountAbTest,
                            DiscountOnlyFor12MonthsAbTest discountOnlyFor12MonthsAbTest,
                            GetBraintreeClientIdUseCase getBraintreeClientIdUseCase,
                            CheckoutBraintreeNonceUseCase checkoutBraintreeNonceUseCase,
                            PaymentResolver paymentResolver,
                            CreditCardAbTest creditCardAbTest,
                            PriceTestingAbTest priceTestingAbTest) {
        super(pelbezaCompositeSubscription);

        this.purchaseView = purchaseView;
        this.updateLoggedUserView = updateLoggedUserView;
        this.setupPurchaseUseCase = setupPurchaseUseCase;
        this.loadPurchaseSubscriptionsUseCase = loadPurchaseSubscriptionsUseCase;
        this.restorePurchasesUseCase = restorePurchasesUseCase;
        this.updateLoggedUserUseCase = updateLoggedUserUseCase;
        this.applicationDataSource = applicationDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.discountAbTest = discountAbTest;
        this.discountOnlyFor12MonthsAbTest = discountOnlyFor12MonthsAbTest;
        this.getBraintreeClientIdUseCase = getBraintreeClientIdUseCase;
        this.checkoutBraintreeNonceUseCase = checkoutBraintreeNonceUseCase;
        this.paymentResolver = paymentResolver;
        this.creditCardAbTest = creditCardAbTest;
        this.priceTestingAbTest = priceTestingAbTest;
    }

    /**
     * Shows loading before setup starts. SubscriptionsGoogleSetupObserver hides it and shows a
     * setup error on failure, or calls onSubscriptionsSetupCompleted on success.
     */
    public final void setupGooglePurchases() {
        purchaseView.showLoading();
        Timber.i("show loading on view created");

        addSubscription(setupPurchaseUseCase.execute(new SubscriptionsGoogleSetupObserver(purchaseView), new BaseInteractionArgument()));
    }


    /**
     * The checks run in a fixed order. The isChineseApp check comes first, so that build always
     * uses Stripe whatever the selector says. Otherwise GOOGLE goes to Play and every other state
     * goes to Braintree. For example, a null state fails the GOOGLE comparison, reaches
     * startBraintreePurchase, and is logged there as CREDIT_CARD because it is not PAYPAL.
     */
    public final void onSubscriptionClicked(Product subscription, PaymentSelectorState paymentSelectorState) {
        purchaseView.showLoading();
        Timber.i("show loading on clicked");

        if (applicationDataSource.isChineseApp()) {
            startStripePurchase(subscription);
        } else if (paymentSelectorState == PaymentSelectorState.GOOGLE) {
            startGooglePurchase(subscription);
        } else {
            startBraintreePurchase(subscription, paymentSelectorState);
        }
    }

    /**
     * Uses the same upload as onRestorePurchases; the two differ only in the false restore flag
     * passed here.
     */
    public final void onGooglePurchaseFinished() {
        purchaseView.showLoading();
        uploadPurchases(false);
    }

    /**
     * Refreshes the logged user so the Stripe purchase shows up. UpdateLoggedUserObserver reports
     * the outcome to updateLoggedUserView, and loading stays shown until
     * onUserUpdatedAfterStripePurchase or onUserUpdateFailedAfterStripePurchase hides it.
     */
    public final void onStripePurchasedFinished() {
        purchaseView.showLoading();
        addSubscription(updateLoggedUserUseCase.execute(new UpdateLoggedUserObserver(updateLoggedUserView),
                new BaseInteractionArgument()));
    }

    public final void onRestorePurchases() {
        purchaseView.showLoading();
        uploadPurchases(true);
    }

    /**
     * Does not show loading itself. The argument is built from live A/B state at call time: price
     * variant, forceUpdate, the 20, 30 and 50 discount flags, the 12-months-only flag, the two
     * annual 50 flags, then a fixed false, the payment-method flag and the credit-card removal
     * flag.
     */
    public final void loadSubscriptions(boolean forceUpdate,
                                        Action1<FinishedEvent> postExecutionCallback) {
        addSubscription(loadPurchaseSubscriptionsUseCase.execute(
                new LoadSubscriptionsObserver(purchaseView, discountAbTest, discountOnlyFor12MonthsAbTest, postExecutionCallback),
                new LoadPurchaseSubscriptionsUseCase.InteractionArgument(priceTestingAbTest.getVariant(),
                        forceUpdate,
                        discountAbTest.is20DiscountOn(),
                        discountAbTest.is30DiscountOn(),
                        discountAbTest.is50DiscountOn(),
                        discountOnlyFor12MonthsAbTest.showDiscountForOnly12Months(),
                        discountAbTest.isDiscount50D1AnnualOngoing(),
                        discountAbTest.isDiscount50D2AnnualOngoing(),
                        false,
                        paymentResolver.getShouldShowAvailablePaymentMethods(),
                        creditCardAbTest.isRemovingCreditCard())));
    }

    /**
     * Uses the same use case and observer as loadSubscriptions, but forces all six discount flags
     * to false and sets the ninth argument to true, where loadSubscriptions passes false. Variant,
     * forceUpdate and the two payment flags still come from live state.
     */
    public final void loadSubscriptionsForFreeTrial(boolean forceUpdate,
                                                    Action1<FinishedEvent> postExecutionCallback) {
        addSubscription(loadPurchaseSubscriptionsUseCase.execute(
                new LoadSubscriptionsObserver(purchaseView, discountAbTest, discountOnlyFor12MonthsAbTest, postExecutionCallback),
                new LoadPurchaseSubscriptionsUseCase.InteractionArgument(priceTestingAbTest.getVariant(),
                        forceUpdate,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        true,
                        paymentResolver.getShouldShowAvailablePaymentMethods(),
                        creditCardAbTest.isRemovingCreditCard())));
    }

    /**
     * Ends the Stripe flow; the loading shown in onStripePurchasedFinished is hidden before the
     * premium state is reported.
     */
    public final void onUserUpdatedAfterStripePurchase() {
        purchaseView.hideLoading();
        purchaseView.onUserBecomePremium();
    }

    /**
     * Failure counterpart: loading is hidden and the purchase-upload error is shown.
     */
    public final void onUserUpdateFailedAfterStripePurchase() {
        purchaseView.hideLoading();
        purchaseView.showErrorUploadingPurchases();
    }

    /**
     * Subscribes to the client id request, then sends the cart event at once without waiting for
     * the id. The id later arrives at onReceivedBraintreeClientId or onBraintreeClientIdError.
     * Only the PAYPAL state is logged as PAYPAL; every other state is logged as CREDIT_CARD.
     */
    private void startBraintreePurchase(Product subscription, PaymentSelectorState paymentSelectorState) {
        addSubscription(getBraintreeClientIdUseCase.execute(new GetBraintreeClientIdObserver(this, subscription), new BaseInteractionArgument()));
        if (paymentSelectorState == PaymentSelectorState.PAYPAL) {
            purchaseView.sendCartEnteredEvent(subscription, PaymentProvider.PAYPAL);
        } else {
            purchaseView.sendCartEnteredEvent(subscription, PaymentProvider.CREDIT_CARD);
        }
    }

    /**
     * Hands the Play purchase to the view and logs GOOGLE_PLAY as the cart provider; nothing here
     * hides the loading.
     */
    private void startGooglePurchase(Product subscription) {
        purchaseView.handleGooglePurchaseFlow(subscription);
        purchaseView.sendCartEnteredEvent(subscription, PaymentProvider.GOOGLE_PLAY);
    }

    /**
     * Passes the stored session token together with the product to the view's Stripe flow, then
     * logs STRIPE_CARD.
     */
    private void startStripePurchase(Product subscription) {
        purchaseView.handleStripePurchaseFlow(subscription, sessionPreferencesDataSource.getSessionToken());
        purchaseView.sendCartEnteredEvent(subscription, PaymentProvider.STRIPE_CARD);
    }

    /**
     * Shared by the Google finish and restore paths; the flag travels in the use case argument and
     * UploadPurchaseObserver reports to purchaseView.
     */
    private void uploadPurchases(boolean fromPurchaseRestore) {
        addSubscription(restorePurchasesUseCase.execute(new UploadPurchaseObserver(purchaseView),
                new RestorePurchasesUseCase.InteractionArgument(fromPurchaseRestore)));
    }

    /**
     * Reached through the GetBraintreeClientIdObserver built in startBraintreePurchase. Loading
     * stays shown because the purchase continues in the view.
     */
    @Override
    public void onReceivedBraintreeClientId(String clientId, Product subscription) {
        purchaseView.onReceivedBraintreeClientId(clientId, subscription);
    }

    /**
     * Ends the Braintree attempt early: hides the loading shown on tap and shows the paying error.
     */
    @Override
    public void onBraintreeClientIdError() {
        purchaseView.hideLoading();
        Timber.i("hide loading on error client ID ");
        purchaseView.showErrorPaying();
    }

    /**
     * Rejects a product whose Braintree id is blank, meaning null, empty or whitespace only. In
     * that case it shows the paying error, hides loading, logs the product, and returns before any
     * checkout. Otherwise PAYPAL maps to the PAYPAL provider and any other method maps to
     * CREDIT_CARD for analytics.
     */
    public final void checkOutBraintree(String nonce,
                                        Product subscription,
                                        PaymentMethod method) {
        if (StringUtils.isBlank(subscription.getBraintreeId())) {
            purchaseView.showErrorPaying();
            purchaseView.hideLoading();
            String exceptionMessage = "empty subscription id " + subscription.toString();
            // Wrapping the message in a RuntimeException gives the log a stack trace.
            Timber.e(new RuntimeException(exceptionMessage), "");
            return;

        }

        PaymentProvider paymentProvider = method == PaymentMethod.PAYPAL ? PaymentProvider.PAYPAL : PaymentProvider.CREDIT_CARD;

        // The observer gets the same Braintree id and provider, matching what
        // sendBraintreeSuccessEvent takes.
        addSubscription(checkoutBraintreeNonceUseCase.execute(new CheckoutBraintreeObserver(subscription.getBraintreeId(), paymentProvider, purchaseView),
                new CheckoutBraintreeNonceUseCase.InteractionArgument(nonce, subscription.getBraintreeId(), method)));
    }

}
