package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.notification.NotificationRepository;

import io.reactivex.Observable;

/**
 * Emits the notification count for one interface language, optionally including voice
 * notifications.
 */
public class LoadNotificationCounterUseCase extends ObservableUseCase<Integer, LoadNotificationCounterUseCase$InteractionArgument> {


    private final NotificationRepository notificationRepository;

    public LoadNotificationCounterUseCase(PostExecutionThread postExecutionThread, NotificationRepository notificationRepository) {
        super(postExecutionThread);
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Observable<Integer> buildUseCaseObservable(LoadNotificationCounterUseCase$InteractionArgument baseInteractionArgument) {
        // A null argument throws NullPointerException here, while the chain is built, not when it
        // is subscribed.
        return this.notificationRepository.loadNotificationsCounter(baseInteractionArgument.getInterfaceLanguage(), baseInteractionArgument.isIncludeVoiceNotifications());
    }
}
