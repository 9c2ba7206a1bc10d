package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one page of friend requests; the offset and page size from the argument go to the
 * repository unchanged.
 */
public final class LoadFriendRequestsUseCase extends ObservableUseCase<FriendRequestsHolder, LoadFriendRequestsUseCase$InteractionArgument> {

    private final FriendRepository friendRepository;


    public LoadFriendRequestsUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        this.friendRepository = friendRepository;
    }

    @Override
    public Observable<FriendRequestsHolder> buildUseCaseObservable(LoadFriendRequestsUseCase$InteractionArgument baseInteractionArgument) {
        // A null argument fails here, before the repository is called.
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // No range check is made, so a negative offset or page size reaches the repository as is.
        return friendRepository.loadFriendRequests(baseInteractionArgument.getOffset(), baseInteractionArgument.getItemsPerPage());
    }
}
