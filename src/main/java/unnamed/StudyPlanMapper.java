package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class StudyPlanMapper<T, R> implements Function<StudyPlanEntity, StudyPlanSummary> {
   /**
    * Holds no state, so one shared instance serves every map call.
    */
   public static final StudyPlanMapper INSTANCE = new StudyPlanMapper<>();

   @Override
   public final StudyPlanSummary apply(StudyPlanEntity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return OnboardingMapperKt.toDomain(it);
   }
}
