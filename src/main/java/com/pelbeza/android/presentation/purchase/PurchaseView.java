/*
 * Screen contract that PaywallPresenter and its observers drive: loading state, price lists,
 * errors, analytics events, and the hand-off to the Google, Stripe and Braintree purchase flows.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Product;

import java.util.List;

public interface PurchaseView {

    /**
     * Takes the products, their payment methods, and two flags for the normal and limited discount
     * display.
     */
    void populatePrices(List<? extends Product> subscriptions,
                        List<PaymentMethodInfo> paymentMethodInfos,
                        boolean shouldShowDiscount,
                        boolean showLimitedDiscount);

    void onReceivedBraintreeClientId(String clientId, Product subscription);

    void showErrorPaying();

    void hideLoading();

    void showErrorDuringSetup();

    void onSubscriptionsSetupCompleted();

    void sendBraintreeSuccessEvent(String subscriptionId, PaymentProvider paymentMethodForAnalytics);

    void onUserBecomePremium();

    void showErrorUploadingPurchases();

    void handleGooglePurchaseFlow(Product subscription);

    void handleStripePurchaseFlow(Product subscription, String sessionToken);

    void sendCartEnteredEvent(Product subscription, PaymentProvider paymentMethodForAnalytics);

    void showLoading();

    void showErrorLoadingSubscriptions();

    void hidePaymentSelector();
}
