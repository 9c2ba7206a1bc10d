package com.pelbeza.android.domain.friends;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Identifies the requesting user and whether the request is accepted (true) or not (false).
 */
public final class RespondToFriendRequestUseCase$InteractionArgument extends BaseInteractionArgument {
      private final String userId;
      private final boolean accept;

      public final String getUserId() {
         return this.userId;
      }

      public final boolean isAccept() {
         return this.accept;
      }

      public RespondToFriendRequestUseCase$InteractionArgument(String userId, boolean accept) {
         this.userId = userId;
         this.accept = accept;
      }
   }
