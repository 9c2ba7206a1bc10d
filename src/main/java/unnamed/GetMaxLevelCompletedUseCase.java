/*
 * A use case that returns, as a SingleStream, the highest study plan level completed for one
 * language. The caller wraps the Language in a StudyPlanLevelArgument. buildUseCaseObservable
 * passes that language to the StudyPlanDataSource and returns its stream unchanged. The
 * post-execution thread is handed to UseCase2.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain_model.course.Language;

public final class GetMaxLevelCompletedUseCase extends UseCase2<StudyPlanLevel, GetMaxLevelCompletedUseCase.StudyPlanLevelArgument> {
    public final StudyPlanDataSource studyPlanRepository;

    public GetMaxLevelCompletedUseCase(PostExecutionThread postExecutionThread, StudyPlanDataSource studyPlanRepository) {
        // super must be called first, so postExecutionThread is passed up before its own null
        // check runs.
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        this.studyPlanRepository = studyPlanRepository;
    }

    @Override
    public SingleStream<StudyPlanLevel> buildUseCaseObservable(StudyPlanLevelArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        return this.studyPlanRepository.getMaxLevelCompletedFor(baseInteractionArgument.getLang());
    }

    public static final class StudyPlanLevelArgument extends BaseInteractionArgument {
        public final Language lang;

        public StudyPlanLevelArgument(Language lang) {
            Intrinsics.checkNotNullParameter(lang, "lang");
            this.lang = lang;
        }

        /**
         * The language is fixed at construction and rejected there if null, so this getter never
         * returns null.
         */
        public final Language getLang() {
            return this.lang;
        }
    }
}
