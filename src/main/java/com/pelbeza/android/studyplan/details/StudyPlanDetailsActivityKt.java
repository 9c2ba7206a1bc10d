/*
 * Launches StudyPlanDetailsActivity for a given learning language, packing the language and the
 * onboarding source into the Intent through IntentHelper before starting it.
 */
package com.pelbeza.android.studyplan.details;

import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanDetailsActivityKt {
    public static final void startStudyPlanDetailsForLanguage(Context context, Language language, StudyPlanOnboardingSource studyPlanOnboardingSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "lang");
        Intrinsics.checkNotNullParameter(studyPlanOnboardingSource, "source");
        // Explicit intent: the target class is fixed, so Android does no intent resolution to pick
        // the receiver.
        Intent intent = new Intent(context, StudyPlanDetailsActivity.class);
        IntentHelper.putLearningLanguage(intent, language);
        IntentHelper.putStudyPlanOnboardingSource(intent, studyPlanOnboardingSource);
        context.startActivity(intent);
    }
}
