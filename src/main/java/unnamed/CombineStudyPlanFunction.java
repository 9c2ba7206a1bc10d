/*
 * Stateless combiner, shared through INSTANCE, that copies id and eta from an estimation into a
 * new StudyPlanEstimation whose third value is the logged user's email; a null input throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CombineStudyPlanFunction<T1, T2, R> implements BiFunction<StudyPlanEstimation, UserAccount, StudyPlanEstimation> {

    public static final CombineStudyPlanFunction INSTANCE = new CombineStudyPlanFunction();

    @Override
    public final StudyPlanEstimation apply(StudyPlanEstimation studyPlanEstimatation, UserAccount loggedUser) {
        Intrinsics.checkNotNullParameter(studyPlanEstimatation, "studyPlanEstimatation");
        Intrinsics.checkNotNullParameter(loggedUser, "loggedUser");
        return new StudyPlanEstimation(studyPlanEstimatation.getId(), studyPlanEstimatation.getEta(), loggedUser.getEmail());
    }
}
