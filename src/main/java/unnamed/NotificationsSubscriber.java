/*
 * Passes each loaded user-and-subscription pair straight to the toolbar host view; no error or
 * completion handling is defined here.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class NotificationsSubscriber extends BaseObservableObserver<UserAndSubscriptionLoader.UserWithSubscription> {
    public final ToolbarHost view;

    public NotificationsSubscriber(ToolbarHost notificationsView) {
        super();
        Intrinsics.checkNotNullParameter(notificationsView, "notificationsView");
        this.view = notificationsView;
    }

    @Override
    public void onNext(UserAndSubscriptionLoader.UserWithSubscription userAndSubscription) {
        // A null value is rejected before it reaches the view.
        Intrinsics.checkNotNullParameter(userAndSubscription, "userAndSubscription");
        this.view.onUserAndSubscriptionLoaded(userAndSubscription);
    }
}
