/*
 * Sends friend requests to several users in one call. buildUseCaseObservable passes the argument's
 * user ids and recommended flag to FriendRepository.sendBatchFriendRequest and returns the
 * resulting Completable. The nested argument class carries those two values.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SendBatchFriendRequestUseCase extends BaseUseCase<SendBatchFriendRequestUseCase.SendBatchFriendRequestArgument> {

    public final FriendRepository friendRepository;

    public SendBatchFriendRequestUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
        // Java requires super to run first, so the base constructor receives postExecutionThread
        // before the null checks below run.
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
    }

    @Override
    public Completable buildUseCaseObservable(SendBatchFriendRequestArgument sendBatchFriendRequestArgument) {
        Intrinsics.checkNotNullParameter(sendBatchFriendRequestArgument, "argument");

        // The list is passed on as it is, so an empty list still reaches the repository.
        return this.friendRepository.sendBatchFriendRequest(sendBatchFriendRequestArgument.getUserIds(), sendBatchFriendRequestArgument.getRecommended());
    }

    public final static class SendBatchFriendRequestArgument extends BaseInteractionArgument {

        public final List<String> userIds;
        public final boolean recommended;

        public SendBatchFriendRequestArgument(List<String> list, boolean recommended) {
            super();
            // userIds must be non-null, and the list is stored by reference, not copied, so
            // changes made by the caller afterwards are seen here.
            Intrinsics.checkNotNullParameter(list, "userIds");
            this.userIds = list;
            this.recommended = recommended;
        }

        public final boolean getRecommended() {
            return this.recommended;
        }

        public final List<String> getUserIds() {
            return this.userIds;
        }
    }
}
