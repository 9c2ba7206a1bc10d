/*
 * Coordinates the notifications tab. onCreate loads the subscription status and passes it to the
 * view, and onUserLoaded picks which banner to show from that status. loadAllData records the
 * visit, shows the loading view and starts two independent loads, one for friend requests and one
 * for notifications. Each load raises the shared idling-resource counter before subscribing, and
 * its observer lowers it when the stream ends. When a non-empty list of notifications arrives, the
 * presenter tells the server all are seen and clears the local unseen counter and badge.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.purchase.model.SubscriptionStatus;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadNotificationsUseCase;
import com.pelbeza.android.domain.notifications.LoadNotificationsUseCase;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.notifications.SendSeenAllNotificationsUseCase;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.presentation.friends.FriendRequestLoaderView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationsPresenter extends BasePresenter {
    public static final NotificationsPresenter.Companion Companion = new NotificationsPresenter.Companion(null);
    private final NotificationsView view;
    private final FriendRequestLoaderView friendRequestLoaderView;
    private final LoadNotificationsUseCase loadNotificationsUseCase;
    private final LoadFriendRequestsUseCase loadFriendRequestsUseCase;
    private final SendNotificationStatusUseCase sendNotificationStatusUseCase;
    private final SendSeenAllNotificationsUseCase sendSeenAllNotificationsUseCase;
    private final IdlingResourceHolder idlingResourceHolder;
    private final SessionPreferencesDataSource sessionPreferences;
    private final LoadSubscriptionStatusUseCase loadSubscriptionStatusUseCase;

    public NotificationsPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, NotificationsView view, FriendRequestLoaderView friendRequestLoaderView, LoadNotificationsUseCase loadNotificationsUseCase, LoadFriendRequestsUseCase loadFriendRequestsUseCase, SendNotificationStatusUseCase sendNotificationStatusUseCase, SendSeenAllNotificationsUseCase sendSeenAllNotificationsUseCase, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferences, LoadSubscriptionStatusUseCase loadSubscriptionStatusUseCase) {
        super(pelbezaCompositeSubscription);
        this.view = view;
        this.friendRequestLoaderView = friendRequestLoaderView;
        this.loadNotificationsUseCase = loadNotificationsUseCase;
        this.loadFriendRequestsUseCase = loadFriendRequestsUseCase;
        this.sendNotificationStatusUseCase = sendNotificationStatusUseCase;
        this.sendSeenAllNotificationsUseCase = sendSeenAllNotificationsUseCase;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferences = sessionPreferences;
        this.loadSubscriptionStatusUseCase = loadSubscriptionStatusUseCase;
    }

    /**
     * The status is loaded with an empty BaseInteractionArgument, and the result reaches the view
     * through LoadUserAndSubscriptionStatusObserver.
     */
    public final void onCreate() {
        addSubscription(this.loadSubscriptionStatusUseCase.execute(new LoadUserAndSubscriptionStatusObserver(this.view), new BaseInteractionArgument()));
    }

    /**
     * Both banners are hidden first, so at most one shows afterwards. Account hold takes priority
     * over merchandising, and a premium user with any other status gets neither. Example: a
     * non-premium user in the grace period sees only the hold banner.
     */
    public final void onUserLoaded(LoadSubscriptionStatusUseCase.UserSubscriptionStatus userSubscriptions) {
        this.view.hideAccountHoldBanner();
        this.view.hideMerchandisingBanner();
        if (isAccountOnHoldOrInGracePeriod(userSubscriptions)) {
            this.view.showAccountHoldBanner(userSubscriptions);
        } else if (!userSubscriptions.isUserPremium()) {
            this.view.showMerchandisingBanner();
        }
    }

    /**
     * True for ON_ACCOUNT_HOLD or IN_GRACE_PERIOD. Any other status, including null, gives false,
     * since the check compares references with ==.
     */
    private final boolean isAccountOnHoldOrInGracePeriod(LoadSubscriptionStatusUseCase.UserSubscriptionStatus status) {
        return status.getSubscriptionStatus() == SubscriptionStatus.ON_ACCOUNT_HOLD || status.getSubscriptionStatus() == SubscriptionStatus.IN_GRACE_PERIOD;
    }

    /**
     * The visit time is recorded before loading starts, so it is set even if either load later
     * fails. offset applies only to notifications; friend requests always start at 0.
     */
    public final void loadAllData(int offset, Language interfaceLanguage) {
        this.sessionPreferences.setLastTimeUserVisitedNotificationTab();
        this.view.showLoadingView();
        loadFriendsData();
        refreshNotifications(offset, interfaceLanguage);
    }

    /**
     * Sets the loading flag and raises the idling counter before subscribing.
     * NotificationsObserver clears the flag and lowers the counter on completion or error, so each
     * refresh must go through that observer to keep the count balanced.
     */
    public final void refreshNotifications(int offset, Language interfaceLanguage) {
        this.view.setIsLoadingNotifications(true);
        this.idlingResourceHolder.increment("Refreshing notifications");
        addSubscription(this.loadNotificationsUseCase.execute(new NotificationsObserver(this, this.view, this.idlingResourceHolder), new LoadNotificationsUseCase.InteractionArgument(offset, interfaceLanguage, true)));
    }

    /**
     * Always requests the first page, at offset 0 with size 50. Further pages are loaded by
     * FriendRequestsPresenter.loadMoreFriendRequests.
     */
    private final void loadFriendsData() {
        this.idlingResourceHolder.increment("Loading friends data in notifications");
        addSubscription(this.loadFriendRequestsUseCase.execute(new FriendRequestsObserver(this.friendRequestLoaderView, this.idlingResourceHolder, this.sessionPreferences), new LoadFriendRequestsUseCase.InteractionArgument(0, 50)));
    }

    /**
     * An empty list sends nothing and leaves the badges as they are. Otherwise the server is told
     * that every notification is seen, with the result going to a plain BaseCompletableObserver
     * that gives no screen feedback. The local counters are reset before updateMenuOptions is
     * called.
     */
    public final void updateLastSeenNotification(List<? extends Notification> notifications) {
        if (!notifications.isEmpty()) {
            addSubscription(this.sendSeenAllNotificationsUseCase.execute(new BaseCompletableObserver(), new BaseInteractionArgument()));
            resetNotificationBadges();
            this.view.updateMenuOptions();
        }
    }

    /**
     * Resets only local preferences: the unseen counter to 0 and the hamburger badge to off.
     */
    private final void resetNotificationBadges() {
        this.sessionPreferences.setUserUnseenNotificationCounter(0);
        this.sessionPreferences.setShowHamburgerNotificationBadge(false);
    }

    /**
     * Sends only the notification's id with the new status; the outcome is not reported to the
     * view.
     */
    public final void updateNotificationStatus(Notification notification, NotificationStatus status) {
        addSubscription(this.sendNotificationStatusUseCase.execute(new BaseCompletableObserver(), new SendNotificationStatusUseCase.InteractionArgument(notification.getId(), status)));
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
