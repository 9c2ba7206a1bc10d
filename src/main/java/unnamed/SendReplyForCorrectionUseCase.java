/*
 * Sends a reply for correction. Callers wrap an interaction id, body, audio path and audio
 * duration in SendReplyCorrectionParams, and buildUseCaseObservable passes these four values, in
 * that order, to CorrectionRepository.sendReplyForCorrection and returns its Observable<String>.
 * The PostExecutionThread goes to the UseCase base class.
 */
package unnamed;

public class SendReplyForCorrectionUseCase extends UseCase<String, SendReplyForCorrectionUseCase.SendReplyCorrectionParams> {

    public final CorrectionRepository replyRepository;

    public SendReplyForCorrectionUseCase(PostExecutionThread postExecutionThread, CorrectionRepository replyRepository) {
        super(postExecutionThread);
        this.replyRepository = replyRepository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(SendReplyCorrectionParams baseArguments) {
        return this.replyRepository.sendReplyForCorrection(baseArguments.getInteractionId(), baseArguments.getBody(), baseArguments.getAudioPath(), baseArguments.getAudioDurationSeconds());
    }

    /**
     * Argument bundle whose four fields are final and set once in the constructor.
     */
    public static class SendReplyCorrectionParams extends BaseInteractionArgument {
        public final float audioDurationSeconds;
        public final String audioPath;
        public final String body;
        public final String interactionId;

        public SendReplyCorrectionParams(String interactionId, String body, String audioPath, float audioDurationSeconds) {
            this.interactionId = interactionId;
            this.body = body;
            this.audioPath = audioPath;
            this.audioDurationSeconds = audioDurationSeconds;
        }

        public float getAudioDurationSeconds() {
            return this.audioDurationSeconds;
        }

        public String getAudioPath() {
            return this.audioPath;
        }

        public String getBody() {
            return this.body;
        }

        public String getInteractionId() {
            return this.interactionId;
        }
    }
}
