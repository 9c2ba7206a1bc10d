/*
 * Starts StudyPlanTieredPlansActivity from the given activity. The study plan summary is added
 * under "study_plan_summary.key" only when it is non-null, and the learning language is always
 * added through IntentExtras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.studyplan.StudyPlanTieredPlansActivity;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;

public final class StudyPlanLauncher {
    public static final void launchStudyPlanTieredPlansActivity(Activity from, UiStudyPlanSummary studyPlanSummary, Language language) {
        Intent intent = new Intent(from, StudyPlanTieredPlansActivity.class);
        if (studyPlanSummary != null) {
            intent.putExtra("study_plan_summary.key", studyPlanSummary);
        }
        IntentExtras.putLearningLanguage(intent, language);
        from.startActivity(intent);
    }
}
