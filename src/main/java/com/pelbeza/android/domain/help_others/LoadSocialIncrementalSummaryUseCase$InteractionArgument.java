package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * onlyFriends selects the friends-only feed, sorted newest first. increaseItemsCount adds 10 to
 * the page size for this call and every later one. exerciseType is passed through.
 */
public class LoadSocialIncrementalSummaryUseCase$InteractionArgument extends BaseInteractionArgument {

        private final boolean onlyFriends;
        private final boolean increaseItemsCount;
        private final String exerciseType;

        public LoadSocialIncrementalSummaryUseCase$InteractionArgument(boolean onlyFriends, boolean increaseItemsCount, String exerciseType) {
            this.onlyFriends = onlyFriends;
            this.increaseItemsCount = increaseItemsCount;
            this.exerciseType = exerciseType;
        }

        public boolean isOnlyFriends() {
            return onlyFriends;
        }

        public boolean shouldIncreaseItemsCount() {
            return increaseItemsCount;
        }

        public String getExerciseType() {
            return exerciseType;
        }
    }
