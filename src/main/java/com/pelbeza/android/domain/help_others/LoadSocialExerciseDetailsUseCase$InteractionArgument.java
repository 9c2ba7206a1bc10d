package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Holds the id of the social exercise whose details are loaded.
 */
public class LoadSocialExerciseDetailsUseCase$InteractionArgument extends BaseInteractionArgument {

        private final String exerciseId;

        public LoadSocialExerciseDetailsUseCase$InteractionArgument(String exerciseId) {
            this.exerciseId = exerciseId;
        }

        public String getExerciseId() {
            return exerciseId;
        }
    }
