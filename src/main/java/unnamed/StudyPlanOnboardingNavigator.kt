/*
 * Launches StudyPlanOnboardingActivity with its inputs packed into intent extras. The learning
 * language and the source are always set, while the active study plan language and the summary are
 * added only when they are non-null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary

fun startStudyPlanOnboardingForLanguage(
    context: Context,
    lang: Language,
    source: StudyPlanOnboardingSource,
    language: Language?,
    tier: Tier? = null,
    summary: UiStudyPlanSummary? = null
) {
    val intent = Intent(context, StudyPlanOnboardingActivity::class.java)
    IntentUtils.putLearningLanguage(intent, lang)
    IntentUtils.putStudyPlanOnboardingSource(intent, source)

    language?.let { IntentUtils.putActiveStudyPlanLanguage(intent, language) }
    summary?.let { IntentUtils.putStudyPlanSummary(intent, summary) }
    // The tier is put under this key even when it is null.
    intent.putExtra("premium_tier.key", tier)
    // Forwarding the result lets the onboarding activity answer whoever started the calling
    // activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

    context.startActivity(intent)
}
