/*
 * Use case that sends new notification settings to the user repository. Argument wraps one
 * NotificationSettings, checked for null when it is built. buildUseCaseObservable passes the
 * settings to updateUserNotificationSettings and returns the repository's qm8 unchanged. The
 * post-execution thread goes to BaseUseCase.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class UpdateNotificationSettingsUseCase extends BaseUseCase<UpdateNotificationSettingsUseCase.Argument> {
    public final UserRepository userRepository;

    public static final class Argument extends BaseInteractionArgument {
        public final NotificationSettings notificationSettings;

        public Argument(NotificationSettings notificationSettings2) {
            super();
            Intrinsics.checkNotNullParameter(notificationSettings2, "notificationSettings");
            this.notificationSettings = notificationSettings2;
        }

        public final NotificationSettings getNotificationSettings() {
            return this.notificationSettings;
        }
    }

    public UpdateNotificationSettingsUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository2) {
        super(postExecutionThread);
        // The check runs after super, so BaseUseCase already holds the thread before a null one is
        // reported.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository2, "userRepository");
        this.userRepository = userRepository2;
    }

    @Override
    public qm8 buildUseCaseObservable(Argument baseInteractionArgument) {
        // A null argument throws here, before the repository is called.
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        return this.userRepository.updateUserNotificationSettings(baseInteractionArgument.getNotificationSettings());
    }
}
