/*
 * Binds a RecyclerView of course rows (level headers, lessons and certificate rows) from a
 * CourseItems list, and updates lesson rows in place through Payload objects so only the changed
 * part is redrawn. Callers set courseLanguage, then setCourse, then setProgress, because
 * setProgress and the download-status binding read the language and walk the current course list.
 * Expand and collapse go through scrollTo or changeItemStateAtPosition, which start the shared
 * AutoTransition; its listener blocks touches while it runs and then runs the pending scroll
 * lambda. Progress pushed through animateProgressChange becomes ProgressChanged payloads that
 * refresh only the progress bar.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.model.LessonDownloadStatus
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * Holds the course list plus the level and certificate progress built from UserProgress; the view,
 * download helper and experiment are only consulted while binding rows and handling clicks.
 */
class CourseAdapter(
        private val recyclerView: RecyclerView,
        private val courseImageDataSource: CourseImageDataSource,
        private val downloadHelper: DownloadHelper,
        private val view: LessonView,
        private val certificateListener: CertificateListener,
        private val analyticsSender: AnalyticsSender,
        private val player: KAudioPlayer,
        private val showLockedState: Boolean,
        private val lessonProgressViewCallbacks: LessonProgressViewCallbacks,
        private val dailyFreeLessonExperiment: DailyFreeLessonExperiment
) : RecyclerView.Adapter<CourseViewHolder>() {

    companion object {
        /**
         * Milliseconds for the expand and collapse animation.
         */
        private const val DEFAULT_TRANSITION_DURATION: Long = 240
        /**
         * Applies to the shared pool of the nested unit lists, so up to 10 recycled views of view
         * type 0 are kept across all lesson rows.
         */
        private const val RECYCLED_POOL_MAX_PER_VIEW_TYPE: Int = 10
        private const val RECYCLED_POOL_VIEW_TYPE: Int = 0
    }

    /**
     * Must be assigned before setProgress or any lesson bind, since both pass it on and a lateinit
     * read before assignment throws.
     */
    lateinit var courseLanguage: Language

    /**
     * Starts with an empty list until setCourse replaces it.
     */
    private var itemAdapter: CourseItems = CourseItems(emptyList())

    private val unitDataProvider = UnitDataProvider()
    /**
     * Rebuilt from scratch on every setProgress, summing totals across all non-certificate lessons
     * of the same level.
     */
    private var levelProgressMap: MutableMap<UiLevel, LevelProgress> = mutableMapOf()
    /**
     * Keyed by lesson id; setCertificateResults merges into it, while setProgress replaces it
     * entirely.
     */
    private var certificateResults: HashMap<String, CertificateResult> = HashMap()
    private var bucketIds = listOf<Int>()
    /**
     * Starting point for getNextUncompletedActivityId when it matches an accessible activity.
     */
    var lastAccessedActivity: String? = null

    /**
     * Set and cleared only by the transition listener; scrollTo ignores clicks while it is true.
     */
    private var isAnimating = false
    /**
     * Run when the current transition ends, so the list scrolls only after the row has finished
     * resizing.
     */
    private var scrollToPosition: (() -> Unit)? = null

    // Swallows all touches while the expand/collapse transition is running
    private val noTouchListener = View.OnTouchListener { _, _ -> true }
    /**
     * One instance is shared by both expand paths, so they share the listener below.
     */
    private val transition = AutoTransition().apply {
        duration = DEFAULT_TRANSITION_DURATION
        interpolator = AnimationUtils.loadInterpolator(recyclerView.context, android.R.interpolator.fast_out_slow_in)
    }

    private val sharedViewPool = RecyclerView.RecycledViewPool().also { it.setMaxRecycledViews(RECYCLED_POOL_VIEW_TYPE, RECYCLED_POOL_MAX_PER_VIEW_TYPE) }

    /**
     * Touch blocking begins when the transition starts and ends when it finishes, which keeps a
     * second tap from starting a new expand mid-animation.
     */
    init {
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                recyclerView.setOnTouchListener(null)
                isAnimating = false
                scrollToPosition?.invoke()
            }

            override fun onTransitionResume(transition: Transition?) {}
            override fun onTransitionPause(transition: Transition?) {}
            override fun onTransitionCancel(transition: Transition?) {}
            override fun onTransitionStart(transition: Transition?) {
                recyclerView.setOnTouchListener(noTouchListener)
                isAnimating = true
            }
        })
    }

    /**
     * Flattens lesson to units to activities, applies matching progress entries, and notifies the
     * row only if the count of completed activities changed. Example: 10 activities, 3 complete
     * before and 4 after, gives 0.4 and a payload of 40. A lesson with no activities has equal
     * counts, so the division result is never used.
     */
    private fun applyProgress(progressMap: Map<String, LevelProgress>, lesson: UiLesson, position: Int) {
        val allActivities = lesson.children.map { unit -> unit.children.toList() }.flatten()
        val totalActivities = allActivities.size
        val countCompletedBeforeProgressChanged = allActivities.count { !it.isComponentIncomplete }

        // Each key updates only the first activity with that id; keys matching no activity in this
        // lesson are ignored.
        progressMap.forEach { entry ->
            allActivities.firstOrNull {
                it.id == entry.key
            }?.setNewProgress(entry.value)
        }

        val countCompletedAfterProgressChanged = allActivities.count { !it.isComponentIncomplete }

        val percentage = countCompletedAfterProgressChanged.toFloat() / totalActivities.toFloat()
        if (countCompletedBeforeProgressChanged != countCompletedAfterProgressChanged) {
            notifyItemChanged(position, Payload.ProgressChanged(percentage.times(100).roundToInt()))
        }
    }

    /**
     * Passes each lesson's list index so the payload targets that exact row; non-lesson rows are
     * skipped.
     */
    fun animateProgressChange(progressMap: Map<String, LevelProgress>) {
        itemAdapter.course.forEachIndexed { position, uiCourseItem ->
            if (uiCourseItem is UiLesson) {
                applyProgress(progressMap, uiCourseItem, position)
            }
        }
    }

    /**
     * Certificate rows get the result stored under the lesson id, or null when none was set.
     */
    private fun bindLessonProgress(holder: CourseViewHolder.CertificateViewHolder, position: Int) {
        val lesson = itemAdapter.get(position) as UiLesson
        holder.bindTo(lesson, certificateResults[lesson.id], certificateListener)
    }

    /**
     * Binds the row content first, then wires the click handlers and download status that read the
     * same list position.
     */
    private fun bindLesson(holder: CourseViewHolder.LessonViewHolder, listPosition: Int, nextUncompletedActivityId: String?) {
        val lesson = itemAdapter.get(listPosition) as UiLesson
        holder.bindTo(courseImageDataSource, lesson, countCompleted(lesson), itemAdapter.isExpanded(listPosition), showLockedState, nextUncompletedActivityId, lessonProgressViewCallbacks)
        bindUnitList(holder, listPosition)
        bindUnlockButton(holder, listPosition)
        holder.setOnDownloadClicked {
            view.onDownloadClicked(lesson = it)
        }
        bindDownloadStatus(holder, listPosition)
    }

    /**
     * Starts the transition and queues the scroll before changing state, so the notify that
     * follows is animated and the scroll runs at its end.
     */
    fun changeItemStateAtPosition(toExpand: Boolean, position: Int) {
        animateScrollToPosition(position)
        if (toExpand) itemAdapter.setExpanded(position) else itemAdapter.setNotExpanded(position)
        notifyItemChanged(position, if (toExpand) Payload.Expanded else Payload.Collapsed)
    }

    /**
     * levelProgress is null when setProgress has not recorded this level, and it is passed through
     * as null in that case.
     */
    private fun bindLevel(holder: CourseViewHolder.LevelViewHolder, position: Int) {
        val item = itemAdapter.get(position) as UiLevel
        val levelProgress = levelProgressMap[item]
        val progressString = recyclerView.context.getString(R.string.value_with_percentage, levelProgress?.progressInPercentageInt)
        holder.bindTo(item, levelProgress, progressString)
    }

    /**
     * Reads the expanded state already updated by the caller and sends the matching analytics
     * event.
     */
    private fun bindSizeChange(holder: CourseViewHolder.LessonViewHolder, position: Int) {
        val expanded = itemAdapter.isExpanded(position)
        val lesson = itemAdapter.get(position) as UiLesson
        holder.bindSizeChange(expanded, true)
        if (expanded) {
            analyticsSender.sendLessonCellExpanded(lesson.id)
        } else analyticsSender.sendLessonCellClosed(lesson.id)
    }

    fun isExpanded(position: Int) = itemAdapter.isExpanded(position)
    /**
     * Rounds the completed share to a whole percent, so 3 of 8 activities gives 37.5 and then 38.
     * An empty lesson returns 0 before dividing.
     */
    private fun countCompleted(lesson: UiLesson): Int {
        val items = lesson.children.map { it.children }.flatten()
        if (items.isEmpty()) return 0
        val totalActivities = items.size.toFloat()
        val completedActivities = items.count { !it.isComponentIncomplete }.toFloat()
        return ((completedActivities / totalActivities) * 100).roundToInt()
    }

    fun getUiComponents() = itemAdapter.course
    fun getLevelProgress(level: UiLevel): LevelProgress? = levelProgressMap[level]
    fun isNotEmpty(): Boolean = itemAdapter.isNotEmpty()
    fun isEmpty(): Boolean = !isNotEmpty()

    override fun getItemCount(): Int = itemAdapter.size
    override fun getItemViewType(position: Int): Int = itemAdapter.viewTypeFor(position)

    /**
     * Returns the first lesson with this id, or null.
     */
    fun findLessonById(id: String) = itemAdapter.course.filterIsInstance<UiLesson>().firstOrNull {
        it.id == id
    }

    fun isLessonExpanded(id: String) = isExpanded(findComponentPosition(id))
    fun findComponentPosition(id: String): Int = itemAdapter.positionFor(id)
    fun getFirstUnitOrLastAccessedData(dashboardImageUrl: String?): UnitLaunchData = unitDataProvider.getFirstUnitOrLastAccessedData(dashboardImageUrl, itemAdapter.course)

    /**
     * The payload comes from onLessonClick, and the transition must begin before notifyItemChanged
     * to capture the layout change. A scroll is queued only for Expanded; any other payload clears
     * the pending scroll.
     */
    private fun scrollTo(holder: CourseViewHolder.LessonViewHolder, position: Int) {
        if (isAnimating) return
        val payload: Payload = itemAdapter.onLessonClick(holder)
        TransitionManager.beginDelayedTransition(recyclerView, transition)
        notifyItemChanged(position, payload)
        scrollToPosition = if (payload == Payload.Expanded) {
            { recyclerView.smoothScrollToPosition(position) }
        } else {
            null
        }
    }

    /**
     * Finds the first unit across all lessons with this topicId, then the lesson that contains it;
     * returns null if no unit matches. Every lesson child is cast to UiUnit, so a child of another
     * type throws.
     */
    fun getGrammarUnit(topicId: String): UnitLaunchData? {
        val theFirstIncompleteLesson: UiLesson? = itemAdapter.course.firstOrNull { it is UiLesson && it.isComponentIncomplete } as? UiLesson
        val uiUnit: UiUnit? = itemAdapter.course.filterIsInstance<UiLesson>().map { it.children }.flatten().map { it as UiUnit }.firstOrNull { it.topicId == topicId }
        val uiLesson = findLessonByUnitId(uiUnit?.id)
        if (uiLesson != null && uiUnit != null) {
            return UnitLaunchData(
                    lessonId = uiLesson.id,
                    unitId = uiUnit.id,
                    componentType = uiUnit.componentType,
                    bucketId = uiLesson.bucketId,
                    lessonNumber = uiLesson.lessonNumber,
                    description = uiLesson.subtitle,
                    imageUrl = uiUnit.imageUrl,
                    activityPosition = uiUnit.findFirstUncompletedActivityIndex(),
                    activityCount = uiUnit.children.size,
                    topicId = topicId
            )
        }

        return null
    }

    /**
     * A negative lesson position is returned as is. The sublist starts at the lesson itself, so an
     * incomplete lesson returns its own position.
     */
    fun getNextIncompleteUnitFollowing(lessonId: String): Int {
        val lessonPosition = findComponentPosition(lessonId)
        if (lessonPosition < 0) return lessonPosition
        val followingItems = itemAdapter.course.subList(lessonPosition, itemAdapter.course.size)
        val nextIncompleteLessonId = followingItems.filterIsInstance<UiLesson>().firstOrNull { it.isComponentIncomplete }?.id
        return findComponentPosition(nextIncompleteLessonId.orEmpty())
    }

    /**
     * Considers only activities whose access is allowed. If the last accessed one is found, it
     * returns that activity when it is incomplete, else the first incomplete one after it, with no
     * wrap to earlier activities. Example: A done, B done, C open, last accessed A gives C.
     * Otherwise it returns the first incomplete activity overall, or null.
     */
    fun getNextUncompletedActivityId(): String? {
        val allActivities = itemAdapter.course.filterIsInstance<UiLesson>()
                .map { it.children }.flatten()
                .map { it as UiUnit }
                .map { it.children }.flatten()
                .map { it as UiActivity }.filter { it.isAccessAllowed }
        lastAccessedActivity?.let {
            val selectedActivityIndex = allActivities.indexOfFirst { activity -> activity.id == lastAccessedActivity }
            if (selectedActivityIndex >= 0) {
                val activity: UiActivity = allActivities[selectedActivityIndex]
                return if (activity.isComponentIncomplete) {
                    activity.id
                } else {
                    allActivities.firstIncompleteFrom(selectedActivityIndex)
                }
            }
        }
        return allActivities.firstOrNull { it.isComponentIncomplete }?.id
    }

    //region Private methods
    private fun findLessonByUnitId(unitId: String?): UiLesson? {
        return itemAdapter.course.filterIsInstance<UiLesson>().firstOrNull {
            val units = it.children.map { uiComponent -> uiComponent as UiUnit }
            val theUnitFoundIndex = units.indexOfFirst { unit -> unit.id == unitId }
            theUnitFoundIndex != -1
        }
    }

    /**
     * Scans from start inclusive; returns null if every activity from there on is complete.
     */
    private fun List<UiActivity>.firstIncompleteFrom(start: Int): String? {
        for (i in start until this.size) {
            val uiActivity = this[i]
            if (uiActivity.isComponentIncomplete) {
                return uiActivity.id
            }
        }

        return null
    }

    /**
     * The listener captures the position from bind time and is replaced on every full bind, so it
     * stays in step with the row.
     */
    private fun bindUnitList(holder: CourseViewHolder.LessonViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            handleLessonClick(holder, itemAdapter.get(position) as UiLesson) { scrollTo(holder, position) }
        }
    }

    /**
     * Records the selected lesson first, then runs the action unless the experiment is on and the
     * lesson is A1 level. In that case the no-daily-lesson screen is checked before the bottom
     * sheet, and the action runs only if neither applies.
     */
    private fun handleLessonClick(holder: CourseViewHolder.LessonViewHolder, uiLesson: UiLesson, action: () -> Unit) {
        dailyFreeLessonExperiment.setSelectedLessonFromDashboardId(uiLesson.id)

        if (!dailyFreeLessonExperiment.shouldEnableExpriment()) {
            action()
        } else if (dailyFreeLessonExperiment.isLessonA1Level().not()) {
            action()
        } else if (dailyFreeLessonExperiment.shouldShowNoDailyLesson(uiLesson.id)) {
            view.openNoDailyLessonScreen()
        } else if (dailyFreeLessonExperiment.shouldShowBottomSheet(uiLesson.id)) {
            view.displayFreeLessonBottomSheetFragment(uiLesson, holder)
        } else {
            action()
        }
    }

    /**
     * Opens the clicked unit, subject to the same experiment gating as the row click.
     */
    private fun bindUnlockButton(holder: CourseViewHolder.LessonViewHolder, position: Int) {
        holder.setOnUnitClicked {
            handleLessonClick(holder, itemAdapter.get(position) as UiLesson) {
                view.openUnit(it, SourcePage.dashboard.name)
            }
        }
    }

    /**
     * Unlike scrollTo, this always queues a scroll, whether the row expands or collapses.
     */
    private fun animateScrollToPosition(position: Int) {
        TransitionManager.beginDelayedTransition(recyclerView, transition)
        scrollToPosition = { recyclerView.smoothScrollToPosition(position) }
    }

    /**
     * The status view is hidden only when the lesson is downloaded and no completion animation is
     * pending; otherwise the helper fills it, for example to show the finishing animation.
     */
    private fun bindDownloadStatus(holder: CourseViewHolder.LessonViewHolder, position: Int) {
        val lesson: UiLesson = itemAdapter.get(position) as UiLesson
        if (downloadHelper.isLessonDownloaded(lesson.id, courseLanguage) && !downloadHelper.shouldAnimateCompletion(lesson.id)) {
            holder.hideDownloadStatus()
        } else {
            downloadHelper.populateLessonDownloadStatus(lesson, holder)
        }
    }

    /**
     * Passes the player so the holder can use it while updating the percentage.
     */
    private fun updateProgressBar(holder: CourseViewHolder.LessonViewHolder, completedPercentage: Int) {
        holder.updatePercentage(player, completedPercentage)
        holder.updateActivitiesProgress()
    }
    //endregion

    //region RecyclerView.Adapter methods
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // Each lesson bind recomputes the next uncompleted activity by walking the whole course.
        when (holder) {
            is CourseViewHolder.LessonViewHolder -> bindLesson(holder, position, getNextUncompletedActivityId())
            is CourseViewHolder.LevelViewHolder -> bindLevel(holder, position)
            is CourseViewHolder.CertificateViewHolder -> bindLessonProgress(holder, position)
        }
    }

    /**
     * Non-lesson rows always get a full bind. For lesson rows, Expanded or Collapsed wins over
     * DownloadStatusChanged, which wins over ProgressChanged. An empty payload list falls through
     * to a full bind.
     */
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder !is CourseViewHolder.LessonViewHolder) {
            onBindViewHolder(holder, position)
            return
        }

        if (payloads.contains(Payload.Expanded)) {
            bindSizeChange(holder, position)
        } else if (payloads.contains(Payload.Collapsed)) {
            bindSizeChange(holder, position)
        } else if (payloads.contains(Payload.DownloadStatusChanged)) {
            bindDownloadStatus(holder, position)
        } else if (payloads.any { it is Payload.ProgressChanged }) {
            // Several coalesced progress payloads collapse to the last one, which carries the
            // newest percentage.
            val countPayloads = payloads.filterIsInstance<Payload.ProgressChanged>()
            updateProgressBar(holder, countPayloads.last().percentage)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        // The view type is inflated directly, so the values from viewTypeFor are used as layout
        // resource ids.
        val view = parent.getLayoutInflater().inflate(viewType, parent, false)
        val viewHolder = itemAdapter.viewHolderFrom(view, viewType)

        if (viewHolder is CourseViewHolder.LessonViewHolder) {
            // Lets nested unit lists reuse each other's views instead of each keeping its own
            // pool.
            viewHolder.unitList.setRecycledViewPool(sharedViewPool)
        }
        return viewHolder
    }

    /**
     * Launches the unit chosen by the holder, with no experiment gating.
     */
    fun onUnlockBtnClick(uiLesson: UiLesson, holder: CourseViewHolder.LessonViewHolder) {
        val unitData: UnitLaunchData = holder.getUnitClickedData(uiLesson)
        view.openUnit(unitData, SourcePage.dashboard.toString())
    }

    /**
     * Lesson holders release their state so a reused holder does not show the previous lesson.
     */
    override fun onViewRecycled(holder: CourseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is CourseViewHolder.LessonViewHolder) {
            holder.clear()
            holder.recycle()
        }
    }
    //endregion

    //region Setter method
    fun setCertificateResults(certificateResults: List<CertificateResult>) {
        certificateResults.forEach {
            this.certificateResults[it.id] = it
        }
    }

    /**
     * Despite its name, totalUnits counts activities, and any activity with non-zero progress
     * counts as completed, even partway through. Example: two units of three activities, two
     * started, gives LevelProgress(2, 6). No notify call is made here.
     */
    fun setProgress(progress: UserProgress) {
        levelProgressMap = HashMap()
        certificateResults = progress.getCertificateResultsMapForLanguage(courseLanguage)
        itemAdapter.course.forEach {
            if (it is UiLesson) {
                val children = it.children
                var totalUnits = 0
                var completedActivities = 0

                children.forEach { uiComponent ->
                    val subChildren = (uiComponent as UiUnit).children
                    subChildren.forEach { courseActivity ->
                        totalUnits++
                        courseActivity.progress = progress.getComponentProgress(courseLanguage, courseActivity.id)
                        if (courseActivity.progress.progressInPercentage != .0) {
                            completedActivities++
                        }
                        courseActivity.progress.isCompleted
                    }
                }
                it.setProgress(LevelProgress(completedActivities, totalUnits))
                // Fetched again for every lesson; the result decides whether the lesson counts as
                // completed by the placement test.
                bucketIds = progress.getBucketForLanguage(courseLanguage)
                it.setCompletedByPlacementTest(bucketIds.contains(it.bucketId))

                // Certificate lessons are left out of the level totals.
                if (!it.isCertificate) {
                    it.level?.let { level ->
                        levelProgressMap.getOrPut(level) { LevelProgress() }.apply {
                            addTotalItems(totalUnits)
                            addCompletedItems(completedActivities)
                        }
                    }
                }
            }
        }
    }

    fun setCourse(course: List<UiCourseItem>) {
        // Replaces the list without notifying the RecyclerView; callers must refresh it.
        itemAdapter = CourseItems(course)
    }

    fun updateLessonDownloadStatus(id: String, status: LessonDownloadStatus) {
        // The helper is updated first, so the partial bind triggered next reads the new status.
        downloadHelper.updateLessonDownloadStatus(id, status)
        notifyItemChanged(findComponentPosition(id), Payload.DownloadStatusChanged)
    }
    //endregion

    sealed class Payload {
        object Expanded : Payload()
        object Collapsed : Payload()
        object DownloadStatusChanged : Payload()
        /**
         * The other payloads are single objects found with contains; this one carries a 0 to 100
         * percentage, so it is matched by type.
         */
        class ProgressChanged(val percentage: Int) : Payload()
    }
}
