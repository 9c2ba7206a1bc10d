/*
 * A use case that removes a friend by user id and returns the repository's ObservableStream of
 * Friendship. RemoveFriendArgument carries the id and rejects null at construction.
 * buildUseCaseObservable hands the id straight to FriendRepository.removeFriend and returns its
 * stream unchanged.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.profile.model.Friendship;

public final class RemoveFriendUseCase extends UseCase<Friendship, RemoveFriendUseCase.RemoveFriendArgument> {
    public final FriendRepository friendRepository;

    public RemoveFriendUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
        // The post-execution thread is passed to UseCase before the null checks run.
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
    }

    @Override
    public ObservableStream<Friendship> buildUseCaseObservable(RemoveFriendArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        return this.friendRepository.removeFriend(baseInteractionArgument.getUserId());
    }

    public static final class RemoveFriendArgument extends BaseInteractionArgument {
        public final String userId;

        public RemoveFriendArgument(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return this.userId;
        }
    }
}
