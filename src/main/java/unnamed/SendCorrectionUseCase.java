/*
 * Sends a correction, a rating, or both, and reports daily goal progress afterwards.
 * buildUseCaseObservable first fires the correction_sent referral trigger. It then chooses a path
 * from whether the request is empty and whether the rate is positive: rate only, rate then
 * correction, or correction only. The correction paths pair the repository's send result with
 * progress for the active study plan through CorrectionAndGoalCombiner; the rate-only path emits
 * zeroed progress.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.referral.ReferralTriggerType;

public final class SendCorrectionUseCase extends UseCase<DailyGoalProgress, SendCorrectionUseCase.SendCorrectionArgument> {

    public final CorrectionRepository correctionRepository;

    public final DataSource2 referralResolver;

    public final StudyPlanDataSource studyPlanRepository;

    public final UserDataStorage sessionPreferencesDataSource;

    public SendCorrectionUseCase(PostExecutionThread postExecutionThread,
                                 CorrectionRepository correctionRepository,
                                 DataSource2 referralResolver,
                                 StudyPlanDataSource studyPlanRepository,
                                 UserDataStorage sessionPreferencesDataSource) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");

        Intrinsics.checkNotNullParameter(correctionRepository, "correctionRepository");
        Intrinsics.checkNotNullParameter(referralResolver, "referralResolver");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");

        this.correctionRepository = correctionRepository;
        this.referralResolver = referralResolver;
        this.studyPlanRepository = studyPlanRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final Observable<DailyGoalProgress> loadDailyGoalProgress() {
        Observable observable;
        // An active study plan id of 0 counts as no plan, so a single zeroed progress (0 points,
        // goal not completed, null id) is emitted instead of querying the repository.
        if (this.sessionPreferencesDataSource.getActiveStudyPlanId() == 0) {
            observable = Observable.just(new DailyGoalProgress(0, false, null));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(\n       \u2026nId = null)\n            )");
        } else {
            // The plan id goes to the repository as a decimal string; for example, 42 becomes
            // "42".
            observable = this.studyPlanRepository.getDailyGoalReachedStatus(String.valueOf(this.sessionPreferencesDataSource.getActiveStudyPlanId()));
        }
        return observable;
    }

    public final Observable<DailyGoalProgress> sendCorrection(CorrectionRequest correctionRequest) {
        // combineLatest emits once both sources have emitted, and again each time either emits
        // later, each time pairing the latest correction result with the latest progress.
        Observable observable = Observable.combineLatest(this.correctionRepository.sendCorrection(correctionRequest), loadDailyGoalProgress(), CorrectionAndGoalCombiner.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(observable, "Observable.combineLatest\u2026)\n            }\n        )");
        return observable;
    }

    public final Observable<DailyGoalProgress> sendRateAndCorrection(CorrectionRequest correctionRequest, SendCorrectionArgument sendCorrectionArgument) {
        // sendCorrection, and through it loadDailyGoalProgress, runs now to build the observable,
        // so the active plan id is read when this method runs. andThen subscribes to that
        // observable only after the rating Completable completes.
        Observable observable = this.correctionRepository.sendCorrectionRate(correctionRequest.getId(), sendCorrectionArgument.getRate()).andThen(sendCorrection(correctionRequest));
        Intrinsics.checkNotNullExpressionValue(observable, "correctionRepository\n   \u2026vable(correctionRequest))");
        return observable;
    }

    public final Observable<DailyGoalProgress> sendRateOnly(CorrectionRequest correctionRequest, SendCorrectionArgument sendCorrectionArgument) {
        // After the rating completes, a fixed zeroed progress is emitted, so no study plan lookup
        // happens on this path.
        Observable observable = this.correctionRepository.sendCorrectionRate(correctionRequest.getId(), sendCorrectionArgument.getRate()).andThen(Observable.just(new DailyGoalProgress(0, false, null)));
        Intrinsics.checkNotNullExpressionValue(observable, "correctionRepository.sen\u2026tionId = null))\n        )");
        return observable;
    }

    @Override
    public Observable<DailyGoalProgress> buildUseCaseObservable(SendCorrectionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        CorrectionRequest correctionRequest = baseInteractionArgument.getCorrectionRequest();

        // The trigger fires on every call, before a path is chosen and before anything is
        // subscribed, whether or not the send later succeeds.
        this.referralResolver.trigger(ReferralTriggerType.correction_sent);

        // Empty request with rate 3 sends the rating only. Non-empty request with rate 3 sends the
        // rating, then the correction. Any rate of 0 or below sends the correction only, even when
        // the request is empty.
        return correctionRequest.isEmpty() && baseInteractionArgument.getRate() > 0 ?
                sendRateOnly(correctionRequest, baseInteractionArgument)
                : (!correctionRequest.isEmpty() && baseInteractionArgument.getRate() > 0 ?
                sendRateAndCorrection(correctionRequest, baseInteractionArgument)
                : sendCorrection(correctionRequest));
    }

    public final static class SendCorrectionArgument extends BaseInteractionArgument {

        public final CorrectionRequest correctionRequest;

        /**
         * Only a value above 0 causes a rating to be sent.
         */
        public final int rate;

        public SendCorrectionArgument(CorrectionRequest correctionRequest, int rate) {
            Intrinsics.checkNotNullParameter(correctionRequest, "correctionRequest");
            this.correctionRequest = correctionRequest;
            this.rate = rate;
        }

        public final CorrectionRequest getCorrectionRequest() {
            return this.correctionRequest;
        }

        public final int getRate() {
            return this.rate;
        }
    }
}
