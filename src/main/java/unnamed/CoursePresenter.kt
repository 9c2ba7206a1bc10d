/*
 * Drives the course dashboard screen. It reacts to lifecycle, scroll, click and deep-link events
 * from the lesson list view, decides which screen, banner or dialog the view shows, and starts use
 * cases whose observers push results back into the view. The current course pack id and learning
 * language are read from session preferences on each call, so a language stored in onViewCreated
 * affects every later load. A typical start is onViewCreated, then onCreateView loading the user,
 * then onUserLoadedSuccess choosing between a course reload, a progress reload or deep-link
 * handling, with onResume refreshing leaderboard, points and toolbar icons. The only mutable
 * fields are previousX and previousY, which keep the last scroll values between onScrolled calls.
 */
package unnamed

import com.pelbeza.android.common.analytics.NextUpSourcePage
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.live.LiveBannerType
import com.pelbeza.android.common.referral.ReferralBannerType
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.common.vocab.ReviewType
import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.repository.ab_test.NextUpSocialABCExperiment
import kotlinx.coroutines.launch
import java.util.ArrayList

class CoursePresenter(pelbezaCompositeSubscription: PelbezaCompositeSubscription, private val view: LessonListFragment, private val courseAndProgressUseCase: LoadCourseWithProgressUseCase, private val loadUserLeaderboardContentUseCase: LoadUserLeaderboardContentUseCase,
                      private val loadProgressUseCase: LoadProgressUseCase, private val loadLastAccessedLesson: LoadLastAccessedLessonUseCase, private val loadLoggedUserUseCase: LoadLoggedUserUseCase, private val sessionPreferences: SessionPreferencesDataSource,
                      private val updateLoggedUserUseCase: UpdateLoggedUserUseCase, private val loadCourseToolbarIconsUseCase: LoadCourseToolbarIconsUseCase, private val partnersDataSource: PartnersDataSource, private val saveLastAccessedUnitUseCase: ProgressSaveUseCase,
                      private val loadLastAccessedUnitUseCase: LoadLastAccessedUnitUseCase, private val saveLastAccessedLessonUseCase: SaveLastAccessedLessonUseCase, private val getNextUpSocialUseCase: NextUpButtonStateUseCase,
                      private val getNextUpButtonStateUseCase: GetContinueStudyingUseCase,
                      private val loadVocabReviewUseCase: LoadVocabReviewUseCase, private val loadGrammarActivityUseCase: GrammarReviewUseCase, private val referralResolver: SocialFriendshipPresenter, private val premiumChecker: PremiumChecker, private val liveBannerResolver: LiveBannerResolver,
                      private val loadUserLiveLessonTokenUseCase: LoadLiveLessonTokenUseCase, private val leaderboardUserDynamicVariablesResolver: LeaderboardUserDynamicVariablesResolver, private val pointAwardsUseCase: PointAwardsUseCase, private val networkTypeChecker: MobileDataChecker,
                      private val studyPlanSummaryUseCase: StudyPlanSummaryUseCase, private val fetchPromotionUseCase: FetchPromotionUseCase, private val promotionHolder: PromotionHolder, private val nextUpSocialABCExperiment: NextUpSocialABCExperiment,
                      private val loadCachedProgressForUnitUseCase: GetLastCachedUnitUseCase, private val loadActivityWithExerciseUseCase: LoadActivityWithExerciseUseCase, private val unitUiDomainMapper: UnitWithProgressMapper,
                      private val openActivityFromDashboardExperiment: OpenActivityFromDashboardExperiment, private val dailyFreeLessonExperiment: DailyFreeLessonExperiment, private val interfaceLanguage: Language) : BasePresenter(pelbezaCompositeSubscription) {

    // The leaderboard is offered only when the learning language is not nl, compared by reference
    // with !==, and the user is not a B2B league member.
    fun isLeaderboardAvailable(): Boolean {
        return loadLearningLanguage() !== Language.nl && !sessionPreferences.isUserB2BLeagueMember
    }

    fun fetchPromotion() {
        // The fetched promotion is only stored in promotionHolder; the view is not updated here.
        addSubscription(fetchPromotionUseCase.execute(UseCaseObserver({ promotionHolder.setPromotion(it) }), UseCaseArgument()))
    }

    // Last x value passed to onScrolled; toggleToolbarByScrollDirection compares the new x against
    // it.
    private var previousX: Int = 0
    // Last vertical offset passed to onScrolled; equality with the new offset decides which toggle
    // method runs.
    private var previousY: Int = 0

    fun refreshBannersAndCourseList() {
        // Banners are hidden and chosen again before the list is told its data changed.
        showHideBanners()

        view.notifyCourseListDataSetChanged()
    }

    // Maps the cached unit to its UI model in the current learning language, then opens the first
    // uncompleted available activity directly. If none is left, for example every activity is
    // done, the unit details screen opens instead.
    fun openUnitOrActivity(unitWithProgress: GetLastCachedUnitUseCase.UnitWithProgress, unitClickedData: UnitClickedData, sourcePage: String) {
        val
        uiUnit = unitUiDomainMapper.lowerToUpperLayer(unitWithProgress, loadLearningLanguage()).unit
        val firstUnfinishedActivityForUnit = UiUnitHelper.findFirstUncompletedActivityAvailable(uiUnit)
        if (firstUnfinishedActivityForUnit == null) {
            view.openUnitDetailsScreen(unitClickedData, sourcePage)
        } else {
            openActivity(firstUnfinishedActivityForUnit.getId(), uiUnit.id)
        }
    }

    // If the list already has content and the course is not being switched, only progress reloads.
    // Otherwise a deep link is routed by premium status, and with no deep link the whole course
    // reloads. Example: adapter empty and no deep link leads to reloadCourse; adapter filled but
    // switching course also reloads the course.
    fun loadCourseOrProgress(courseListAdapterIsEmpty: Boolean, notSwitchingCourse: Boolean, hasCourseDeepLink: Boolean) {
        if (!courseListAdapterIsEmpty && notSwitchingCourse) {
            if (!courseListAdapterIsEmpty) {
                reloadProgress()
            }
        } else {
            val userPremium = premiumChecker.isUserPremium()
            if (hasCourseDeepLink && userPremium) {
                view.handleCourseDeeplinkForPremiumUser()
            } else if (hasCourseDeepLink && !userPremium) {
                view.handleCourseDeeplinkForFreeUser()
            } else {
                reloadCourse()
            }
            // Whenever a deep link was present, the view resets its deep link action after either
            // handler has run.
            if (hasCourseDeepLink) {
                view.resetDeepLinkAction()
            }
        }
    }

    // Results go to LessonListFragmentObserver; the interface language comes from the constructor
    // and forceReload is passed through unchanged.
    fun loadCourseWithProgress(showProgress: Boolean, coursePackId: String, language: Language, forceReload: Boolean) {
        addSubscription(courseAndProgressUseCase.execute(LessonListFragmentObserver(view, showProgress), LoadCourseWithProgressUseCase.LoadCourseArgument(LoadCourseUseCase.CourseArgument(coursePackId, language, interfaceLanguage, forceReload))))
    }

    // Returns true only for a premium user who has seen the offline intro and is not about to
    // download a video lesson over mobile data. Each other case shows a view prompt and returns
    // false. Example: premium, intro seen, on mobile data, lesson with video leads to the mobile
    // warning and false.
    fun canDownloadLesson(uiLesson: UiLesson): Boolean {
        if (!isUserPremium()) {
            view.showOfflineModePaywallRedirect(uiLesson.id)
        } else if (!sessionPreferences.hasSeenOfflineIntroduction()) {
            view.onShowIntroEvent(uiLesson)
        } else {
            if (networkTypeChecker.isMobileData() && uiLesson.containsVideoActivity()) {
                view.showMobileUsageWarning(uiLesson)
            } else {
                return true
            }
        }
        return false
    }

    // The position counts only non-review lessons of the level. Example: lessons A, R (review), B
    // with position 1 gives the remoteId of B. A negative or out-of-range position gives an empty
    // string.
    fun findLessonIdByPositionInLevel(levelId: String, lessonListPosition: Int, course: Course): String {
        val lessonsForLevelId = course.getLessonsForLevelId(levelId)
        val lessons = ArrayList<Lesson>()
        for (l in lessonsForLevelId) {
            if (!l.isReview) {
                lessons.add(l)
            }
        }
        var index = 0
        // index grows on every element, so only the element whose zero-based index equals the
        // position is kept, giving at most one result.
        val result = lessons.mapNotNull { if (index++ == lessonListPosition) it else null }
        val ids = result.map { it.remoteId }
        return ids.firstOrNull() ?: ""
    }

    fun isUserPremiumWithoutPremiumPlus(): Boolean {
        return premiumChecker.isUserPremiumAndNotPremiumPlus()
    }

    // Resolves the level name and position to a lesson id and its first unit id, stores both as
    // last accessed for the current pack and course language, then scrolls to or expands the
    // lesson. The saves use EmptyCompletableObserver and goToLesson does not wait for them.
    private fun openLessonDeeplink(lessonDeepLinkAction: DeepLinkAction.LessonSelection, course: Course) {
        val position = lessonDeepLinkAction.lessonInLevel
        val levelId = lessonDeepLinkAction.levelName
        val lessonId = findLessonIdByPositionInLevel(levelId, position, course)
        val unitId = findFirstUnitIdFromLessonByPositionInLevel(position, course.getLessonsForLevelId(levelId))
        val coursePackId = loadCoursePackId()
        addGlobalSubscription(saveLastAccessedUnitUseCase.execute(EmptyCompletableObserver(), ProgressSaveUseCase.Argument(unitId, coursePackId, course.language)))
        addGlobalSubscription(saveLastAccessedLessonUseCase.execute(EmptyCompletableObserver(), SaveLastAccessedLessonUseCase.Argument(lessonId, coursePackId, course.language)))
        goToLesson(lessonId)
    }

    // Uses the same non-review filtering as findLessonIdByPositionInLevel, but returns the
    // remoteId of the matched lesson's first child. A null or empty list, no match, or a lesson
    // without children gives an empty string.
    fun findFirstUnitIdFromLessonByPositionInLevel(currentLessonPosition: Int, dbLessons: List<Lesson>?): String {
        var unitRemoteId = ""

        if (dbLessons == null || dbLessons.isEmpty()) {
            return unitRemoteId
        }

        val lessons = ArrayList<Lesson>()
        for (lesson in dbLessons) {
            if (!lesson.isReview) {
                lessons.add(lesson)
            }
        }

        var index = 0
        val result = lessons.mapNotNull { if (index++ == currentLessonPosition) it else null }
        val ids = result.map {
            // Null children count the same as an empty list.
            if ((it.children?.isNotEmpty()?:false)) {
                val child = it.children!![0]
                child.remoteId
            } else {
                ""
            }
        }
        unitRemoteId = ids.firstOrNull() ?: ""
        return unitRemoteId
    }

    // The last accessed lesson is saved only when the objective id is non-null, while goToLesson
    // runs with the id even when it is null.
    private fun openObjectiveDeeplink(objectiveDeepLinkAction: DeepLinkAction.ObjectiveSelection, course: Course) {
        val objectiveRemoteId = objectiveDeepLinkAction.objectiveRemoteId
        val coursePackId = loadCoursePackId()
        objectiveRemoteId?.let { addGlobalSubscription(saveLastAccessedLessonUseCase.execute(EmptyCompletableObserver(), SaveLastAccessedLessonUseCase.Argument(it, coursePackId, course.language))) }
        goToLesson(objectiveRemoteId)
    }

    // An already expanded lesson is scrolled to; a collapsed one is expanded instead.
    fun goToLesson(lessonId: String?) {
        if (view.isLessonExpanded(lessonId)) {
            view.moveToLesson(lessonId)
        } else {
            view.expandLesson(lessonId)
        }
    }

    fun openNextActivity() {
        view.openNextActivity()
    }

    // Each deep link variant is sent to its handler; a null action means no deep link and opens
    // the last accessed lesson.
    fun handleDeeplink(deepLinkAction: DeepLinkAction?, course: Course) {
        when (deepLinkAction) {
            is DeepLinkAction.ObjectiveSelection ->
                openObjectiveDeeplink(deepLinkAction, course)
            is DeepLinkAction.PlacementTest ->
                openPlacementTestScreen()
            is DeepLinkAction.LessonSelection ->
                openLessonDeeplink(deepLinkAction, course)
            is DeepLinkAction.UnitSelection ->
                openUnitDeeplink(deepLinkAction)
            is DeepLinkAction.GrammarTopic ->
                openGrammarDeeplink(deepLinkAction)
            is DeepLinkAction.StudyPlan ->
                view.openStudyPlan(deepLinkAction.source)
            is DeepLinkAction.StudyPlanOnboarding ->
                view.openStudyPlanOnboarding()
            is DeepLinkAction.NextActivity ->
                openNextActivity()
            is DeepLinkAction.PremiumPlusFreeTrialPaywall ->
                view.openPremiumPlusFreeTrialPaywall()
            is DeepLinkAction.ReferralPage ->
                view.openReferralPage()
            null ->
                openLastAccessedLesson()
        }
    }

    fun openGrammarDeeplink(deepLinkAction: DeepLinkAction.GrammarTopic) {
        val topicId = deepLinkAction.topicId
        val sourcePage = deepLinkAction.sourcePage
        view.openGrammarUnit(topicId, sourcePage)
    }

    fun isUserPremium(): Boolean {
        return premiumChecker.isUserPremium()
    }

    fun isUserPremiumAndNotPremiumPlus(): Boolean {
        return premiumChecker.isUserPremiumAndNotPremiumPlus()
    }

    // An empty unit id falls back to opening the next unit.
    fun openUnitDeeplink(unitDeepLinkAction: DeepLinkAction.UnitSelection) {
        val unitId = unitDeepLinkAction.unitId
        if (unitId.isNotEmpty()) {
            view.openLastAccessedUnit(unitId)
        } else {
            view.openNextUnit()
        }
    }

    // The toolbar shows when the value is larger than previousX, hides when smaller and stays as
    // it is when equal. onScrolled calls this only when the vertical offset is unchanged, passing
    // x.
    fun toggleToolbarByScrollDirection(yPosition: Int) {
        if (yPosition > previousX) {
            view.showToolbar()
        } else if (yPosition < previousX) {
            view.hideToolbar()
        }
    }

    // Shows the toolbar when the offset fell below previousY and hides it otherwise. Example:
    // previousY 300 and a new value of 250 shows it; 350 hides it.
    fun toggleToolbarByScrollPosition(yPosition: Int) {
        if (yPosition < previousY) {
            view.showToolbar()
        } else {
            view.hideToolbar()
        }
    }

    // When leagues are flagged unavailable, the view is told and the leaderboard is refreshed,
    // which itself loads only if the leaderboard is available.
    fun leagueButtonClicked() {
        val leaguesAvailable = sessionPreferences.leaguesAvailable
        if (leaguesAvailable) {
            view.openLeaderboard()
        } else {
            view.displayLeagueNotAvailable()
            refreshLeaderboard()
        }
    }

    // Loading state and the language flag update run first. The experiment fetch is launched in a
    // coroutine and not awaited here, so the course load starts right after the launch call
    // returns.
    fun loadCourse(coursePackId: String, courseLanguage: Language, showProgress: Boolean, forceReload: Boolean = false) {
        view.showLoading()
        view.updateLanguageFlagToolbar(courseLanguage)
        launch {
            if(dailyFreeLessonExperiment.shouldEnableExpriment()) {
                dailyFreeLessonExperiment.fetchApiCompletedLessons()
            }
        }
        loadCourseWithProgress(showProgress, coursePackId, courseLanguage, forceReload)
    }

    fun loadCoursePackId(): String {
        return sessionPreferences.currentCourseId
    }

    fun loadInterfaceLanguage(): Language {
        return interfaceLanguage
    }

    fun loadLearningLanguage(): Language {
        return sessionPreferences.lastLearningLanguage
    }

    fun loadToolbarIcons() {
        addSubscription(loadCourseToolbarIconsUseCase.execute(ToolbarIconsObserver(view), LoadCourseToolbarIconsUseCase.Argument(loadLearningLanguage(), interfaceLanguage)))
    }

    fun loadUser() {
        addSubscription(loadLoggedUserUseCase.execute(LoggedUserObserver({ onUserLoadedSuccess(it) }), UseCaseArgument()))
    }

    // The experiment picks the social next-up flow or the plain button state; both deliver results
    // to ButtonStateObserver.
    fun loadWeakVocabEntities(weakMediumStrengths: MutableList<Int>) {
        if (nextUpSocialABCExperiment.useSocialFlow()) {
            loadNextUpSocial(weakMediumStrengths)
        } else {
            loadNextUpButtonState(weakMediumStrengths)
        }
    }

    // refreshButtonPosition is forwarded unchanged and is null unless a caller passes it, as
    // setLeagueAvailability does.
    fun showLeaderboardBadge(loadAllLeagues: Boolean, refreshButtonPosition: String? = null) {
        if (isLeaderboardAvailable()) {
            view.showLeaderboardBadge(loadAllLeagues, refreshButtonPosition)
        } else {
            view.hideLeaderboardBadge()
        }
    }

    // The summary is loaded for the current learning language; the observer also receives the
    // saved active study plan language, source, tier and the overview flag to decide where to
    // navigate.
    fun navigateToStudyPlan(source: StudyPlanOnboardingSource, tier: Tier?, openCourseOverview: Boolean = true) {
        val language = sessionPreferences.savedActiveStudyPlanLanguage
        addSubscription(studyPlanSummaryUseCase.execute(StudyPlanSummaryObserver(view, loadLearningLanguage(), language, source, tier,
            openCourseOverview
        ), StudyPlanSummaryUseCase.Argument(loadLearningLanguage())))
    }

    // True only when the user came from the home screen and the dashboard activity experiment is
    // off; onStart sets the home-screen flag to true.
    fun shouldOpenActivityFromDashboard() = sessionPreferences.isFromHomeScreen && !openActivityFromDashboardExperiment.isEnabled()

    // On first launch the loader activity opens before the user load starts.
    fun onCreateView(isFirstTimeLaunch: Boolean) {
        if (isFirstTimeLaunch) {
            view.openFirstLessonLoaderActivity()
        }
        loadUser()
    }

    fun onDownloadLesson(id: String, title: String, illustrationUrl: String) {
        view.onDownloadLesson(id, title, illustrationUrl, loadLearningLanguage())
    }

    fun onLessonClicked(ancestorId: String?) {
        if (view.isLessonExpanded(ancestorId)) {
            view.collapseLesson(ancestorId!!)
        } else {
            view.expandLesson(ancestorId)
        }
    }

    // Checks run in order: a non-premium user gets the paywall, a certificate holder gets the
    // lose-progress warning, and anyone else gets the test introduction, which is also told
    // whether the user is premium without premium plus.
    fun onMcGrawHillTestClicked(lessonTestId: String, userPremium: Boolean, userAlreadyHasTheCertificate: Boolean) {
        if (!userPremium) {
            view.showMcGrawHillTestPaywallRedirect(lessonTestId)
        } else if (userAlreadyHasTheCertificate) {
            view.showCertificateLoseProgressWarning(lessonTestId, loadLearningLanguage())
        } else {
            view.showTestIntroduction(lessonTestId, loadLearningLanguage(), isUserPremiumWithoutPremiumPlus())
        }
    }

    // The tap event and the interaction counter are recorded before the last accessed unit is
    // loaded; NextUnitObserver handles the result.
    fun onNextUnitButtonClicked(page: NextUpSourcePage?) {
        view.sendEventNextUpButtonTapped(page)
        sessionPreferences.increaseNextUnitButtonInteractions()
        addSubscription(loadLastAccessedUnitUseCase.execute(NextUnitObserver(view), LoadLastAccessedUnitUseCase.Argument(loadCoursePackId(), loadLearningLanguage())))
    }

    // The first unit and activity open at most once after registration, because the preference is
    // set before opening and later calls with the same flags then do nothing.
    fun onProgressLoaded(isFirstLesson: Boolean, isFirstUnit: Boolean) {
        if (isFirstLesson) {
            if (isFirstUnit && !sessionPreferences.hasOpenedFirstActivityAfterRegistration) {
                sessionPreferences.setOpenedFirstActivityAfterRegistration(true)
                view.openFirstUnitAndFirstActivityAfterRegistration()
            }
        }
    }

    // All steps run in one launched coroutine, in order: experiment work (fetch, countdown timer,
    // and the unlock dialog with its shown flag set first), then leaderboard refresh, points,
    // badge and toolbar icons.
    fun onResume() {
        launch {
            with(dailyFreeLessonExperiment) {
                if (shouldEnableExpriment()) {
                    fetchApiCompletedLessons()
                    setCountdownTimerAfterLoginIfRequire()
                    if (shouldShowOnStartFreeLessonDialog()) {
                        setFreeLessonDialogShown(true)
                        view.showUnlockingLessonAvailableDialog()
                    }
                }
            }
            refreshLeaderboard()
            refreshCourseView()
            showLeaderboardBadge(false)
            loadToolbarIcons()
        }
    }

    // Shows loading, then requests a grammar review for the given topic and bucket, either of
    // which may be null, reported under the smart_review source.
    fun onReviewGrammarbFabClicked(topicId: String?, bucketId: String?) {
        view.showLoading()
        val learningLanguage = sessionPreferences.lastLearningLanguage
        val argument = GrammarReviewUseCase.Argument(interfaceLanguage, learningLanguage, topicId, bucketId)
        addSubscription(loadGrammarActivityUseCase.execute(SmartReviewObserver(view, learningLanguage, SourcePage.smart_review), argument))
    }

    // A change in the vertical offset decides by position; an unchanged offset falls back to the
    // direction check on x. Both stored values are updated after the toggle, so each call compares
    // against the previous event.
    fun onScrolled(x: Int, newYPosition: Int) {
        if (newYPosition == previousY) {
            toggleToolbarByScrollDirection(x)
        } else {
            toggleToolbarByScrollPosition(newYPosition)
        }
        previousX = x
        previousY = newYPosition
    }

    // Requests a weakness review over the medium and weak strengths, reported under the dashboard
    // source.
    fun onSmartReviewButtonClicked() {
        val learningLanguage = sessionPreferences.lastLearningLanguage
        val args = LoadVocabReviewUseCase.VocabReviewArgs(learningLanguage, interfaceLanguage, ReviewType.WEAKNESS, VocabStrengths.listOfMediumWeakStrengths())
        addSubscription(loadVocabReviewUseCase.execute(ReviewObserver(view, learningLanguage, SourcePage.dashboard), args))
    }

    // reloadProgress reads shouldOpenActivityFromDashboard before this call sets the home-screen
    // flag, so the progress request uses the value stored before this onStart.
    fun onStart() {
        reloadProgress()
        sessionPreferences.setIsFromHomeScreen(true)
    }

    // Toolbar icons reload at once; once the logged user is updated, onUserUpdatedToPremium runs.
    fun onUserBecomePremium() {
        loadToolbarIcons()
        addSubscription(updateLoggedUserUseCase.execute(LoggedUserObserver({ onUserUpdatedToPremium() }), UseCaseArgument()))
    }

    // Banners refresh before the course-or-progress decision, whose three flags are read from the
    // view at this moment.
    fun onUserLoadedSuccess(user: LoggedUser) {
        refreshBannersAndCourseList()
        view.initializeIntercom(user.isB2B)
        loadCourseOrProgress(view.isCourseAdapterEmpty(), view.isNotSwitchingCourseFromOverview(), view.hasCourseRedirectDeepLink())
    }

    // Reloads the course with progress shown and no forced reload, then dismisses the paywall
    // redirect.
    fun onUserUpdatedToPremium() {
        refreshBannersAndCourseList()
        loadCourse(loadCoursePackId(), loadLearningLanguage(), true)
        view.dismissPaywallRedirect()
    }

    // A null course pack keeps the stored learning language; the first badge display loads all
    // leagues.
    fun onViewCreated(coursePack: Language?) {
        if (coursePack != null) {
            sessionPreferences.setLastLearningLanguage(coursePack)
        }
        showLeaderboardBadge(true)
        fetchPromotion()
    }

    // With the daily free lesson experiment on, the clicked lesson id is recorded before routing.
    // With the dashboard experiment on, the click goes through the cached unit lookup; otherwise
    // the details screen opens.
    fun openUnit(data: UnitClickedData, sourcePage: String) {
        if(dailyFreeLessonExperiment.shouldEnableExpriment()) {
            dailyFreeLessonExperiment.setSelectedLessonFromDashboardId(data.lessonId)
        }
        if (openActivityFromDashboardExperiment.isEnabled()) {
            openActivityFromDashboard(data, sourcePage)
        } else {
            view.openUnitDetailsScreen(data, sourcePage)
        }
    }

    // The pack id and language are read from session preferences on each call.
    fun reloadCourse(showProgress: Boolean = true) {
        loadCourse(loadCoursePackId(), loadLearningLanguage(), showProgress)
    }

    fun refreshCourseView() {
        addSubscription(pointAwardsUseCase.execute(PointAwardsObserver(view), PointAwardsUseCase.Argument()))
    }

    // The argument carries shouldOpenActivityFromDashboard as it is at the moment of this call.
    fun reloadProgress() {
        addSubscription(loadProgressUseCase.execute(ProgressObserver(view), LoadProgressUseCase.Argument(loadLearningLanguage(), shouldOpenActivityFromDashboard())))
    }

    fun requestLiveLessonToken() {
        addSubscription(loadUserLiveLessonTokenUseCase.execute(LiveLessonTokenObserver(view), UseCaseArgument()))
    }

    private fun loadNextUpButtonState(weakMediumStrengths: List<Int>) {
        val
        cancelPresentSubscription = GetContinueStudyingUseCase.Params(loadLearningLanguage(), interfaceLanguage, weakMediumStrengths)
        addSubscription(getNextUpButtonStateUseCase.execute(ButtonStateObserver(view), cancelPresentSubscription))
    }

    fun saveLastAccessedComponent(remoteId: String) {
        sessionPreferences.saveLastAccessedActivity(remoteId)
    }

    // The unit save runs asynchronously as a global subscription, while the activity id is written
    // to preferences straight away, independent of that save.
    fun saveLastAccessedUnitAndActivity(unitId: String?, remoteId: String?) {
        addGlobalSubscription(saveLastAccessedUnitUseCase.execute(EmptyCompletableObserver(), ProgressSaveUseCase.Argument(unitId, loadCoursePackId(), loadLearningLanguage())))
        sessionPreferences.saveLastAccessedActivity(remoteId)
    }

    // Queues each downloaded lesson of the learning language for download again, with empty title
    // and illustration URL.
    fun scheduleRedownloadLessons() {
        loadLearningLanguage()
        val lessons = sessionPreferences.getDownloadedLessons(loadLearningLanguage())

        for (lesson in lessons) {
            view.onDownloadLesson(lesson, "", "", loadLearningLanguage())
        }
    }

    // The availability flag is stored first, then the badge refreshes with the icon passed as the
    // refresh button position.
    fun setLeagueAvailability(available: Boolean, icon: String) {
        sessionPreferences.setLeaguesAvailable(available)
        showLeaderboardBadge(false, icon)
    }

    // True only when the league tooltip is unseen and the resolver reports enough completed
    // lessons.
    fun shouldShowLeaderboardSpotlight(): Boolean {
        return !sessionPreferences.hasUserSeenLeagueToolTip && leaderboardUserDynamicVariablesResolver.userCompletedLessonsRequired()
    }

    // Every banner is hidden first, then at most one is shown by priority: partner image,
    // free-trial referral, course referral, live banner, and only when none of these apply, the
    // merchandise banner for free users.
    fun showHideBanners() {
        view.hideAllBanners()
        if (partnersDataSource.hasPartnerDashboardImage()) {
            view.showPartnerBanner(partnersDataSource.getPartnerDashboardImage())
        } else if (referralResolver.shouldShowReferral(ReferralBannerType.course_free_trials)) {
            view.showClaimFreeTrialReferralDashboardBannerView()
        } else if (referralResolver.shouldShowReferral(ReferralBannerType.course)) {
            view.showCourseReferralBannerView()
        } else if (liveBannerResolver.shouldShowLiveBanner(LiveBannerType.course)) {
            view.showLiveBanner()
        }
        else {
            if (premiumChecker.isUserFree()) {
                view.showMerchandiseBanner()
            }
        }
    }

    // Passes null for the fourth argument and the current course id from session preferences.
    private fun loadNextUpSocial(weakMediumStrengths: MutableList<Int>) {
        val
        cancelPresentSubscription = NextUpButtonStateUseCase.Argument(loadLearningLanguage(), interfaceLanguage, weakMediumStrengths, null, sessionPreferences.currentCourseId)
        addSubscription(getNextUpSocialUseCase.execute(ButtonStateObserver(view), cancelPresentSubscription))
    }

    // Builds the course argument from session preferences without a forced reload. Success goes to
    // openUnitOrActivity and failure shows the activity check error.
    private fun openActivityFromDashboard(unitClickedData: UnitClickedData, sourcePage: String) {
        val
        cancelPresentSubscription = LoadCourseUseCase.CourseArgument(sessionPreferences.currentCourseId, sessionPreferences.lastLearningLanguage, interfaceLanguage, false)
        val
        unitArgument = GetLastCachedUnitUseCase.UnitArgument(cancelPresentSubscription, unitClickedData.lessonId, unitClickedData.unitId)

        addSubscription(loadCachedProgressForUnitUseCase.execute(UseCaseObserver(
            { openUnitOrActivity(it, unitClickedData, sourcePage) },
            { view.showErrorCheckingActivity() }
        ), unitArgument))
    }

    // Loads leaderboard content only when isLeaderboardAvailable is true; otherwise nothing
    // happens.
    fun refreshLeaderboard() {
        if (isLeaderboardAvailable()) {
            addSubscription(loadUserLeaderboardContentUseCase.execute(LeaderboardObserver(view, sessionPreferences), UseCaseArgument()))
        }
    }

    // The unit and activity are saved as last accessed before the component opens.
    private fun openActivityComponent(result: LoadActivityWithExerciseUseCase.Result, unitId: String) {
        val remoteId = result.remoteId
        saveLastAccessedUnitAndActivity(unitId, remoteId)
        view.openComponent(remoteId, loadLearningLanguage()) }

    // Builds Activity2 settings from the activity id and both languages; a failed load shows the
    // same error as a failed cached unit lookup.
    fun openActivity(activityId: String, unitId: String) {
        val
        settings = Activity2(activityId, loadLearningLanguage(), interfaceLanguage)
        addSubscription(loadActivityWithExerciseUseCase.execute(UseCaseObserver(
            { openActivityComponent(it, unitId) },
            { view.showErrorCheckingActivity() }
        ), LoadActivityWithExerciseUseCase.Argument(settings)))
    }

    // LastAccessedLessonObserver receives this presenter itself for the current pack and learning
    // language.
    fun openLastAccessedLesson() {
        val coursePackId = loadCoursePackId()
        val language = sessionPreferences.lastLearningLanguage
        addSubscription(loadLastAccessedLesson.execute(LastAccessedLessonObserver(this), LoadLastAccessedLessonUseCase.Argument(coursePackId, language)))
    }

    fun openPlacementTestScreen() {
        view.openPlacementTest()
    }
}
