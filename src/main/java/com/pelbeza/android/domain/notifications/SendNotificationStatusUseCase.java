package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.notification.NotificationRepository;

import io.reactivex.Completable;

/**
 * Sends one status for one notification id. It only completes or errors and emits no value.
 */
public class SendNotificationStatusUseCase extends CompletableUseCase<SendNotificationStatusUseCase$InteractionArgument> {
    private final NotificationRepository notificationRepository;

    public SendNotificationStatusUseCase(PostExecutionThread postExecutionThread, NotificationRepository notificationRepository) {
        super(postExecutionThread);
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Completable buildUseCaseObservable(SendNotificationStatusUseCase$InteractionArgument baseInteractionArgument) {
        // A null argument throws NullPointerException here, before anything is subscribed.
        return this.notificationRepository.sendNotificationStatus(baseInteractionArgument.getNotificationId(), baseInteractionArgument.getStatus());
    }
}
