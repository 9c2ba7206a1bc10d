/*
 * Opens the study-plan upsell screen for a given learning language and expects a result back under
 * a fixed request code.
 */
package com.pelbeza.android.studyplan.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.domain_model.course.Language;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanUpsellActivityKt {
    /**
     * Request code passed to startActivityForResult. The calling activity's onActivityResult must
     * compare against this same value to recognise the upsell result.
     */
    public static final int SUBSCRIPTION_SOLD_REQUEST_CODE = 4433;

    public static final void launchStudyPlanUpsellActivity(Activity activity, Language language) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(language, "lang");
        Intent intent = new Intent((Context) activity, StudyPlanUpsellActivity.class);
        // The language goes on the intent as an extra through the shared helper before the
        // activity starts.
        IntentHelper.putLearningLanguage(intent, language);
        activity.startActivityForResult(intent, SUBSCRIPTION_SOLD_REQUEST_CODE);
    }
}
