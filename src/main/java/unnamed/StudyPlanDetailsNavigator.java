/*
 * Opens the study plan details screen. After rejecting null arguments, it builds an explicit
 * intent for StudyPlanDetailsActivity, adds the learning language and onboarding source as extras,
 * and starts it from the given context.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;

public final class StudyPlanDetailsNavigator {
    public static final void startStudyPlanDetailsForLanguage(Context context, Language lang, StudyPlanOnboardingSource source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(source, "source");
        Intent intent = new Intent(context, StudyPlanDetailsActivity.class);
        IntentExtras.putLearningLanguage(intent, lang);
        IntentExtras.putStudyPlanOnboardingSource(intent, source);
        Unit unit = Unit.INSTANCE;
        context.startActivity(intent);
    }
}
