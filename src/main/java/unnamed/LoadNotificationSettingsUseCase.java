/*
 * Loads the user's notification settings: buildUseCaseObservable checks only that its argument is
 * non-null and returns the stream from UserRepository.loadUserNotificationSettings.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LoadNotificationSettingsUseCase extends UseCase2<NotificationSettings, BaseInteractionArgument> {

    public final UserRepository userRepository;

    public LoadNotificationSettingsUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        // Both dependencies must be non-null, or Intrinsics throws; postExecutionThread has
        // already been passed to super by this point.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public jn8<NotificationSettings> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        return this.userRepository.loadUserNotificationSettings();
    }
}
