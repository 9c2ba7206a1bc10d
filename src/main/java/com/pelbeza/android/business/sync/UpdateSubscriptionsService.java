/*
 * A periodic GCM task that refreshes purchasable subscriptions for users who are not premium. A
 * run first injects the package-visible fields. Nothing happens unless session preferences say a
 * user is logged in and not premium. The user repository is then asked again, and only a
 * non-premium answer starts the load. The subscription is kept for cancellation in onDestroy, and
 * onInitializeTasks puts the schedule back through the application.
 */
package com.pelbeza.android.business.sync;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class UpdateSubscriptionsService extends GcmTaskService {
    public static final boolean SHOULD_CLEAR_SUBSCRIPTIONS = true;
    LoadPurchaseSubscriptionsUseCase loadSubscriptionsUseCase;
    SessionPreferencesDataSource sessionPreferencesDataSource;
    private UseCaseSubscription subscription;
    UserRepository userRepository;

    public int onRunTask(TaskParams taskParameters) {
        ((PelbezaApplication) getApplicationContext()).getMainModuleComponent().inject(this);
        // Both conditions come from stored preferences, so a logged-out or cached-premium user
        // returns success without touching the repository.
        if (this.sessionPreferencesDataSource.isUserLoggedIn() && !this.sessionPreferencesDataSource.getLoggedUserIsPremium()) {
            try {
                // Any exception from this check or from starting the load is caught below and
                // turned into result 2, GcmNetworkManager's failure code.
                if (!this.userRepository.isUserPremium()) {
                    this.subscription = this.loadSubscriptionsUseCase.execute(new BaseObservableObserver(), new LoadPurchaseSubscriptionsUseCase.InteractionArgument(SubscriptionVariant.ORIGINAL, true, true, true, true, true, true, true, true, true, true));
                }
                return 0;
            } catch (Exception e) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * GcmTaskService calls this when its scheduled tasks must be set up again, and the
     * application's scheduler re-registers the subscription update.
     */
    public void onInitializeTasks() {
        super.onInitializeTasks();
        PelbezaApplication.scheduleSubscriptionUpdate(this);
    }

    public void onDestroy() {
        super.onDestroy();
        // Null when no run has started a load, for example when the user was logged out or already
        // premium.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }
}
