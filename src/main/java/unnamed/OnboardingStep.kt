/*
 * Defines the onboarding steps as a closed set, so a when over OnboardingStep can be exhaustive;
 * steps without data are singleton objects and steps carrying data are data classes compared by
 * value.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin
import com.pelbeza.android.domain_model.premium.Tier

sealed class OnboardingStep {
    object DismissStep : OnboardingStep()
    object SkipStep : OnboardingStep()
    data class WelcomeToPremium(val tier: Tier, val origin: PremiumWelcomeOrigin) : OnboardingStep()
    object ExitStep : OnboardingStep()
    object ShowPremiumStep : OnboardingStep()
    /**
     * Both flags default to false when the step is built without them.
     */
    data class NewPlacementWelcomeScreenStep(val isTakingPlacementTest: Boolean = false) : OnboardingStep()
    data class NewOnboardingStudyPlanStep(val hideToolbar: Boolean = false) : OnboardingStep()
    object CompleteStep : OnboardingStep()
    data class NewOnboardingPlacementTestStep(val learningLanguage: Language) : OnboardingStep()
    object FinishStep : OnboardingStep()
    data class DashboardOnPlacedLesson(val deepLink: DeepLinkAction.Link) : OnboardingStep()
}
