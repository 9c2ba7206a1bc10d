/*
 * Builds and fires the intents that open StudyPlanConfigurationActivity for a learning language,
 * either to create a plan or to edit one. Both paths store the language through IntentHelper and a
 * boolean under "study_plan_is_new.key". Only the editing path also attaches the current
 * configuration.
 */
package com.pelbeza.android.studyplan.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.domain_model.course.Language;

public final class StudyPlanConfigurationActivityKt {
    public static final void launchStudyPlanConfigurationActivity(Context context, Language lang) {
        Intent intent = new Intent(context, StudyPlanConfigurationActivity.class);
        IntentHelper.putLearningLanguage(intent, lang);
        // true marks a new plan, and no summary extra is added on this path.
        intent.putExtra("study_plan_is_new.key", true);
        context.startActivity(intent);
    }

    public static final void launchStudyPlanConfigurationForEditing(Context context, Language lang, UiStudyPlanConfigurationData summary) {
        Intent intent = new Intent(context, StudyPlanConfigurationActivity.class);
        IntentHelper.putLearningLanguage(intent, lang);
        intent.putExtra("study_plan_is_new.key", false);
        // The cast compiles for any type, so if UiStudyPlanConfigurationData does not implement
        // Parcelable this line throws ClassCastException at runtime.
        intent.putExtra("study_plan_summary.key", (Parcelable) summary);
        context.startActivity(intent);
    }
}
