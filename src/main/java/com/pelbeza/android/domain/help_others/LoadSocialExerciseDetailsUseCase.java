/*
 * Loads the details of one social exercise by id. The id from the argument goes to the social
 * repository's loadExercise, and its SocialExerciseDetails stream is returned directly. No user
 * lookup or transformation is involved.
 */
package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.help_others.SocialRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadSocialExerciseDetailsUseCase extends ObservableUseCase<SocialExerciseDetails, LoadSocialExerciseDetailsUseCase.InteractionArgument> {

    private final SocialRepository socialRepository;

    public LoadSocialExerciseDetailsUseCase(PostExecutionThread postExecutionThread,
                                            SocialRepository socialRepository) {
        super(postExecutionThread);
        this.socialRepository = socialRepository;
    }

    /**
     * The id is not checked, so a null or empty id reaches the repository as it is, and any error
     * from the repository passes through to the subscriber unchanged.
     */
    @Override
    public Observable<SocialExerciseDetails> buildUseCaseObservable(LoadSocialExerciseDetailsUseCase.InteractionArgument baseInteractionArgument) {
        return socialRepository.loadExercise(baseInteractionArgument.getExerciseId());
    }

    /**
     * Holds only the exercise id; unlike the friends argument classes it is not final.
     */
    public static class InteractionArgument extends BaseInteractionArgument {

            private final String exerciseId;

            public InteractionArgument(String exerciseId) {
                this.exerciseId = exerciseId;
            }

            public String getExerciseId() {
                return exerciseId;
            }
        }
}
