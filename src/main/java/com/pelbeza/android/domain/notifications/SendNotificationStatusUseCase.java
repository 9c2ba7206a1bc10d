/*
 * Sends a status change for one notification id to the notification repository and exposes the
 * outcome as a Completable. The nested argument carries the id and the new status and defines
 * equality over both.
 */
package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.notification.NotificationRepository;

import io.reactivex.Completable;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendNotificationStatusUseCase extends CompletableUseCase<SendNotificationStatusUseCase.InteractionArgument> {
    private final NotificationRepository notificationRepository;

    public SendNotificationStatusUseCase(PostExecutionThread postExecutionThread, NotificationRepository notificationRepository) {
        super(postExecutionThread);
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Completable buildUseCaseObservable(SendNotificationStatusUseCase.InteractionArgument baseInteractionArgument) {
        // The argument is dereferenced directly, so null throws when the Completable is built.
        return this.notificationRepository.sendNotificationStatus(baseInteractionArgument.getNotificationId(), baseInteractionArgument.getStatus());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
            private final long notificationId;
            private final NotificationStatus status;

            public InteractionArgument(long notificationId, NotificationStatus status) {
                this.notificationId = notificationId;
                this.status = status;
            }

            public long getNotificationId() {
                return this.notificationId;
            }

            public NotificationStatus getStatus() {
                return this.status;
            }

            @Override
            public boolean equals(Object o) {
                // sameStatus starts true and is cleared only when the statuses differ. The id is
                // compared first, so a different id returns false without looking at status. The
                // status is compared by reference with !=. For example, (5, SEEN) equals (5,
                // SEEN), but not (5, READ) or (6, SEEN).
                boolean sameStatus = true;
                if (this == o) {
                    return true;
                }
                // The getClass comparison means an instance of a different class, a subclass
                // included, is never equal.
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }
                if (this.notificationId != ((InteractionArgument) o).notificationId) {
                    return false;
                }
                if (this.status != ((InteractionArgument) o).status) {
                    sameStatus = false;
                }
                return sameStatus;
            }
        }
}
