package com.pelbeza.android.domain.friends;

import com.pelbeza.android.domain.BaseInteractionArgument;

import java.util.List;

/**
 * The list is stored as given and not copied, so changing it after construction changes what is
 * sent. recommended is forwarded unchanged.
 */
public final class SendBatchFriendRequestUseCase$InteractionArgument extends BaseInteractionArgument {
      private final List<String> userIds;
      private final boolean recommended;

      public final boolean getRecommended() {
         return this.recommended;
      }

      public final List<String> getUserIds() {
         return this.userIds;
      }

      public SendBatchFriendRequestUseCase$InteractionArgument(List<String> userIds, boolean recommended) {
         super();
         this.userIds = userIds;
         this.recommended = recommended;
      }
   }
