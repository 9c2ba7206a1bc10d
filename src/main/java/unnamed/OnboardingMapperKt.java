/*
 * Copies study-plan data field by field between StudyPlanEntity and StudyPlanSummary, passing the
 * same eight values in the same order in each direction.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OnboardingMapperKt {
    public static final StudyPlanSummary toDomain(StudyPlanEntity entity) {
        // A null argument fails here before any getter runs, and toEntity guards the same way.
        Intrinsics.checkNotNullParameter(entity, "$this$toDomain");
        return new StudyPlanSummary(entity.getId(), entity.getTime(), entity.getLanguage(), entity.getMinutesPerDay(), entity.getLevel(), entity.getEta(), entity.getDaysSelected(), entity.getMotivation());
    }

    public static final StudyPlanEntity toEntity(StudyPlanSummary summary) {
        Intrinsics.checkNotNullParameter(summary, "$this$toEntity");
        return new StudyPlanEntity(summary.getId(), summary.getTime(), summary.getLanguage(), summary.getMinutesPerDay(), summary.getLevel(), summary.getEta(), summary.getDaysSelected(), summary.getMotivation());
    }
}
