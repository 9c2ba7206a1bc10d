/*
 * Forwards a reply on an interaction to the correction repository. The reply is a text body plus
 * an audio path and a duration in seconds. The repository's Observable of String is returned
 * without change. The nested InteractionArgument just holds the four values, so nothing is
 * validated or reshaped here, and null or empty values reach the repository exactly as the caller
 * gave them.
 */
package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.correction.CorrectionRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendReplyToSocialUseCase extends ObservableUseCase<String, SendReplyToSocialUseCase.InteractionArgument> {
    private final CorrectionRepository correctionRepository;

    public SendReplyToSocialUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        super(postExecutionThread);
        this.correctionRepository = correctionRepository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(SendReplyToSocialUseCase.InteractionArgument argument) {
        // Passes the arguments in the constructor's order: interaction id, body, audio path, then
        // duration.
        return this.correctionRepository.sendReplyForCorrection(argument.getInteractionId(), argument.getBody(), argument.getAudioPath(), argument.getAudioDurationSeconds());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        private final String audioPath;
        private final float audioDurationSeconds;
        private final String body;
        private final String interactionId;

        /**
         * Fields are declared in a different order from these parameters; each getter, not the
         * field order, ties a value to its repository argument.
         */
        public InteractionArgument(String interactionId, String body, String audioPath, float audioDurationSeconds) {
            this.interactionId = interactionId;
            this.body = body;
            this.audioPath = audioPath;
            this.audioDurationSeconds = audioDurationSeconds;
        }

        public String getInteractionId() {
            return this.interactionId;
        }

        public String getBody() {
            return this.body;
        }

        public String getAudioPath() {
            return this.audioPath;
        }

        public float getAudioDurationSeconds() {
            return this.audioDurationSeconds;
        }
    }
}
