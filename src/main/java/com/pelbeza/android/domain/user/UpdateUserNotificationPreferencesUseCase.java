/*
 * Takes the notification settings in its own InteractionArgument and passes them to the
 * notification repository. CompletableUseCase runs the repository's Completable on the io
 * scheduler and reports the outcome on the post-execution thread.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.notification.NotificationRepository;

import io.reactivex.Completable;

/**
 * Sends the logged user's notification settings; completes once the notification repository has
 * stored them.
 */
public final class UpdateUserNotificationPreferencesUseCase extends CompletableUseCase<UpdateUserNotificationPreferencesUseCase.InteractionArgument> {
    private final NotificationRepository notificationRepository;

    public UpdateUserNotificationPreferencesUseCase(PostExecutionThread postExecutionThread, NotificationRepository notificationRepository) {
        super(postExecutionThread);
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Completable buildUseCaseObservable(InteractionArgument argument) {
        // Unlike the use cases that ignore their argument, this one needs a non-null one. A null
        // InteractionArgument throws here, on the caller's thread, before anything is scheduled,
        // while the settings themselves go through unchecked.
        return this.notificationRepository.updateNotificationSettings(argument.getNotificationSettings());
    }

    /**
     * Immutable holder for the settings, read once when the Completable is built.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final NotificationSettings notificationSettings;

        public InteractionArgument(NotificationSettings notificationSettings) {
            this.notificationSettings = notificationSettings;
        }

        public NotificationSettings getNotificationSettings() {
            return this.notificationSettings;
        }
    }
}
