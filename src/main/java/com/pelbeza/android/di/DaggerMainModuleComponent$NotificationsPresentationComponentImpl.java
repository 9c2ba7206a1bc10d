/*
 * Supplies NotificationsFragment with its presenter and view helpers, nearly all of them drawn
 * from the parent component's appComponent getters. The constructor stores the parent and the
 * given presentation module. Each inject call then builds five new use cases, a new
 * PelbezaCompositeSubscription and a new NotificationsPresenter, caching nothing between calls.
 * Every appComponent value passes through Preconditions.checkNotNull, so a null getter result
 * aborts injection with a NullPointerException carrying the message.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.NotificationsPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadNotificationsUseCase;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.notifications.SendSeenAllNotificationsUseCase;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.module.presentation.NotificationsPresentationModule;
import com.pelbeza.android.module.presentation.NotificationsPresentationModule_ProvideNotificationsPresenterFactory;
import com.pelbeza.android.presentation.notifications.NotificationsPresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.notifications.FriendRequestUIDomainMapper;
import com.pelbeza.android.ui.notifications.NotificationsFragment;
import com.pelbeza.android.ui.notifications.NotificationsFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$NotificationsPresentationComponentImpl implements NotificationsPresentationComponent {
    /**
     * Receiver for the presenter provider; set only by initialize and non-null from then on.
     */
    private NotificationsPresentationModule notificationsPresentationModule;
    /**
     * Parent component whose appComponent is the source of every shared dependency used here.
     */
    final DaggerMainModuleComponent mainModuleComponent;

    DaggerMainModuleComponent$NotificationsPresentationComponentImpl(DaggerMainModuleComponent mainModuleComponent, NotificationsPresentationModule notificationsPresentationModule) {
        this.mainModuleComponent = mainModuleComponent;
        this.initialize(notificationsPresentationModule);
    }

    /**
     * Takes six inputs in this order: post-execution thread, user repository, the
     * getDiscountAbTest value, string resolver, clock and notification repository. Each is
     * null-checked before the constructor runs, so a single null stops the whole presenter build.
     */
    private LoadNotificationsUseCase createLoadNotificationsUseCase() {
        return new LoadNotificationsUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getStringResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only creator here that reads the friend repository; it returns a new instance per call.
     */
    private LoadFriendRequestsUseCase createLoadFriendRequestsUseCase() {
        return new LoadFriendRequestsUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the notification repository besides the thread, while the seen-all creator below also
     * takes the clock.
     */
    private SendNotificationStatusUseCase createSendNotificationStatusUseCase() {
        return new SendNotificationStatusUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SendSeenAllNotificationsUseCase createSendSeenAllNotificationsUseCase() {
        return new SendSeenAllNotificationsUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the churn data source with the user repository; the result is the last presenter
     * argument.
     */
    private LoadSubscriptionStatusUseCase createLoadSubscriptionStatusUseCase() {
        return new LoadSubscriptionStatusUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The arguments follow the provider's parameter order: four notification use cases, a fresh
     * PelbezaCompositeSubscription, idling resource, session preferences, then subscription status.
     */
    private NotificationsPresenter createNotificationsPresenter() {
        // Arguments are evaluated left to right, so the use cases are built in the order load
        // notifications, friend requests, notification status and seen-all. The
        // subscription-status use case comes last, after the idling-resource and
        // session-preferences checks.
        return NotificationsPresentationModule_ProvideNotificationsPresenterFactory.proxyProvideNotificationsPresenter(this.notificationsPresentationModule, this.createLoadNotificationsUseCase(), this.createLoadFriendRequestsUseCase(), this.createSendNotificationStatusUseCase(), this.createSendSeenAllNotificationsUseCase(), new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), this.createLoadSubscriptionStatusUseCase());
    }

    /**
     * Called only from the constructor; a null module throws NullPointerException here, before any
     * inject can run.
     */
    private void initialize(NotificationsPresentationModule notificationsPresentationModule) {
        this.notificationsPresentationModule = Preconditions.checkNotNull(notificationsPresentationModule);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
        // Delegates and discards the returned fragment, which is the argument itself.
        this.injectNotificationsFragment(notificationsFragment);
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        // The AudioPlayerBaseFragment field is set before any NotificationsFragment field.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(notificationsFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        NotificationsFragment_MembersInjector.injectMImageLoader(notificationsFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        NotificationsFragment_MembersInjector.injectMAnalyticsSender(notificationsFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Each injection requests a presenter built from new use cases and a new subscription
        // holder.
        NotificationsFragment_MembersInjector.injectMPresenter(notificationsFragment, this.createNotificationsPresenter());
        NotificationsFragment_MembersInjector.injectMInterfaceLanguage(notificationsFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // Constructed directly with no arguments rather than taken from appComponent, so no null
        // check applies and each fragment gets its own mapper.
        NotificationsFragment_MembersInjector.injectMFriendRequestUIDomainMapper(notificationsFragment, new FriendRequestUIDomainMapper());
        return notificationsFragment;
    }
}
