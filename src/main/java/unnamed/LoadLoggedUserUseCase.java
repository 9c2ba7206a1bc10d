package unnamed;

/**
 * Use case to load the current logged in user as a reactive stream
 * @see UseCase
 */
public final class LoadLoggedUserUseCase extends UseCase<UserAccount, BaseInteractionArgument> {

    public final UserRepository userRepository;

    public LoadLoggedUserUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        // Java needs super first, so the superclass gets postExecutionThread before the null
        // checks run.
        super(postExecutionThread);
        RuntimeChecks.checkParameterNotNull(postExecutionThread, "postExecutionThread");
        RuntimeChecks.checkParameterNotNull(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * The argument is checked for null but not used. The stream comes entirely from the
     * repository.
     */
    @Override
    public ReactiveStream<UserAccount> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        RuntimeChecks.checkParameterNotNull(baseInteractionArgument, "baseInteractionArgument");
        return userRepository.loadLoggedUserObservable();
    }
}
