package com.pelbeza.android.domain.friends;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Holds the id of the user who receives the friend request.
 */
public final class SendFriendRequestUseCase$InteractionArgument extends BaseInteractionArgument {
      private final String userId;

      public final String getUserId() {
         return this.userId;
      }

      public SendFriendRequestUseCase$InteractionArgument(String userId) {
         this.userId = userId;
      }
   }
