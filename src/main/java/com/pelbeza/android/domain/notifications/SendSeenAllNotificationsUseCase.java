/*
 * Sends one request to the notification repository that marks notifications with status SEEN,
 * stamped with the clock's current time in milliseconds, and returns the repository's Completable.
 * Kotlin null checks make null dependencies, a null argument or a null repository result throw
 * instead of passing on.
 */
package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.notification.NotificationRepository;
import com.pelbeza.android.repository.time.Clock;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class SendSeenAllNotificationsUseCase extends CompletableUseCase<BaseInteractionArgument> {

    private final Clock clock;
    private final NotificationRepository notificationRepository;


    public SendSeenAllNotificationsUseCase(PostExecutionThread postExecutionThread, NotificationRepository notificationRepository, Clock clock) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.notificationRepository = notificationRepository;
        this.clock = clock;
    }

    @Override
    public Completable buildUseCaseObservable(BaseInteractionArgument interactionArgument) {
        Intrinsics.checkNotNullParameter(interactionArgument, "interactionArgument");
        // The time is in milliseconds, whereas discount notifications use seconds, and the status
        // is fixed to SEEN.
        Completable sendSeenAllNotifications = this.notificationRepository.sendSeenAllNotifications(this.clock.currentTimeMillis(), NotificationStatus.SEEN);
        // This throws if the repository returned null; the message holds an abbreviated form of
        // the call.
        Intrinsics.checkNotNullExpressionValue(sendSeenAllNotifications, "notificationRepository.s… NotificationStatus.SEEN)");
        return sendSeenAllNotifications;
    }

}
