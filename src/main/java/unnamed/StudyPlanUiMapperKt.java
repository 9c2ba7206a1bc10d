/*
 * Converts a domain study plan summary into its UI model by copying eight fields in constructor
 * order: id, time, language, minutes per day, level, eta, selected days and motivation.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;

public final class StudyPlanUiMapperKt {
    public static final UiStudyPlanSummary toUi(StudyPlanSummary studyPlanSummary) {
        Intrinsics.checkNotNullParameter(studyPlanSummary, "$this$toUi");
        return new UiStudyPlanSummary(studyPlanSummary.getId(), studyPlanSummary.getTime(), studyPlanSummary.getLanguage(), studyPlanSummary.getMinutesPerDay(), studyPlanSummary.getLevel(), studyPlanSummary.getEta(), studyPlanSummary.getDaysSelected(), studyPlanSummary.getMotivation());
    }
}
