package unnamed;

public final class LoadNotificationSettingsUseCase extends UseCase2<NotificationSettings, BaseInteractionArgument> {

    public final UserRepository userRepository;

    public LoadNotificationSettingsUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.e(postExecutionThread, "postExecutionThread");
        Intrinsics.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public jn8<NotificationSettings> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.e(baseInteractionArgument, "baseInteractionArgument");
        return this.userRepository.loadUserNotificationSettings();
    }
}
