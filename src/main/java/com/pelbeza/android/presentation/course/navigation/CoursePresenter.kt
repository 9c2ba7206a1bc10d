/*
 * Presenter for the course screen. It drives CourseView from use-case results and session
 * preferences, and each asynchronous load is registered through addSubscription on the shared
 * composite subscription. loadCourse shows the loading state, then hands the view and the idling
 * resource holder to CourseAndProgressObserver. handleDeeplink routes a deep link to a lesson, a
 * unit or the study plan, and with no link it loads the last accessed lesson. Scroll callbacks
 * compare each position with the last one stored to show or hide the toolbar.
 */
package com.pelbeza.android.presentation.course.navigation

import com.pelbeza.android.basepresentation.BasePresenter
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.Course
import com.pelbeza.android.common.course.model.Lesson
import com.pelbeza.android.common.deeplink.DeepLinkAction
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PelbezaCompositeSubscription
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.domain.course.LoadCourseToolbarIconsUseCase
import com.pelbeza.android.domain.course.LoadUpdatedCourseWithProgressUseCase
import com.pelbeza.android.domain.navigation.LoadCourseUseCase
import com.pelbeza.android.domain.navigation.LoadLastAccessedLessonUseCase
import com.pelbeza.android.domain.progress.LoadProgressUseCase
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase
import com.pelbeza.android.presentation.course.CourseAndProgressObserver
import com.pelbeza.android.presentation.course.CourseIconsObserver
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView
import com.pelbeza.android.presentation.profile.UserLoadedObserver
import com.pelbeza.android.repository.ab_test.DiscountAbTest
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource

class CoursePresenter(pelbezaCompositeSubscription: PelbezaCompositeSubscription, private val view: CourseView, private val userView: UserLoadedView, private val courseAndProgressUseCase: LoadUpdatedCourseWithProgressUseCase, private val loadProgressUseCase: LoadProgressUseCase, private val loadLastAccessedLesson: LoadLastAccessedLessonUseCase, private val loadLoggedUserUseCase: LoadLoggedUserUseCase, private val discountAbTest: DiscountAbTest, private val sessionPreferencesDataSource: SessionPreferencesDataSource, private val idlingResourceHolder: IdlingResourceHolder, private val updateLoggedUserUseCase: UpdateLoggedUserUseCase, private val loadCourseToolbarIconsUseCase: LoadCourseToolbarIconsUseCase, private val partnersDataSource: PartnersDataSource) : BasePresenter(pelbezaCompositeSubscription) {
    /**
     * Holds the previous scroll position and is overwritten at the end of every onScrolled call,
     * so each comparison is against the immediately preceding event.
     */
    private var lastScrollY: Int = 0
    private var lastScrollX: Int = 0

    fun loadLearningLanguage(): Language {
        return this.sessionPreferencesDataSource.getLastLearningLanguage()
    }

    fun loadUser() {
        addSubscription(this.loadLoggedUserUseCase.execute(UserLoadedObserver(this.userView), BaseInteractionArgument()))
    }

    fun onLessonClicked(remoteId: String?) {
        // Acts as a toggle: an expanded lesson collapses, any other lesson expands.
        if (this.view.isLessonExpanded(remoteId)) {
            this.view.collapseLesson(remoteId!!)
        } else {
            this.view.expandLesson(remoteId)
        }
    }

    fun onScrolled(newX: Int, newY: Int) {
        // An unchanged Y means horizontal movement. From (10,100) to (30,100), X grows, so the
        // toolbar shows. From (0,100) to (0,80), Y shrinks, so it also shows.
        when {
            newY == this.lastScrollY -> toggleToolbarOnScrollX(newX)
            else -> toggleToolbarOnScrollY(newY)
        }
        this.lastScrollX = newX
        this.lastScrollY = newY
    }

    fun onMcGrawHillTestClicked(lessonTestId: String, isEligibleForMcgHillTest: Boolean, courseLanguage: Language, userHasMcgrawhillToken: Boolean) {
        // Eligibility is checked first, so an ineligible user gets the paywall even with a token.
        // Only an eligible user with a token sees the lose-progress warning.
        if (!isEligibleForMcgHillTest) {
            this.view.showMcGrawHillTestPaywallRedirect(lessonTestId)
        } else if (userHasMcgrawhillToken) {
            this.view.showCertificateLoseProgressWarning(lessonTestId, courseLanguage)
        } else {
            this.view.showTestIntroduction(lessonTestId, courseLanguage)
        }
    }

    fun reloadProgress(courseLanguage: Language) {
        addSubscription(this.loadProgressUseCase.execute(ProgressLoadedObserver(this.view), LoadProgressUseCase.InteractionArgument(courseLanguage, true)))
    }

    fun handleDeeplink(deepLinkAction: DeepLinkAction?, course: Course) {
        // A non-null action of any type not listed matches no branch and does nothing.
        when {
            deepLinkAction is DeepLinkAction.GoToLesson -> openLesson(deepLinkAction, course)
            deepLinkAction is DeepLinkAction.GoToLessonInLevel -> openLessonInLevel(deepLinkAction, course)
            deepLinkAction is DeepLinkAction.OpenUnit -> openUnit(deepLinkAction)
            deepLinkAction is DeepLinkAction.OpenStudyPlan -> this.view.openStudyPlan()
            deepLinkAction is DeepLinkAction.CreateStudyPlan -> this.view.openStudyPlanOnboarding()
            deepLinkAction == null -> openLastAccessedLesson()
        }
    }

    fun onUserBecomePremium(courseLanguage: Language, interfaceLanguage: Language) {
        // The languages travel with the observer, because the update result needs them for the
        // follow-up screen refresh.
        addSubscription(this.updateLoggedUserUseCase.execute(PremiumUserUpdatedObserver(this.view, courseLanguage, interfaceLanguage), BaseInteractionArgument()))
    }

    fun saveLastAccessedComponent(remoteId: String) {
        this.sessionPreferencesDataSource.saveLastAccessedActivity(remoteId)
    }

    fun loadCourse(courseLanguage: Language, interfaceLanguage: Language, deleteOldProgress: Boolean) {
        // Incremented before the load starts; the same holder is given to the observer handling
        // the result.
        this.idlingResourceHolder.increment("Loading course")
        this.view.showLoadingCourse()
        this.view.updateLanguageFlagToolbar(courseLanguage)
        // The loading state and flag appear at once; the course and progress arrive later through
        // the observer.
        addSubscription(this.courseAndProgressUseCase.execute(CourseAndProgressObserver(this.view, this.idlingResourceHolder), LoadUpdatedCourseWithProgressUseCase.InteractionArgument(LoadCourseUseCase.InteractionArgument(courseLanguage, interfaceLanguage, deleteOldProgress))))
    }

    fun goToLesson(remoteId: String?) {
        when {
            this.view.isLessonExpanded(remoteId) -> this.view.moveToLesson(remoteId)
            else -> this.view.expandLesson(remoteId)
        }
    }

    fun loadToolbarIcons(language: Language) {
        addSubscription(this.loadCourseToolbarIconsUseCase.execute(CourseIconsObserver(this.view), LoadCourseToolbarIconsUseCase.InteractionArgument(language)))
    }

    private fun openLastAccessedLesson() {
        addSubscription(this.loadLastAccessedLesson.execute(LoadedLastLessonObserver(this), BaseInteractionArgument()))
    }

    private fun openLessonInLevel(deepLinkAction: DeepLinkAction.GoToLessonInLevel, course: Course) {
        val lessonNumberInLevel = deepLinkAction.lessonInLevel
        val levelName = deepLinkAction.levelName
        // The lesson and its first unit are found at the same position among the level's
        // non-review lessons. Both are saved as last accessed before navigating, so an empty id
        // from a bad position is saved as well.
        val firstLessonRemoteId = getLessonRemoteIdInLevel(levelName, lessonNumberInLevel, course)
        val unitRemoteId = findFirstUnitIdFromLessonByPositionInLevel(lessonNumberInLevel, course.getLessonsForLevelId(levelName))
        this.sessionPreferencesDataSource.saveLastAccessedLessonId(course.getLanguage(), firstLessonRemoteId)
        this.sessionPreferencesDataSource.saveLastAccessedUnitId(unitRemoteId)
        goToLesson(firstLessonRemoteId)
    }

    private fun openLesson(deepLinkAction: DeepLinkAction.GoToLesson, course: Course) {
        val objectiveRemoteId = deepLinkAction.objectiveRemoteId
        this.sessionPreferencesDataSource.saveLastAccessedLessonId(course.getLanguage(), objectiveRemoteId)
        goToLesson(objectiveRemoteId)
    }

    private fun openUnit(deepLinkAction: DeepLinkAction.OpenUnit) {
        val unitRemoteId = deepLinkAction.unitId
        // An empty unit id defers to the view's next-up handling instead of opening a unit.
        if (unitRemoteId.length > 0) {
            this.view.openLastAccessedUnit(unitRemoteId)
        } else {
            this.view.onNextUpButtonClicked()
        }
    }

    /**
     * Called only for non-premium users, from handleUserLoaded.
     */
    private fun updateUpgradeButtonText() {
        when {
            this.discountAbTest.isDiscountOn() -> this.view.setUpgradeButtonDiscountText()
            else -> this.view.setUpgradeButtonOriginalText()
        }
    }

    private fun toggleToolbarOnScrollY(newY: Int) {
        when {
            // A smaller Y means scrolling back up, so the toolbar shows. Equal Y never reaches
            // here, because onScrolled sends that case to the X check.
            newY < this.lastScrollY -> this.view.showToolbar()
            else -> this.view.hideToolbar()
        }
    }

    private fun toggleToolbarOnScrollX(newX: Int) {
        when {
            // Equal X matches neither branch, leaving the toolbar as it is.
            newX > this.lastScrollX -> this.view.showToolbar()
            newX < this.lastScrollX -> this.view.hideToolbar()
        }
    }

    // Review lessons are skipped when counting the position inside the level
    private fun getLessonRemoteIdInLevel(level: String, indexInLevel: Int, course: Course): String {
        val lessons: List<Lesson> = course.getLessonsForLevelId(level)
        // Indexes count only after review lessons are removed. For [L1, Review, L2, L3] and index
        // 1 the result is L2. A negative or too-large index gives null.
        var firstLessonInLevel = lessons.filter { !it.isReview() }.filterIndexed { i, _ -> i == indexInLevel }.map { it.getRemoteId() }.firstOrNull()
        // A missing lesson becomes an empty string, which is then saved and passed to goToLesson.
        if (firstLessonInLevel == null) {
            firstLessonInLevel = ""
        }
        return firstLessonInLevel
    }

    fun findFirstUnitIdFromLessonByPositionInLevel(indexInLevel: Int, lessons: List<Lesson>?): String {
        // A null or empty level yields an empty unit id.
        if (lessons == null || lessons.isEmpty()) {
            return ""
        }
        var firstUnitIdFromLesson = lessons.filter { !it.isReview() }.filterIndexed { i, _ -> i == indexInLevel }.map {
            // A lesson's first child is taken as its first unit; a lesson without children gives
            // an empty string.
            if (it.getChildren() != null && !it.getChildren().isEmpty()) it.getChildren()[0].getRemoteId() else ""
        }.firstOrNull()
        if (firstUnitIdFromLesson == null) {
            firstUnitIdFromLesson = ""
        }
        return firstUnitIdFromLesson
    }

    fun handleUserLoaded(user: User) {
        when {
            // Premium users lose the merchandise banner. Others first get the upgrade text chosen
            // by the discount test, then the banner.
            user.isPremium() -> this.view.hideMerchandiseBanner()
            else -> {
                updateUpgradeButtonText()
                this.view.showMerchandiseBanner()
            }
        }
        this.view.notifyCourseListDataSetChanged()
        this.view.setUserPremium(user.isPremium())
        when {
            // The partner banner is only ever shown here, never hidden.
            this.partnersDataSource.hasPartnerDashboardImage() -> this.view.showPartnerBanner(this.partnersDataSource.getPartnerDashboardImage())
        }
    }

    fun scheduleRedownloadLessons(courseLanguage: Language?) {
        // A null language schedules nothing.
        if (courseLanguage != null) {
            for (idLesson in this.sessionPreferencesDataSource.getDownloadedLessons(courseLanguage)) {
                // Each downloaded lesson costs one idling increment and one download request, sent
                // with an empty title and illustration URL.
                this.idlingResourceHolder.increment("Start downloading component")
                this.view.onDownloadLesson(idLesson, "", "", courseLanguage)
            }
        }
    }

    fun canDownloadLesson(componentId: String, eligibleForFreeContent: Boolean): Boolean {
        // Returns true only for an eligible user who has already seen the offline introduction.
        // Otherwise the paywall, which takes precedence, or the introduction is shown and false is
        // returned.
        if (!eligibleForFreeContent) {
            this.view.showOfflineModePaywallRedirect(componentId)
        } else if (!this.sessionPreferencesDataSource.hasSeenOfflineIntroduction()) {
            this.view.showOfflineModeIntroduction(componentId)
        } else {
            return true
        }
        return false
    }

    fun setupNextUpButton() {
        when {
            this.sessionPreferencesDataSource.isNextUpButtonHidden() -> this.view.hideNextUpButton()
            else -> this.view.showNextUpButton()
        }
    }

    fun onNextUpButtonClicked() {
        this.view.sendEventNextUpButtonTapped()
        // The interaction is counted before navigating, whichever unit opens.
        this.sessionPreferencesDataSource.increaseNextUpButtonInteractions()
        val lastAccessedUnitId = this.sessionPreferencesDataSource.getLastAccessedUnitId()
        // With no saved unit, or a blank one, the first unit opens.
        if (lastAccessedUnitId == null || lastAccessedUnitId.isBlank()) {
            this.view.openFirstUnit()
        } else {
            this.view.openLastAccessedUnit(lastAccessedUnitId)
        }
    }

    fun onDownloadLesson(id: String, title: String, illustrationUrl: String, courseLanguage: Language) {
        // Uses the same idling label as scheduleRedownloadLessons.
        this.idlingResourceHolder.increment("Start downloading component")
        this.view.onDownloadLesson(id, title, illustrationUrl, courseLanguage)
    }

    fun onUserUpdatedToPremium(user: User, courseLanguage: Language, interfaceLanguage: Language) {
        // Runs after the user update. The course is reloaded with deleteOldProgress set to true.
        // Premium is then forced on, even though handleUserLoaded already applied the user's own
        // flag.
        handleUserLoaded(user)
        loadCourse(courseLanguage, interfaceLanguage, true)
        this.view.setUserPremium(true)
        this.view.dismissPaywallRedirect()
    }
}
