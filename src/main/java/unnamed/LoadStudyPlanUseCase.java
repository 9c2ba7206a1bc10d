/*
 * Use case that yields a study-plan estimation carrying the logged user's email.
 * buildUseCaseObservable pairs the repository's estimation for the argument's configuration data
 * with the logged-user source and merges the two with CombineStudyPlanFunction; the post-execution
 * thread only goes to UseCase2.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class LoadStudyPlanUseCase extends UseCase2<StudyPlanEstimation,LoadStudyPlanUseCase.Argument> {

    public final StudyPlanDataSource studyPlanRepository;

    public final UserRepository userRepository;

    public LoadStudyPlanUseCase(
            PostExecutionThread postExecutionThread,
            StudyPlanDataSource studyPlanRepository,
            UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.studyPlanRepository = studyPlanRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Single<StudyPlanEstimation> buildUseCaseObservable(final Argument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // The estimation source gets f with 3 seconds and the user source goes through Z before
        // Single.E combines them; the result keeps id and eta from the estimation and takes the
        // email from the user.
        Single single = Single.E(this.studyPlanRepository.getStudyPlanEstimation(baseInteractionArgument.getStudyPlanConfigurationData()).f(3L, TimeUnit.SECONDS), this.userRepository.loadLoggedUserObservable().Z(), CombineStudyPlanFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "Single.zip(\n            \u2026         )\n            })");
        return single;
    }

    /**
     * Holds the one required StudyPlanConfigurationData that buildUseCaseObservable forwards to
     * the repository.
     */
    public static final class Argument extends BaseInteractionArgument {

        public final StudyPlanConfigurationData studyPlanConfigurationData;

        public Argument(StudyPlanConfigurationData studyPlanConfigurationData) {
            Intrinsics.checkNotNullParameter(studyPlanConfigurationData, "studyPlanConfigurationData");
            this.studyPlanConfigurationData = studyPlanConfigurationData;
        }

        public final StudyPlanConfigurationData getStudyPlanConfigurationData() {
            return this.studyPlanConfigurationData;
        }
    }
}
