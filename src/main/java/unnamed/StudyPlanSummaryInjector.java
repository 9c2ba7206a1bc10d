/*
 * Injector contract for StudyPlanSummaryActivity, with a nested Builder factory type that creates
 * it.
 */
package unnamed;

import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;

public interface StudyPlanSummaryInjector extends MembersInjector2<StudyPlanSummaryActivity> {
    public interface Builder extends MembersInjector2.Factory<StudyPlanSummaryActivity> {
    }
}
