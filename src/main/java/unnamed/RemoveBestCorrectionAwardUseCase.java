/*
 * When its observable is built, asks CorrectionRepository to remove the best-correction award for
 * the request's exercise id and returns that repository result unchanged. The post-execution
 * thread is passed only to BaseUseCase; this class keeps just the repository.
 */
package unnamed;

public final class RemoveBestCorrectionAwardUseCase extends BaseUseCase<BestCorrectionRequest> {
    public final CorrectionRepository correctionRepository;

    public RemoveBestCorrectionAwardUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        super(postExecutionThread);
        wz8.e(postExecutionThread, "postExecutionThread");
        wz8.e(correctionRepository, "correctionRepository");
        this.correctionRepository = correctionRepository;
    }

    @Override
    public qm8 buildUseCaseObservable(BestCorrectionRequest bestCorrectionRequest) {
        wz8.e(bestCorrectionRequest, "baseInteractionArgument");
        qm8 removeBestCorrectionAward = this.correctionRepository.removeBestCorrectionAward(bestCorrectionRequest.getExerciseId());
        wz8.d(removeBestCorrectionAward, "correctionRepository.rem\u2026ctionArgument.exerciseId)");
        return removeBestCorrectionAward;
    }
}
