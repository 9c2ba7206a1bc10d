/*
 * Runs the subscription cancellation screen: it loads the user's active subscription, checks
 * connectivity before offering the cancel dialog, sends the cancel request and updates the view on
 * success or failure. Both requests show loading first and keep their subscriptions through
 * addSubscription; the cancel result reaches the view through CancelMySubscriptionObserver, and
 * the success and failure handlers here hide loading and update the screen.
 */
package com.pelbeza.android.presentation.subscriptions;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.profile.model.ActiveSubscription;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.CancelMySubscriptionUseCase;
import com.pelbeza.android.domain.user.LoadUserActiveSubscriptionUseCase;
import com.pelbeza.android.presentation.purchase.LoadUserActiveSubscriptionObserver;
import com.pelbeza.android.presentation.purchase.LoadUserActiveSubscriptionView;

public final class CancelMySubscriptionPresenter extends BasePresenter {

    private final CancelMySubscriptionView view;
    private final LoadUserActiveSubscriptionView loadUserActiveView;
    private final CancelMySubscriptionUseCase cancelMySubscriptionUseCase;
    private final LoadUserActiveSubscriptionUseCase loadUserActiveSubscriptionUseCase;

    public CancelMySubscriptionPresenter(PelbezaCompositeSubscription subscription,
                                         CancelMySubscriptionView view,
                                         LoadUserActiveSubscriptionView loadUserActiveView,
                                         CancelMySubscriptionUseCase cancelMySubscriptionUseCase,
                                         LoadUserActiveSubscriptionUseCase loadUserActiveSubscriptionUseCase) {
        super(subscription);
        this.view = view;
        this.loadUserActiveView = loadUserActiveView;
        this.cancelMySubscriptionUseCase = cancelMySubscriptionUseCase;
        this.loadUserActiveSubscriptionUseCase = loadUserActiveSubscriptionUseCase;
    }

    /**
     * Loading is shown on the cancel view, but the loaded subscription goes to loadUserActiveView
     * through LoadUserActiveSubscriptionObserver; loading is not hidden here.
     */
    public final void loadActiveSubscription() {
        view.showLoading();
        addSubscription(loadUserActiveSubscriptionUseCase.execute(new LoadUserActiveSubscriptionObserver(loadUserActiveView), new BaseInteractionArgument()));
    }

    public final void onCancelMySubscriptionClicked() {
        view.showLoading();
        addSubscription(cancelMySubscriptionUseCase.execute(new CancelMySubscriptionObserver(view), new BaseInteractionArgument()));
    }

    /**
     * Needs the subscription to show its expiry; steps run in order: hide loading, confirm, hide
     * the cancel button, show expiry, then send the success event.
     */
    public final void onCancelMySubscriptionSucceed(ActiveSubscription subscription) {
        view.hideLoading();
        view.showSubscriptionCancelledMessage();
        view.hideCancelButton();
        view.showExpireInfo(subscription);
        view.sendCancelationSucceededEvent();
    }

    public final void onCancelMySubscriptionFailed() {
        view.hideLoading();
        view.showErrorCancelingSubscription();
    }

    /**
     * Offline, only the offline message is shown and no cancellation-started event is sent.
     */
    public final void startCancelationFlow(boolean isOnline) {
        if (isOnline) {
            view.showCancelDialog();
            view.sendCancelationStartedEvent();
        } else {
            view.showOfflineMessage();
        }
    }

    /**
     * Cancelled is checked first, so a cancelled subscription still in free trial shows expire
     * info, not trial info; only one that is neither gets renewal info.
     */
    public final void displaySubscription(ActiveSubscription activeSubscription) {
        if (activeSubscription.isCancelled()) {
            view.showExpireInfo(activeSubscription);
        } else if (activeSubscription.isInFreeTrial()) {
            view.showFreeTrialInfo(activeSubscription);
        } else {
            view.showRenewalInfo(activeSubscription);
        }
    }
}
