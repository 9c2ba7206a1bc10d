/*
 * Loads one page of friend requests by passing an offset and a page size from the nested argument
 * straight to the friend repository. It returns the repository's observable of a
 * FriendRequestsHolder without transforming it, and the inherited ObservableUseCase receives the
 * post-execution thread.
 */
package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class LoadFriendRequestsUseCase extends ObservableUseCase<FriendRequestsHolder, LoadFriendRequestsUseCase.InteractionArgument> {

    private final FriendRepository friendRepository;


    public LoadFriendRequestsUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
        super(postExecutionThread);
        // Kotlin's checkNotNullParameter throws at once on a null dependency, so a missing
        // repository fails at construction rather than on first use.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
    }

    @Override
    public Observable<FriendRequestsHolder> buildUseCaseObservable(LoadFriendRequestsUseCase.InteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // The offset goes first and the page size second, matching the order in which the argument
        // stores them; a null argument is rejected just above before either getter runs.
        return friendRepository.loadFriendRequests(baseInteractionArgument.getOffset(), baseInteractionArgument.getItemsPerPage());
    }

    public static final class InteractionArgument extends BaseInteractionArgument {

        private final int itemsPerPage;
        private final int offset;


        /**
         * The parameter order is offset then itemsPerPage, and no range check is made, so zero or
         * negative values reach the repository unchanged.
         */
        public InteractionArgument(int offset, int itemsPerPage) {
            this.offset = offset;
            this.itemsPerPage = itemsPerPage;
        }

        public final int getItemsPerPage() {
            return this.itemsPerPage;
        }


        public final int getOffset() {
            return this.offset;
        }

    }
}
