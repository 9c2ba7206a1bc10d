/*
 * Answers a friend request from a given user. The user id and the accept flag are forwarded to the
 * friend repository's respondToFriendRequest, and its Friendship stream is returned unchanged.
 * Accepting and declining use the same call.
 */
package com.pelbeza.android.domain.friends;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class RespondToFriendRequestUseCase extends ObservableUseCase<Friendship, RespondToFriendRequestUseCase.InteractionArgument> {
   private final FriendRepository friendRepository;

   public RespondToFriendRequestUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
      super(postExecutionThread);
      this.friendRepository = friendRepository;
   }

   /**
    * Both values of the flag take this single path; any difference between accepting and declining
    * is handled inside the repository, not in this class.
    */
   @Override
   public Observable<Friendship> buildUseCaseObservable(RespondToFriendRequestUseCase.InteractionArgument argument) {
      return this.friendRepository.respondToFriendRequest(argument.getUserId(), argument.isAccept());
   }

    /**
     * Immutable pair of the other user's id and the decision; the flag is a primitive, so it can
     * never be null, while userId may be.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
          private final String userId;
          private final boolean accept;

          public final String getUserId() {
             return this.userId;
          }

          public final boolean isAccept() {
             return this.accept;
          }

          public InteractionArgument(String userId, boolean accept) {
             this.userId = userId;
             this.accept = accept;
          }
       }
}
