/*
 * Tracks how the user leaves purchase screens and decides what a back press does. Each leave
 * raises a stored counter first, so the resolver check in onBackPressed already counts the current
 * press. The abandonment flow can only start from a back press on the price page.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class CartAbandonmentPresenter {
    private final CartAbandonmentView cartAbandonmentView;
    private final CartAbandonmentFlowResolver cartAbandonmentFlowResolver;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public CartAbandonmentPresenter(CartAbandonmentView purchaseView, SessionPreferencesDataSource sessionPreferencesDataSource, CartAbandonmentFlowResolver cartAbandonmentFlowResolver) {
        Intrinsics.checkNotNull(purchaseView, "purchaseView");
        Intrinsics.checkNotNull(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNull(cartAbandonmentFlowResolver, "cartAbandonmentFlowResolver");
        this.cartAbandonmentView = purchaseView;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.cartAbandonmentFlowResolver = cartAbandonmentFlowResolver;
    }

    public final void onCartLeft() {
        this.sessionPreferencesDataSource.increaseCartLeftCounter();
    }

    public final void onBackPressed(boolean fromPricePage, boolean fromPaywall) {
        if (fromPricePage) {
            this.sessionPreferencesDataSource.increasePricesLeftCounter();
        }
        if (fromPaywall) {
            this.sessionPreferencesDataSource.increasePaywallLeftCounter();
        }
        // Both flags may be true together, which raises both counters. The flow starts only when
        // fromPricePage is true and the resolver agrees. In every other case the back press is
        // forwarded.
        if (!this.cartAbandonmentFlowResolver.haveToShowAbandonmentFlow() || !fromPricePage) {
            this.cartAbandonmentView.forwardBackPress();
        } else {
            // The in-flow flag is saved before the view sends events, shows the offer and reloads
            // subscriptions, so those steps run with the flag already set.
            this.sessionPreferencesDataSource.saveIsInCartAbandonmentFlow();
            this.cartAbandonmentView.sendEventsForEnteringCartAbandonmentFlow();
            this.cartAbandonmentView.showDiscountOffer();
            this.cartAbandonmentView.populateHeader();
            this.cartAbandonmentView.reloadSubscriptions();
        }
    }
}
