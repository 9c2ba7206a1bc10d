/*
 * Sends a single friend request. The target user id from the argument goes to the friend
 * repository's sendFriendRequest, and the Friendship stream it returns is handed back unchanged.
 */
package com.pelbeza.android.domain.friends;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class SendFriendRequestUseCase extends ObservableUseCase<Friendship, SendFriendRequestUseCase.InteractionArgument> {
   private final FriendRepository friendRepository;

   public SendFriendRequestUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
      super(postExecutionThread);
      this.friendRepository = friendRepository;
   }

   /**
    * Unlike the batch variant, which returns only a Completable, this returns the repository's
    * Friendship values to the caller.
    */
   @Override
   public Observable<Friendship> buildUseCaseObservable(SendFriendRequestUseCase.InteractionArgument baseInteractionArgument) {
      return this.friendRepository.sendFriendRequest(baseInteractionArgument.getUserId());
   }

    /**
     * Immutable holder of the single target id; no null or empty check is made before it reaches
     * the repository.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
          private final String userId;

          public final String getUserId() {
             return this.userId;
          }

          public InteractionArgument(String userId) {
             this.userId = userId;
          }
       }
}
