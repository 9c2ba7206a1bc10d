/*
 * Supplies NotificationsPresenter instances through Dagger's Factory interface. The constructor
 * stores the module with eight dependency providers. get() sends them to provideInstance, which
 * resolves all eight and passes the results to proxyProvideNotificationsPresenter. That method
 * calls the module's provideNotificationsPresenter and turns a null result into an exception.
 * Because the module method always allocates, each get() produces a separate presenter bound to
 * the module's two views.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadNotificationsUseCase;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.notifications.SendSeenAllNotificationsUseCase;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.presentation.notifications.NotificationsPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsPresentationModule_ProvideNotificationsPresenterFactory implements Factory<NotificationsPresenter> {
    /**
     * Its two views end up in every presenter built here.
     */
    private final NotificationsPresentationModule module;
    private final Provider<LoadNotificationsUseCase> loadNotificationsUseCase;
    private final Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase;
    private final Provider<SendNotificationStatusUseCase> sendNotificationStatusUseCase;
    private final Provider<SendSeenAllNotificationsUseCase> sendSeenAllNotificationsUseCase;
    /**
     * Holds the PelbezaCompositeSubscription; it is separate from loadSubscriptionStatusUseCase
     * below, which is a payment use case, despite the similar names.
     */
    private final Provider<PelbezaCompositeSubscription> subscription;
    private final Provider<IdlingResourceHolder> idlingResourceHolder;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<LoadSubscriptionStatusUseCase> loadSubscriptionStatusUseCase;

    /**
     * Provider slots follow the module method's parameter order: the four notification use cases
     * are provider to provider4, then the subscription, idling holder, session preferences and
     * subscription-status use case are provider5 to provider8.
     */
    public NotificationsPresentationModule_ProvideNotificationsPresenterFactory(NotificationsPresentationModule notificationsPresentationModule, Provider<LoadNotificationsUseCase> provider, Provider<LoadFriendRequestsUseCase> provider2, Provider<SendNotificationStatusUseCase> provider3, Provider<SendSeenAllNotificationsUseCase> provider4, Provider<PelbezaCompositeSubscription> provider5, Provider<IdlingResourceHolder> provider6, Provider<SessionPreferencesDataSource> provider7, Provider<LoadSubscriptionStatusUseCase> provider8) {
        this.module = notificationsPresentationModule;
        this.loadNotificationsUseCase = provider;
        this.loadFriendRequestsUseCase = provider2;
        this.sendNotificationStatusUseCase = provider3;
        this.sendSeenAllNotificationsUseCase = provider4;
        this.subscription = provider5;
        this.idlingResourceHolder = provider6;
        this.sessionPreferencesDataSource = provider7;
        this.loadSubscriptionStatusUseCase = provider8;
    }

    @Override
    public NotificationsPresenter get() {
        // Nothing is cached here; every call re-resolves all eight providers and builds a new
        // presenter.
        return provideInstance(this.module, this.loadNotificationsUseCase, this.loadFriendRequestsUseCase, this.sendNotificationStatusUseCase, this.sendSeenAllNotificationsUseCase, this.subscription, this.idlingResourceHolder, this.sessionPreferencesDataSource, this.loadSubscriptionStatusUseCase);
    }

    public static NotificationsPresenter provideInstance(NotificationsPresentationModule notificationsPresentationModule, Provider<LoadNotificationsUseCase> provider, Provider<LoadFriendRequestsUseCase> provider2, Provider<SendNotificationStatusUseCase> provider3, Provider<SendSeenAllNotificationsUseCase> provider4, Provider<PelbezaCompositeSubscription> provider5, Provider<IdlingResourceHolder> provider6, Provider<SessionPreferencesDataSource> provider7, Provider<LoadSubscriptionStatusUseCase> provider8) {
        // Arguments are evaluated left to right, so LoadNotificationsUseCase resolves first and
        // LoadSubscriptionStatusUseCase last. Any provider failure aborts before the module method
        // runs.
        return proxyProvideNotificationsPresenter(notificationsPresentationModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get());
    }

    /**
     * Static equivalent of the constructor with the same argument order.
     */
    public static NotificationsPresentationModule_ProvideNotificationsPresenterFactory create(NotificationsPresentationModule notificationsPresentationModule, Provider<LoadNotificationsUseCase> provider, Provider<LoadFriendRequestsUseCase> provider2, Provider<SendNotificationStatusUseCase> provider3, Provider<SendSeenAllNotificationsUseCase> provider4, Provider<PelbezaCompositeSubscription> provider5, Provider<IdlingResourceHolder> provider6, Provider<SessionPreferencesDataSource> provider7, Provider<LoadSubscriptionStatusUseCase> provider8) {
        return new NotificationsPresentationModule_ProvideNotificationsPresenterFactory(notificationsPresentationModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Accepts resolved instances in provideNotificationsPresenter's order, with the composite
     * subscription fifth. NotificationsPresenter's own constructor instead takes the subscription
     * first; the module does that reordering.
     */
    public static NotificationsPresenter proxyProvideNotificationsPresenter(NotificationsPresentationModule notificationsPresentationModule, LoadNotificationsUseCase loadNotificationsUseCase, LoadFriendRequestsUseCase loadFriendRequestsUseCase, SendNotificationStatusUseCase sendNotificationStatusUseCase, SendSeenAllNotificationsUseCase sendSeenAllNotificationsUseCase, PelbezaCompositeSubscription pelbezaCompositeSubscription, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferencesDataSource, LoadSubscriptionStatusUseCase loadSubscriptionStatusUseCase) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so the component never receives a null presenter.
        return Preconditions.checkNotNull(notificationsPresentationModule.provideNotificationsPresenter(loadNotificationsUseCase, loadFriendRequestsUseCase, sendNotificationStatusUseCase, sendSeenAllNotificationsUseCase, pelbezaCompositeSubscription, idlingResourceHolder, sessionPreferencesDataSource, loadSubscriptionStatusUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
