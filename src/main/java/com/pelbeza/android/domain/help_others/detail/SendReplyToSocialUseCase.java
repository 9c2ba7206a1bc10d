package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.correction.CorrectionRepository;

import io.reactivex.Observable;

/**
 * The repository's stream of String is returned directly. Nothing checks the argument, so a null
 * argument fails on its first getter.
 */
public class SendReplyToSocialUseCase extends ObservableUseCase<String, SendReplyToSocialUseCase$InteractionArgument> {
    private final CorrectionRepository correctionRepository;

    public SendReplyToSocialUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        super(postExecutionThread);
        this.correctionRepository = correctionRepository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(SendReplyToSocialUseCase$InteractionArgument argument) {
        // All four values are forwarded in the argument's own order, and none are altered or
        // checked.
        return this.correctionRepository.sendReplyForCorrection(argument.getInteractionId(), argument.getBody(), argument.getAudioPath(), argument.getAudioDurationSeconds());
    }
}
