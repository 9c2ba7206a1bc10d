/*
 * Starts StudyPlanSummaryActivity, passing the summary and a reactivation flag as intent extras
 * and a keep-backstack setting applied through IntentExtras.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;

public final class StudyPlanSummaryLauncher {
    /**
     * Must equal the key that launchStudyPlanSummaryActivity writes, which repeats the string
     * literal instead of using this constant.
     */
    public static final String ABLE_TO_REACTIVE_STUDY_PLAN_KEY = "able_to_reactive_study_plan_key";

    public static final void launchStudyPlanSummaryActivity(Context context, UiStudyPlanSummary uiStudyPlanSummary, boolean keepBackstack, boolean ableToReactivateStudyPlan) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(uiStudyPlanSummary, "summary");
        Intent intent = new Intent(context, StudyPlanSummaryActivity.class);
        // The summary is stored under "study_plan_summary.key"; which putExtra overload is used
        // depends on UiStudyPlanSummary's type, and any reader of this extra must use the same
        // key.
        intent.putExtra("study_plan_summary.key", uiStudyPlanSummary);
        intent.putExtra("able_to_reactive_study_plan_key", ableToReactivateStudyPlan);
        // The backstack setting is applied to the intent before it is started.
        IntentExtras.putKeepBackstack(intent, keepBackstack);
        Unit unit = Unit.INSTANCE;
        context.startActivity(intent);
    }
}
