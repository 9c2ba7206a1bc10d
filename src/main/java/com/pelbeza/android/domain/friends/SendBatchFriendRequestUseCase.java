/*
 * Sends friend requests to several users in one repository call. The id list and the recommended
 * flag go to the friend repository, and its Completable is returned as is. That Completable only
 * signals success or failure, with no per-user Friendship result.
 */
package com.pelbeza.android.domain.friends;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import io.reactivex.Completable;
import com.pelbeza.android.domain.BaseInteractionArgument;
import java.util.List;

public final class SendBatchFriendRequestUseCase extends CompletableUseCase<SendBatchFriendRequestUseCase.InteractionArgument> {
   private final FriendRepository friendRepository;

   public SendBatchFriendRequestUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
      super(postExecutionThread);
      this.friendRepository = friendRepository;
   }

   /**
    * An empty list is forwarded as is, and what the repository does with it is decided there.
    */
   @Override
   public Completable buildUseCaseObservable(SendBatchFriendRequestUseCase.InteractionArgument argument) {
      return this.friendRepository.sendBatchFriendRequest(argument.getUserIds(), argument.getRecommended());
   }

    /**
     * Holds the list of target ids and the recommended flag, with no checks on either.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
          private final List<String> userIds;
          private final boolean recommended;

          public final boolean getRecommended() {
             return this.recommended;
          }

          public final List<String> getUserIds() {
             return this.userIds;
          }

          /**
           * The caller's list object itself is stored, not a copy, so later changes to that list
           * alter what buildUseCaseObservable forwards.
           */
          public InteractionArgument(List<String> userIds, boolean recommended) {
             super();
             this.userIds = userIds;
             this.recommended = recommended;
          }
       }
}
