package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class StudyPlanRepository implements StudyPlanSummaryDataSource {
   public final StudyPlanDao studyPlanDao;

   public StudyPlanRepository(StudyPlanDao studyPlanDao) {
      Intrinsics.e(studyPlanDao, "studyPlanDao");
      this.studyPlanDao = studyPlanDao;
   }

   @Override
   public Single<StudyPlanSummary> getStudyPlanSummary(Language language) {
      Intrinsics.e(language, "language");
      // Each loaded entity is mapped to the domain summary by the shared StudyPlanMapper.
      Single summary = this.studyPlanDao.loadStudyPlan(language).map(StudyPlanMapper.INSTANCE);
      Intrinsics.d(summary, "studyPlanDao.loadStudyPl…ge).map { it.toDomain() }");
      return summary;
   }

   @Override
   public Completable saveStudyPlanSummary(final StudyPlanSummary studyPlan) {
      Intrinsics.e(studyPlan, "studyPlan");
      // The save is deferred. Nothing is written until the Completable is subscribed, and it
      // writes again on every subscription.
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            StudyPlanRepository.this.studyPlanDao.saveStudyPlan(OnboardingMapperKt.toEntity(studyPlan));
         }
      }));
      Intrinsics.d(completable, "Completable.fromAction {…n(studyPlan.toEntity()) }");
      return completable;
   }
}
