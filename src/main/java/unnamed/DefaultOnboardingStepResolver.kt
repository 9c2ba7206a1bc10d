/*
 * Picks the next onboarding step from the current one. With no step, the first step is chosen from
 * the user's account. After the placement welcome, the placement-test choice decides. Every other
 * step maps to a fixed successor without reading the user, as an immediate Single.
 */
package unnamed

import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin
import io.reactivex.Single

class DefaultOnboardingStepResolver : OnboardingStepResolver {

    override fun resolve(step: OnboardingStep?, userSingle: Single<UserAccount>): Single<OnboardingStep> = when {
        // Steps that need the account map over userSingle, so they emit only when it does and fail
        // when it fails.
        step == null -> userSingle.map { findFirstStep(it) }
        step is OnboardingStep.PlacementWelcomeStep -> userSingle.map {
            val p = findStepForLoggedUser(it, step.isTakingPlacementTest)
            logWithTimber(p)
            p
        }
        // Fixed chain example: study plan, then paywall, then last chance, then first unit.
        step is OnboardingStep.NewOnboardingStudyPlanStep -> Single.just(OnboardingStep.NewOnboardingPaywallStep)
        step is OnboardingStep.WelcomeToPremium -> Single.just(OnboardingStep.NewFirstUnit)
        step is OnboardingStep.NewOnboardingPaywallStep -> Single.just(OnboardingStep.NewOnboardingLastChanceStep)
        // The study plan reached after the placement test carries true, while the one reached by
        // declining the test carries false.
        step is OnboardingStep.NewOnboardingPlacementTestStep -> Single.just(OnboardingStep.NewOnboardingStudyPlanStep(true))
        step is OnboardingStep.NewOnboardingLastChanceStep -> Single.just(OnboardingStep.NewFirstUnit)
        else -> Single.just(OnboardingStep.NewFirstUnit)
    }

    private fun findStepForLoggedUser(user: UserAccount, takingPlacementTest: Boolean): OnboardingStep = when {
        takingPlacementTest -> OnboardingStep.NewOnboardingPlacementTestStep(user.defaultLearningLanguage)
        else -> OnboardingStep.NewOnboardingStudyPlanStep(false)
    }

    /**
     * Order matters: a premium user gets the premium welcome even if referred, and a referred
     * non-premium user skips before the placement check.
     */
    private fun findFirstStep(user: UserAccount): OnboardingStep = when {
        user.isPremium -> OnboardingStep.WelcomeToPremium(user.tier, PremiumWelcomeOrigin.SUBSCRIBE_INSTALL)
        user.wasReferred -> OnboardingStep.SkipStep
        user.isPlacementTestAvailableFor(user.defaultLearningLanguage) -> OnboardingStep.PlacementWelcomeStep()
        else -> OnboardingStep.NewOnboardingStudyPlanStep(true)
    }
}
