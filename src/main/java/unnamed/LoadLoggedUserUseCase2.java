package unnamed;


import kotlin.jvm.internal.Intrinsics;
/**
 * Emits the logged user as updated by the user repository.
 */
public final class LoadLoggedUserUseCase2 extends UseCase<LoggedUser, BaseInteractionArgument> {
    public final UserRepository userRepository;

    /**
     * The post-execution thread goes to the base use case; this class only keeps the repository.
     */
    public LoadLoggedUserUseCase2(final PostExecutionThread postExecutionThread, final UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<LoggedUser> buildUseCaseObservable(final BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        final UpdateLoggedUserFunction updateLoggedUserFunction = new UpdateLoggedUserFunction(userRepository);
        Observable<LoggedUser> observable = Observable.fromCallable(new FunctionCallable(updateLoggedUserFunction));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable(\u2026sitory::updateLoggedUser)");
        return observable;
    }
}
