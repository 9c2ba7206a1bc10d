/*
 * Returns the live lesson token from the user repository as a Single. The argument must not be
 * null but is otherwise unused. The base class receives the post-execution thread.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LoadLiveLessonTokenUseCase extends UseCase2<LiveLessonToken, BaseInteractionArgument> {
    public final UserRepository userRepository;

    public LoadLiveLessonTokenUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Single<LiveLessonToken> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        return this.userRepository.loadLiveLessonToken();
    }
}
