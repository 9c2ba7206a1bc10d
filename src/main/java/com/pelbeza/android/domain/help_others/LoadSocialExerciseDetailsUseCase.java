package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.help_others.SocialRepository;

import io.reactivex.Observable;

/**
 * Loads the details of one social exercise by id and emits what the social repository returns. No
 * user or session data is read.
 */
public class LoadSocialExerciseDetailsUseCase extends ObservableUseCase<SocialExerciseDetails, LoadSocialExerciseDetailsUseCase$InteractionArgument> {

    private final SocialRepository socialRepository;

    public LoadSocialExerciseDetailsUseCase(PostExecutionThread postExecutionThread,
                                            SocialRepository socialRepository) {
        super(postExecutionThread);
        this.socialRepository = socialRepository;
    }

    @Override
    public Observable<SocialExerciseDetails> buildUseCaseObservable(LoadSocialExerciseDetailsUseCase$InteractionArgument baseInteractionArgument) {
        return socialRepository.loadExercise(baseInteractionArgument.getExerciseId());
    }
}
