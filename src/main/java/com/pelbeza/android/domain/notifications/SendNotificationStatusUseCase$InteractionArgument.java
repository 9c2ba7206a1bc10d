package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendNotificationStatusUseCase$InteractionArgument extends BaseInteractionArgument {
        private final long notificationId;
        private final NotificationStatus status;

        public SendNotificationStatusUseCase$InteractionArgument(long notificationId, NotificationStatus status) {
            this.notificationId = notificationId;
            this.status = status;
        }

        public long getNotificationId() {
            return this.notificationId;
        }

        public NotificationStatus getStatus() {
            return this.status;
        }

        /**
         * Instances are equal only when they have the exact same class, id and status. The status
         * is compared by reference, which holds for enum constants.
         */
        @Override
        public boolean equals(Object o) {
            // Holds the result of the status comparison; the earlier checks return directly.
            boolean z = true;
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            if (this.notificationId != ((SendNotificationStatusUseCase$InteractionArgument) o).notificationId) {
                return false;
            }
            if (this.status != ((SendNotificationStatusUseCase$InteractionArgument) o).status) {
                z = false;
            }
            return z;
        }
    }
