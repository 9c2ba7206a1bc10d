package com.pelbeza.android.domain.friends;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import io.reactivex.Completable;

/**
 * Sends friend requests to several users in one repository call. It completes without a value, so
 * no per-user Friendship comes back.
 */
public final class SendBatchFriendRequestUseCase extends CompletableUseCase<SendBatchFriendRequestUseCase$InteractionArgument> {
   private final FriendRepository friendRepository;

   public SendBatchFriendRequestUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
      super(postExecutionThread);
      this.friendRepository = friendRepository;
   }

   @Override
   public Completable buildUseCaseObservable(SendBatchFriendRequestUseCase$InteractionArgument argument) {
      return this.friendRepository.sendBatchFriendRequest(argument.getUserIds(), argument.getRecommended());
   }
}
