/*
 * Removes a friend. The user id from the argument goes straight to the friend repository's
 * removeFriend, and the Friendship stream it returns is handed back unchanged, with no logged-user
 * lookup or validation here.
 */
package com.pelbeza.android.domain.friends;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class RemoveFriendUseCase extends ObservableUseCase<Friendship, RemoveFriendUseCase.InteractionArgument> {
   private final FriendRepository friendRepository;

   public RemoveFriendUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
      super(postExecutionThread);
      this.friendRepository = friendRepository;
   }

   /**
    * Repository errors are not caught or mapped here, so they reach the subscriber as they are.
    */
   @Override
   public Observable<Friendship> buildUseCaseObservable(RemoveFriendUseCase.InteractionArgument baseInteractionArgument) {
      return this.friendRepository.removeFriend(baseInteractionArgument.getUserId());
   }

    /**
     * Holds only the id of the user to remove, stored without a null or empty check.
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
