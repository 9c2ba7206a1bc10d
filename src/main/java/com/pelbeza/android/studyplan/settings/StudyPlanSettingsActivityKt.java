/*
 * Opens the study-plan settings screen for a learning language, without asking for a result.
 */
package com.pelbeza.android.studyplan.settings;

import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.domain_model.course.Language;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanSettingsActivityKt {
    public static final void startStudyPlanSettings(Context context, Language language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "lang");
        Intent intent = new Intent(context, StudyPlanSettingsActivity.class);
        // The language goes on the intent as an extra through the shared helper, the same way the
        // upsell launcher passes it.
        IntentHelper.putLearningLanguage(intent, language);
        context.startActivity(intent);
    }
}
