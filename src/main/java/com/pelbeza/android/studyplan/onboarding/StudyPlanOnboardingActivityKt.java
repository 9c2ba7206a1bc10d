/*
 * Starts StudyPlanOnboardingActivity for a learning language, putting the language and the
 * onboarding source into the intent through IntentHelper. The active study plan language is
 * optional and is added only when it is not null, so the activity must cope with it being absent.
 * context, lang and the source must be non-null.
 */
package com.pelbeza.android.studyplan.onboarding;

import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanOnboardingActivityKt {
    public static final void startStudyPlanOnboardingForLanguage(Context context, Language lang, StudyPlanOnboardingSource onBoardingSource, Language activeStudyPlanLanguage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(onBoardingSource, "source");
        Intent intent = new Intent(context, StudyPlanOnboardingActivity.class);
        IntentHelper.putLearningLanguage(intent, lang);
        IntentHelper.putStudyPlanOnboardingSource(intent, onBoardingSource);
        if (activeStudyPlanLanguage != null) {
            IntentHelper.putActiveStudyPlanLanguage(intent, activeStudyPlanLanguage);
        }
        context.startActivity(intent);
    }
}
