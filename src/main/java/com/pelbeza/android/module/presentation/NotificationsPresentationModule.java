/*
 * Keeps the notifications view and the friend-request loader view, and builds a
 * NotificationsPresenter around them from injected use cases, a subscription holder, an
 * idling-resource holder and session preferences. Both views are fixed at construction and shared
 * by every presenter it creates.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadNotificationsUseCase;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.notifications.SendSeenAllNotificationsUseCase;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.presentation.friends.FriendRequestLoaderView;
import com.pelbeza.android.presentation.notifications.NotificationsPresenter;
import com.pelbeza.android.presentation.notifications.NotificationsView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class NotificationsPresentationModule {
    private final FriendRequestLoaderView friendRequestLoaderView;
    private final NotificationsView notificationsView;

    /**
     * Takes the notifications view first, although the fields are declared in the opposite order;
     * callers must follow this parameter order, not the field order.
     */
    public NotificationsPresentationModule(NotificationsView notificationsView, FriendRequestLoaderView friendRequestLoaderView) {
        this.notificationsView = notificationsView;
        this.friendRequestLoaderView = friendRequestLoaderView;
    }

    /**
     * Public, unlike the login module's builder. Each call allocates a new presenter. The
     * subscription moves to first place, and the two stored views are inserted second and third,
     * ahead of the four notification use cases. The subscription-status use case stays last.
     */
    public NotificationsPresenter provideNotificationsPresenter(LoadNotificationsUseCase loadNotificationsUseCase, LoadFriendRequestsUseCase loadFriendRequestsUseCase, SendNotificationStatusUseCase sendNotificationStatusUseCase, SendSeenAllNotificationsUseCase sendSeenAllNotificationsUseCase, PelbezaCompositeSubscription compositeSubscription, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferencesDataSource, LoadSubscriptionStatusUseCase loadSubscriptionStatus) {
        return new NotificationsPresenter(compositeSubscription, this.notificationsView, this.friendRequestLoaderView, loadNotificationsUseCase, loadFriendRequestsUseCase, sendNotificationStatusUseCase, sendSeenAllNotificationsUseCase, idlingResourceHolder, sessionPreferencesDataSource, loadSubscriptionStatus);
    }
}
