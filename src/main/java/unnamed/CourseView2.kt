/*
 * Declares, as one interface with no method bodies, the full set of calls a course screen must
 * accept, so whatever drives the screen can depend only on this type. It extends six other view
 * interfaces and adds its own members for loading and showing the course, progress, banners,
 * paywalls, deep links, the leaderboard and lesson expansion. An implementer supplies every
 * behaviour; the interface itself keeps no state and fixes no call order.
 */
package unnamed

import com.pelbeza.android.common.analytics.NextUpSourcePage
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language

/**
 * An implementing class must satisfy all six supertypes as well as every member declared below.
 */
interface CourseView2 : UnitOpener, LoadingView, VocabCountView, PaywallView,
    LeaderboardView, LiveView {

    fun showTestIntroduction(testId: String, language: Language, showWelcome: Boolean)

    fun loadCurrentCourse()
    fun openFirstUnitAndFirstActivityAfterRegistration()
    fun scrollAndExpandLesson()
    fun isNotSwitchingCourseFromOverview(): Boolean
    fun downloadImages()
    fun onForcingToUnlockLessonsComplete()
    fun onDownloadLesson(
        lessonId: String,
        unitId: String,
        adapterPosition: String,
        interfaceLanguage: Language
    )

    fun showUnlockingLessonAvailableDialog()
    fun showCertificateLoseProgressWarning(
        achievementId: String,
        interfaceLanguage: Language
    )

    fun sendEventNextUpButtonTapped(sourcePage: NextUpSourcePage)
    /**
     * Callers through this interface may omit the source page and pass null; Kotlin lets an
     * overriding implementation inherit this default but not declare its own.
     */
    fun openNextUnit(sourcePage: NextUpSourcePage? = null)
    fun openFirstLessonLoaderActivity()
    fun onOfflinePaywallDismissedEvent(offlineLessonId: String)
    fun dismissPaywallRedirect()
    fun onShowIntroEvent(objectiveComponent: ObjectiveComponent)

    fun notifyCourseListDataSetChanged()
    /**
     * The progress map is keyed by string ids, with one LevelProgress per key, and is passed
     * alongside the overall UserProgress.
     */
    fun animateProgress(newProgressMap: Map<String, LevelProgress>, userProgress: UserProgress)
    fun showProgress(userProgress: UserProgress, courseId: String)
    fun updateCertificateResults(certificateResults: List<CertificateResult>)
    fun showToolbar()
    fun hideToolbar()
    fun hideAllBanners()
    fun showClaimFreeTrialReferralDashboardBannerView()
    fun isCourseAdapterEmpty(): Boolean

    /**
     * These are redeclared from a supertype without bodies, so every implementer must still
     * provide them.
     */
    override fun showLoading()
    override fun hideLoading()

    fun showErrorCheckingActivity()
    fun updateLanguageFlagToolbar(learningLanguage: Language)
    fun handleCourseDeeplinkForFreeUser()
    fun handleCourseDeeplinkForPremiumUser()
    fun hasCourseRedirectDeepLink(): Boolean
    fun showCourse(courseId: CoursePack, courseTitle: String)
    fun openUnitDetailsScreen(unitLaunchData: UnitLaunchData, unitId: String)
    fun openComponent(courseId: String, interfaceLanguage: Language)
    fun showCourseReferralBannerView()
    fun openStudyPlan(studyPlanSource: StudyPlanOnboardingSource)
    fun showOfflineModePaywallRedirect(paywallWebRedirect: String)
    fun showMerchandiseBanner()
    fun showPartnerBanner(bannerUrl: String)
    fun updateCourseList(activityItem: CoursePack)

    fun setToolbarIcon(state: StudyPlanState)
    fun openReferralPage()
    fun openPremiumPlusFreeTrialPaywall()
    fun openStudyPlanOnboarding()
    fun openGrammarUnit(unitId: String, language: String)
    fun openPlacementTest()
    fun moveToLesson(componentId: String)
    fun openNextActivity()
    fun showErrorLoadingProgress()
    fun openLastAccessedUnit(unitId: String)
    fun launchGrammarReviewExercise(
        activityId: String,
        language: Language,
        sourcePage: SourcePage
    )

    /**
     * expandLesson, collapseLesson and isLessonExpanded all key on the same lesson id, so an
     * implementation has to track expansion per id for the query to agree with the two commands.
     */
    fun expandLesson(lessonId: String)
    fun collapseLesson(lessonId: String)
    fun isLessonExpanded(lessonId: String): Boolean

    fun displayLeagueNotAvailable()
    /**
     * The message defaults to null, so callers can show the badge with only the weekly-winner
     * flag.
     */
    fun showLeaderboardBadge(isWeeklyWinner: Boolean, message: String? = null)
    fun hideLeaderboardBadge()
    fun showMobileUsageWarning(objectiveComponent: ObjectiveComponent)
    fun showMcGrawHillTestPaywallRedirect(redirectBannerUrl: String)
    fun openLeaderboard()
    fun resetDeepLinkAction()

    fun showLiveBanner()

    /**
     * This defaults to false, so a plain call does not ask for the survey.
     */
    fun initializeIntercom(openNpsSurvey: Boolean = false)
}
