package com.pelbeza.android.domain.friends;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Holds the id of the user whose friendship is removed.
 */
public final class RemoveFriendUseCase$InteractionArgument extends BaseInteractionArgument {
      private final String userId;

      public final String getUserId() {
         return this.userId;
      }

      public RemoveFriendUseCase$InteractionArgument(String userId) {
         this.userId = userId;
      }
   }
