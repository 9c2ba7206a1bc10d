/*
 * Drives the prices screen on top of the shared PaywallPresenter. Purchase, restore, Stripe and
 * Braintree events are forwarded unchanged, while this class adds PaywallView layout changes and
 * the discount header. The header is computed once when the view is created and again after
 * subscriptions finish loading, with the same expression both times.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase.FinishedEvent;
import com.pelbeza.android.presentation.Action1;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

public final class PaywallPricesPresenter {

    /**
     * Package-private, like discountAbTest, and both are read inside the anonymous load callback.
     */
    final PaywallView view;
    private final PaywallPresenter paywallPresenter;
    private final ApplicationDataSource applicationDataSource;
    final DiscountAbTest discountAbTest;

    public PaywallPricesPresenter(PaywallView view,
                                  PaywallPresenter paywallPresenter,
                                  ApplicationDataSource applicationDataSource,
                                  DiscountAbTest discountAbTest) {
        this.view = view;
        this.paywallPresenter = paywallPresenter;
        this.applicationDataSource = applicationDataSource;
        this.discountAbTest = discountAbTest;
    }

    public final String getDiscountAmountString() {
        return discountAbTest.getDiscountAmountString();
    }

    public final int getDiscountAmount() {
        return discountAbTest.getDiscountAmount();
    }

    /**
     * Steps run in a fixed order. The show-prices button is always hidden. In the isChineseApp
     * build the selector, restore and cancel-anytime controls are also hidden. Google setup then
     * starts in every build, and last the header is filled.
     */
    public final void onViewCreated() {
        view.hideShowPricesButton();

        if (applicationDataSource.isChineseApp()) {
            view.hidePaymentSelector();
            view.hideRestorePurchases();
            view.hideCancelAnytime();
        }

        paywallPresenter.setupGooglePurchases();

        // A discount is shown only when one is on and it is not the 12-months-only kind. For
        // example, isDiscountOn true with isTwelveMonthsOnlyDiscountOn true gives false.
        view.populateHeader(discountAbTest.isDiscountOn() && !discountAbTest.isTwelveMonthsOnlyDiscountOn(),
                discountAbTest.isLimitedDiscountOngoing());
    }

    public final void onSubscriptionClicked(Product subscription, PaymentSelectorState paymentSelectorState) {
        paywallPresenter.onSubscriptionClicked(subscription, paymentSelectorState);
    }

    public final void onGooglePurchaseFinished() {
        paywallPresenter.onGooglePurchaseFinished();
    }

    public final void onStripePurchasedFinished() {
        paywallPresenter.onStripePurchasedFinished();
    }

    public final void onRestorePurchases() {
        paywallPresenter.onRestorePurchases();
    }

    /**
     * Never forces an update. Once loading finishes, the callback rebuilds the header with the
     * same rule as onViewCreated, so it follows the discount state at that later point.
     */
    public final void loadSubscriptions() {
        paywallPresenter.loadSubscriptions(false, new Action1<FinishedEvent>() {
            @Override
            public void run(FinishedEvent finishedEvent) {
                view.populateHeader(discountAbTest.isDiscountOn() && !discountAbTest.isTwelveMonthsOnlyDiscountOn(),
                        discountAbTest.isLimitedDiscountOngoing());
            }
        });
    }

    /**
     * Teardown is left to the shared presenter, since this class holds no subscriptions of its
     * own.
     */
    public final void onDestroy() {
        paywallPresenter.onDestroy();
    }

    public final void onUserUpdatedAfterStripePurchase() {
        paywallPresenter.onUserUpdatedAfterStripePurchase();
    }

    public final void onUserUpdateFailedAfterStripePurchase() {
        paywallPresenter.onUserUpdateFailedAfterStripePurchase();
    }

    public final void checkOutBraintreeNonce(String nonce,
                                             Product subscription,
                                             PaymentMethod method) {
        paywallPresenter.checkOutBraintree(nonce, subscription, method);
    }

}
