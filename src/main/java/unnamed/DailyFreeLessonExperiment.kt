/*
 * Decides whether a free user may unlock one extra A1 lesson per day, and which unlock dialogs or
 * lesson states to show. Gating needs four things: a non-ORIGINAL variant, a free user, a
 * qualifying placement result, and a level of a1 or none. Completed A1 lesson ids are held in
 * memory and are filled only by fetchApiCompletedLessons. Until that runs, the set is empty and
 * every count-based check sees zero lessons. Today's unlocked lesson id and the countdown expiry
 * are stored in prefs, so they outlive this object.
 */
package unnamed

import com.pelbeza.android.common.studyplan.PlacementTestDiscountResult
import com.pelbeza.android.repository.ab_test.CodeBlockVariant
import com.pelbeza.android.repository.ab_test.UnlockExperimentAction

class DailyFreeLessonExperiment(abTestExperiment: AbTestExperiment, val prefs: SessionPreferencesDataSource, val premiumChecker: PremiumChecker, val progressRepository: ProgressRepository) : AbTestExperimentBase(abTestExperiment) {

    /**
     * Number of completed A1 lessons after which the daily unlock rules apply.
     */
    private val MINIMUM_INITIAL_LESSONS = 4

    /**
     * Set from outside this class, and read only by shouldShowOnStartFreeLessonDialog so that
     * dialog appears once.
     */
    var isFreeLessonDialogShown = false
    var selectedLessonFromDashboardId = ""
    /**
     * Replaced as a whole by retainLevelAObjectives, never added to in place.
     */
    var completedA1LevelIds: Set<String> = setOf()

    override fun getExperimentName(): String {
        return "Daily free lesson"
    }

    /**
     * Keeps only the completed ids that also appear among the A1 objective ids. For example,
     * completed {x, y, z} with A1 ids {x, z} gives {x, z}; duplicates collapse in toSet.
     */
    fun retainLevelAObjectives(complementedLessons: Set<String>) {
        val complementedA1LevelIds = mutableListOf<String>()

        complementedLessons.forEach { complementedLesson ->
            if (prefs.allLevelAObjectiveIds.contains(complementedLesson)) {
                complementedA1LevelIds.add(complementedLesson)
            }
        }
        completedA1LevelIds = complementedA1LevelIds.toSet()
    }

    fun clearCompletedUnlockedLesson() {
        // If today's unlocked lesson is already finished, it is cleared so
        // hasUnfinishedUnlockedLesson turns false and a new unlock can be offered.
        if (completedA1LevelIds.contains(prefs.unfinishedUnlockedLessonId())) {
            prefs.setUnfinishedUnlockedLessonId(null)
        }
    }

    /**
     * All four checks must pass, and they are evaluated left to right with short-circuiting.
     */
    fun shouldEnableExpriment(): Boolean = (isEnabled()
            && premiumChecker.isUserFree()
            && isPlacementTestEligible()
            && isUserLevelA1OrUnset())

    fun isEnabled(): Boolean = getCodeBlockVariant() != CodeBlockVariant.ORIGINAL

    fun isPlacementTestEligible(): Boolean {
        val result = prefs.getPlacementTestResult()
        var eligible = false
        when (result) {
            // Only these three results qualify; any other result leaves eligible false.
            PlacementTestDiscountResult.Abandoned, PlacementTestDiscountResult.Beginner, PlacementTestDiscountResult.CompleteA1 -> eligible = true
            else -> {}
        }
        return eligible
    }

    fun isUserLevelA1OrUnset(): Boolean =
        prefs.getUserLevelSelected().equals("a1", true) || prefs.getUserLevelSelected() == null

    /**
     * Filtering must come before clearing, because clearCompletedUnlockedLesson checks the freshly
     * filtered set.
     */
    suspend fun fetchApiCompletedLessons() {
        val cachedComplementedLessons = progressRepository.getCompletedLessons()
        retainLevelAObjectives(cachedComplementedLessons)
        clearCompletedUnlockedLesson()
    }

    fun isUnfinishedUnlockedLesson(lessonId: String): Boolean {
        return prefs.unfinishedUnlockedLessonId() == lessonId
    }

    fun hasUnfinishedUnlockedLesson(): Boolean {
        // Both null and empty count as no lesson unlocked.
        return prefs.unfinishedUnlockedLessonId().orEmpty().isNotEmpty()
    }

    fun isInitialLessonsComplete(countCurrent: Boolean): Boolean {
        if (!shouldEnableExpriment()) return false

        // With countCurrent, the lesson in progress counts as done. With 3 completed lessons, true
        // gives 3+1 >= 4, which is true, while false gives 3 >= 4, which is false.
        return if (countCurrent) {
            completedA1LevelIds.size + 1 >= MINIMUM_INITIAL_LESSONS
        } else {
            completedA1LevelIds.size >= MINIMUM_INITIAL_LESSONS
        }
    }

    fun isCountdownExpired(): Boolean {
        return prefs.getCountdownExpireForUnlockLesson() < System.currentTimeMillis()
    }

    fun isRepeatingLesson(): Boolean {
        return completedA1LevelIds.any { it == selectedLessonFromDashboardId }
    }

    fun isLessonA1Level(): Boolean = prefs.getAllLevelAObjectiveIds().contains(selectedLessonFromDashboardId)

    fun isLessonUnlockedByExperiment(objectiveId: String?): Boolean {
        return objectiveId != null && prefs.unfinishedUnlockedLessonId() == objectiveId
    }

    fun setCountdownExpire() {
        prefs.setCountdownExpireForUnlockLesson(getNextMidnightInMillis())
    }

    fun setCountdownTimerAfterLoginIfRequire() {
        // Only acts while prefs still hold the default expiry, so a countdown that is already
        // running is not pushed to a later midnight after login.
        if (prefs.getCountdownExpireForUnlockLesson() == SessionPreferencesDataSource.COUNTDOWN_UNLOCK_LESSON_DEFAULT_VALUE &&
            isInitialLessonsComplete(countCurrent = false)) {
            setCountdownExpire()
        }
    }

    /**
     * For a repeating lesson, no dialog is shown
     * If countdown is not over, or if the initial lessons are not over, no dialog is shown
     */
    fun shouldShowBottomSheet(lessonId: String): Boolean {
        // Also refuses while any other unlocked lesson is still pending, not just this one.
        return !isRepeatingLesson() && !isUnfinishedUnlockedLesson(lessonId)
                && !hasUnfinishedUnlockedLesson()
                && isInitialLessonsComplete(countCurrent = false)
                && isCountdownExpired()
    }

    fun shouldShowNoDailyLesson(lessonId: String): Boolean = !isRepeatingLesson() && !isUnfinishedUnlockedLesson(lessonId = lessonId) && !isCountdownExpired()

    fun shouldShowOnStartFreeLessonDialog(): Boolean {
        return (shouldEnableExpriment()
                && isInitialLessonsComplete(countCurrent = false)
                && isCountdownExpired()
                && !isFreeLessonDialogShown)
    }

    fun unlockDailyFreeLesson(lessonId: String) {
        prefs.setUnfinishedUnlockedLessonId(lessonId)
    }

    fun getStateForApiComponent(shouldUnlock: Boolean, isB2Lesson: Boolean,
                                lessonIndex: Int,
                                objectiveId: String): UnlockExperimentAction  = when {
        // If the experiment is off, the lesson is not B2, or the caller passes shouldUnlock false,
        // the lesson is left as it is.
        !shouldEnableExpriment() || !isB2Lesson || !shouldUnlock -> UnlockExperimentAction.DO_NO_CHANGES
        // Lessons at index 4 or lower are always unlocked; index 5 falls through to the next
        // checks.
        lessonIndex <= 4 -> UnlockExperimentAction.UNLOCK
        // Completed A1 lessons stay unlocked so they can be repeated.
        completedA1LevelIds.any { it == objectiveId } == true -> UnlockExperimentAction.UNLOCK
        isUnfinishedUnlockedLesson(objectiveId) -> UnlockExperimentAction.UNLOCK
        else -> UnlockExperimentAction.LOCK
    }
}
