/*
 * Fetches the notification count as an observable Integer for an interface language, with a flag
 * choosing whether voice notifications count. The nested argument carries both values, and
 * buildUseCaseObservable passes them to the notification repository unchanged.
 */
package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.notification.NotificationRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadNotificationCounterUseCase extends ObservableUseCase<Integer, LoadNotificationCounterUseCase.InteractionArgument> {


    private final NotificationRepository notificationRepository;

    public LoadNotificationCounterUseCase(PostExecutionThread postExecutionThread, NotificationRepository notificationRepository) {
        super(postExecutionThread);
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Observable<Integer> buildUseCaseObservable(LoadNotificationCounterUseCase.InteractionArgument baseInteractionArgument) {
        // The argument is dereferenced directly, so a null argument throws NullPointerException
        // when the observable is built, before any subscription.
        return this.notificationRepository.loadNotificationsCounter(baseInteractionArgument.getInterfaceLanguage(), baseInteractionArgument.isIncludeVoiceNotifications());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
            private final boolean includeVoiceNotifications;
            private final Language mInterfaceLanguage;

            /**
             * Neither value is checked, so whatever language is given, null included, is stored
             * and forwarded to the repository as is.
             */
            public InteractionArgument(Language interfaceLanguage, boolean includeVoiceNotifications) {
                this.mInterfaceLanguage = interfaceLanguage;
                this.includeVoiceNotifications = includeVoiceNotifications;
            }

            public Language getInterfaceLanguage() {
                return this.mInterfaceLanguage;
            }

            public boolean isIncludeVoiceNotifications() {
                return this.includeVoiceNotifications;
            }
        }
}
