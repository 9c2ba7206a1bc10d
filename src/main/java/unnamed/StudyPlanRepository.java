package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

/**
 * Study plan data source backed by StudyPlanDao. Reads map the DAO's Single of entities through
 * StudyPlanMapper into domain summaries. Saves convert the summary to an entity and hand it to the
 * DAO.
 */
public final class StudyPlanRepository implements StudyPlanSummaryDataSource {
   public final StudyPlanDao studyPlanDao;

   public StudyPlanRepository(StudyPlanDao studyPlanDao) {
      Intrinsics.checkNotNullParameter(studyPlanDao, "studyPlanDao");
      this.studyPlanDao = studyPlanDao;
   }

   @Override
   public Single<StudyPlanSummary> getStudyPlanSummary(Language language) {
      Intrinsics.checkNotNullParameter(language, "language");
      Single summary = this.studyPlanDao.loadStudyPlan(language).map(StudyPlanMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(summary, "studyPlanDao.loadStudyPl…ge).map { it.toDomain() }");
      return summary;
   }

   @Override
   public Completable saveStudyPlanSummary(final StudyPlanSummary studyPlan) {
      Intrinsics.checkNotNullParameter(studyPlan, "studyPlan");
      // fromAction defers the DAO write until the Completable is subscribed. Calling this method
      // alone saves nothing, and an exception thrown by the write reaches subscribers as onError.
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            StudyPlanRepository.this.studyPlanDao.saveStudyPlan(OnboardingMapperKt.toEntity(studyPlan));
         }
      }));
      Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {…n(studyPlan.toEntity()) }");
      return completable;
   }
}
