/*
 * Drives a RecyclerView of course rows made of lesson cards, level headers and certificate cards,
 * all taken from an ItemAdapter that decides view types, positions and expanded state. Lesson
 * cards expand and collapse with a shared 240 ms AutoTransition, and touches on the list are
 * blocked while it runs. Progress, download status and expand changes are sent as partial-bind
 * payloads, so only the affected part of a lesson card is redrawn. setCourse and setProgress must
 * run before binding, and courseLanguage must be set before setProgress, lessons or levels are
 * bound. The class also works out which unit to open for a "continue" action from the last
 * accessed unit id.
 */
package com.pelbeza.android.ui.newnavigation

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.ui.course.UiLesson
import com.pelbeza.android.androidcommon.ui.course.UiLevel
import com.pelbeza.android.androidcommon.ui.course.UiUnit
import com.pelbeza.android.androidcommon.ui.course.UiUnitKt.findFirstUncompletedActivityIndex
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData
import com.pelbeza.android.androidcommon.util.getInflater
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.CertificateResult
import com.pelbeza.android.common.course.model.LessonDownloadStatus
import com.pelbeza.android.common.course.model.UiComponent
import com.pelbeza.android.common.course.model.UiCourseIdentifiable
import com.pelbeza.android.common.progress.model.Progress
import com.pelbeza.android.common.progress.model.UserProgress
import com.pelbeza.android.data.storage.CourseImageDataSource
import com.pelbeza.android.ui.course.uihelper.LessonDownloadStatusViewHelper
import com.pelbeza.android.ui.newnavigation.CourseViewHolder.CertificateViewHolder
import com.pelbeza.android.ui.newnavigation.CourseViewHolder.LessonViewHolder
import com.pelbeza.android.ui.newnavigation.CourseViewHolder.LevelViewHolder
import com.pelbeza.android.ui.newnavigation.NewCourseAdapter.Payload.Collapse
import com.pelbeza.android.ui.newnavigation.NewCourseAdapter.Payload.DownloadIconChanged
import com.pelbeza.android.ui.newnavigation.NewCourseAdapter.Payload.Expand
import com.pelbeza.android.ui.newnavigation.NewCourseAdapter.Payload.ProgressChanged

import kotlin.math.roundToInt

import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

class NewCourseAdapter(private val recyclerView: RecyclerView,
                       private val courseImageDataSource: CourseImageDataSource,
                       private val downloadHelper: LessonDownloadStatusViewHelper,
                       private val view: NewOpenUnit,
                       private val certificateListener: CertificateListener,
                       private val analyticsSender: AnalyticsSender,
                       private val player: KAudioPlayer) : RecyclerView.Adapter<CourseViewHolder>() {
    /**
     * Must be assigned before setProgress or any lesson or level bind, because those read it and a
     * lateinit read before assignment throws.
     */
    lateinit var courseLanguage: Language
    /**
     * Set and cleared only by the transition listener; lesson clicks are dropped while it is true.
     */
    private var isAnimating = false

    // Swallows all touches on the list while a transition is running
    private val touchEater = View.OnTouchListener { _, _ -> true }
    /**
     * A single transition instance is reused for every expand and collapse, so the listener added
     * in init fires for each of them.
     */
    private val transition: Transition = AutoTransition().apply {
        duration = 240L
        interpolator = AnimationUtils.loadInterpolator(recyclerView.context, android.R.interpolator.fast_out_slow_in)
    }
    /**
     * Shared by the nested unit lists of all lesson cards, so unit rows can move between cards;
     * view type 0 is capped at ten spare views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 10) }
    /**
     * Run when a transition ends; each lesson click overwrites it, with a scroll on expand or null
     * on collapse.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Starts empty, so the list shows nothing until setCourse replaces it.
     */
    private var itemAdapter: ItemAdapter = ItemAdapter(emptyList())

    /**
     * Replaced with a new map on every setProgress, so totals never carry over from an earlier
     * call.
     */
    private var levelProgressMap: MutableMap<UiLevel, Progress> = mutableMapOf()
    /**
     * Replaced wholesale by setProgress, but only merged into by setCertificateResults.
     */
    private var certificateResultsMap = hashMapOf<String, CertificateResult>()
    private var bucketIds = emptyList<Int>()

    init {
        // Touch blocking is tied to the transition's own start and end, so it covers exactly the
        // animation time.
        transition.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                recyclerView.setOnTouchListener(touchEater)
                isAnimating = true
            }

            override fun onTransitionEnd(transition: Transition) {
                recyclerView.setOnTouchListener(null)
                isAnimating = false
                // Runs after touches are restored, so a scroll started here is not blocked by the
                // touch eater.
                pendingAction?.invoke()
            }
        })
    }

    override fun getItemViewType(position: Int) = itemAdapter.viewTypeFor(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val inflater = parent.getInflater()
        // The view type is used directly as the layout resource to inflate.
        val view = inflater.inflate(viewType, parent, false)
        val viewHolder = itemAdapter.viewHolderFrom(view, viewType)
        // Only lesson cards hold a nested unit list, so only they join the shared pool.
        if (viewHolder is LessonViewHolder) viewHolder.unitList.setRecycledViewPool(recycledViewPool)
        return viewHolder
    }

    override fun onViewRecycled(holder: CourseViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is LessonViewHolder -> {
                // Lesson cards are cleared and recycled so their nested list and listeners do not
                // keep old lesson data when reused.
                holder.clear()
                holder.recycle()
            }
            else -> Unit
        }
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        when (holder) {
            is LessonViewHolder -> bindLesson(holder)
            is LevelViewHolder -> bindLevel(holder)
            is CertificateViewHolder -> bindCertificate(holder, certificateListener)
        }
    }

    /**
     * Only one branch runs per bind, in this order: expand or collapse, then download icon, then
     * progress. If Expand and ProgressChanged arrive together, only the size change is applied in
     * that bind. An empty payload list falls through to a full bind.
     */
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // Level and certificate rows have no partial updates, so any payload rebinds them
            // fully.
            holder !is LessonViewHolder -> onBindViewHolder(holder, position)

            payloads.contains(Expand) -> onExpandChanged(holder)
            payloads.contains(Collapse) -> onExpandChanged(holder)

            payloads.contains(DownloadIconChanged) -> updateDownloadStatus(holder)

            // Several ProgressChanged payloads can reach one bind. The filtered list goes to
            // last(), and only the percentage of the last one is shown.
            payloads.any { it is ProgressChanged } -> {
                val payload = payloads.filterIsInstance<ProgressChanged>().last()
                updateLessonProgress(holder, payload.percentage)
            }

            else -> onBindViewHolder(holder, position)
        }
    }

    private fun updateLessonProgress(holder: LessonViewHolder, percentage: Int) {
        holder.updatePercentage(player, percentage)
        holder.updateActivitiesProgress()
    }

    private fun bindLesson(holder: LessonViewHolder) {
        // The position is read once at bind time and captured by the click listener below.
        val position = holder.adapterPosition
        // Assumes a lesson card is bound only at a position that holds a UiLesson; any other type
        // fails the cast.
        val uiLesson = itemAdapter[position] as UiLesson
        holder.bindTo(courseImageDataSource, uiLesson, calculateLessonPercentage(uiLesson), itemAdapter.isExpanded(position))
        holder.onUnitClicked = { view.openUnit(it) }
        holder.onDownloadClicked = {
            view.onDownloadClicked(it)
        }
        // Taps are ignored while a transition runs. The transition is begun on the list before
        // notifyItemChanged. On Expand the list scrolls to this lesson once the transition ends.
        // On Collapse any earlier pending scroll is dropped.
        holder.itemView.setOnClickListener {
            if (isAnimating) return@setOnClickListener
            // onLessonClick flips the expanded state and returns the payload, which is compared
            // with Expand below and dispatched in the payload bind.
            val payload = itemAdapter.onLessonClick(holder)
            // Must come before notifyItemChanged so the transition records the layout before the
            // change and animates to the new one.
            TransitionManager.beginDelayedTransition(recyclerView, transition)
            notifyItemChanged(position, payload)
            // Set after the transition starts but before it ends, so the end callback sees this
            // value, not the one from an earlier click.
            pendingAction = if (payload == Expand) { { recyclerView.smoothScrollToPosition(position) } } else null
        }
        // The download status is refreshed on every full lesson bind, not only when
        // DownloadIconChanged arrives.
        updateDownloadStatus(holder)
    }

    private fun updateDownloadStatus(holder: LessonViewHolder) {
        val uiLesson = itemAdapter[holder.adapterPosition] as UiLesson
        // The status is hidden only when the lesson is downloaded and no completion animation is
        // pending; in every other case the helper fills it in, including a just-finished download
        // that still has to animate.
        if (downloadHelper.isLessonDownloaded(uiLesson.id, courseLanguage) && !downloadHelper.shouldAnimateCompletion(uiLesson.id)) {
            holder.hideDownloadStatus()
        } else {
            downloadHelper.populateLessonDownloadStatus(uiLesson, holder)
        }
    }

    private fun onExpandChanged(holder: LessonViewHolder) {
        // Reads the state that onLessonClick has already flipped, so true here means the card is
        // now expanded and the expanded event is sent.
        val isExpanded = itemAdapter.isExpanded(holder.adapterPosition)
        val course = itemAdapter[holder.adapterPosition] as UiLesson
        holder.bindSizeChange(isExpanded, true)
        if (isExpanded) {
            analyticsSender.sendLessonCellExpanded(course.id)
        } else {
            analyticsSender.sendLessonCellClosed(course.id)
        }
    }

    private fun bindLevel(holder: LevelViewHolder) {
        val uiLevel = itemAdapter[holder.adapterPosition] as UiLevel
        holder.bindTo(uiLevel, courseLanguage)
    }

    private fun bindCertificate(holder: CertificateViewHolder, listener: CertificateListener) {
        val uiLesson = itemAdapter[holder.adapterPosition] as UiLesson
        // The result is null when no certificate entry exists for this lesson id.
        holder.bindTo(uiLesson, certificateResultsMap[uiLesson.id], listener)
    }

    override fun getItemCount(): Int = itemAdapter.getSize()

    /**
     * Returns null before setProgress has run, and for a level whose only lessons are
     * certificates.
     */
    fun getLevelProgress(level: UiLevel): Progress? {
        return levelProgressMap[level]
    }

    /**
     * Entries with the same id are overwritten and all others are kept.
     */
    fun setCertificateResults(certificateResults: List<CertificateResult>) {
        certificateResults.forEach {
            certificateResultsMap[it.id] = it
        }
    }

    /**
     * Changes state without a payload, so the card is fully rebound with no transition and no
     * analytics event.
     */
    fun changeItemStateAtPosition(isExpanded: Boolean, adapterPosition: Int) {
        when (isExpanded) {
            true -> itemAdapter.setExpanded(adapterPosition)
            false -> itemAdapter.setNotExpanded(adapterPosition)
        }
        notifyItemChanged(adapterPosition)
    }

    fun getUiComponents() = itemAdapter.course

    fun updateLessonDownloadStatus(id: String, status: LessonDownloadStatus) {
        downloadHelper.updateLessonDownloadStatus(id, status)
        // The download helper is updated first, so the payload bind reads the new status.
        notifyItemChanged(findComponentPosition(id), DownloadIconChanged)
    }

    fun findComponentPosition(id: String) = itemAdapter.positionFor(id)

    /**
     * Returns null when no lesson has the id; non-lesson items with that id are skipped.
     */
    fun findLessonById(id: String): UiLesson? =
            getUiComponents().filter { it is UiLesson }.firstOrNull { id == it.id } as UiLesson?

    fun isExpanded(position: Int) = itemAdapter.isExpanded(position)

    fun isLessonExpanded(id: String) = isExpanded(findComponentPosition(id))

    /**
     * Level totals are rebuilt from scratch on each call. Every activity of a bucketed lesson
     * counts as complete. An activity counts as done only when its progress is completed, so
     * started activities do not count. For example, two units of 3 activities with 2 completed
     * gives Progress(2, 6).
     */
    fun setProgress(progress: UserProgress) {
        // A fresh map is used, so levels missing from the current course drop out of the totals.
        levelProgressMap = HashMap()
        certificateResultsMap = progress.getCertificateResultsMapForLanguage(courseLanguage)
        bucketIds = progress.getBucketForLanguage(courseLanguage)
        itemAdapter.course.forEach {
            if (it is UiLesson) {
                val isBucketed = bucketIds.contains(it.bucketId)
                // Assumes every child of a lesson is a UiUnit.
                val units = it.children as List<UiUnit>
                var progressCompletedItems = 0
                var progressTotalItems = 0

                units.asSequence().flatMap { (it.children).asSequence() }
                        .forEach { component ->
                            progressTotalItems++
                            val componentProgress = if (isBucketed) Progress.complete()
                            else progress.getComponentProgress(courseLanguage, component.id)

                            // The computed progress is written back onto each activity, so later
                            // bind and percentage calls read it.
                            component.progress = componentProgress
                            if (component.progress.isCompleted) progressCompletedItems++
                            component.progress.isCompleted
                        }
                it.progress = Progress(progressCompletedItems, progressTotalItems)
                // Certificate lessons keep their own progress but add nothing to their level's
                // totals.
                if (!it.isCertificate) {
                    // The level's first lesson stores a new Progress and later lessons add to that
                    // stored object. For example, lessons with Progress(2, 6) and Progress(1, 4)
                    // in one level give totals of 3 completed and 10 overall.
                    val levelProgress = levelProgressMap[it.level] ?: Progress()
                    levelProgressMap[it.level] = levelProgress
                    levelProgress.addTotalItems(progressTotalItems)
                    levelProgress.addCompletedItems(progressCompletedItems)
                }
            }
        }
    }

    fun isNotEmpty(): Boolean = itemAdapter.isNotEmpty()
    fun setCourse(course: List<UiCourseIdentifiable>) {
        // Nothing is notified here; the caller has to refresh the list after swapping the course.
        itemAdapter = ItemAdapter(course)
    }

    /**
     * Lessons and their units are walked in order, and the first unit that matches one of three
     * cases is returned. Those cases are: the last accessed unit while it is still incomplete; the
     * first incomplete unit after a completed last accessed unit; or the very first unit when no
     * id is given. For example, with units A and B done, C not done and B last accessed, B sets
     * the flag and C is returned. If nothing matches, the first lesson and first unit are used, or
     * null when the course has none.
     */
    fun getFirstUnitOrLastAccessedData(lastAccessedUnitId: String?): UnitClickData? {
        var firstLesson: UiLesson? = null
        var firstUnit: UiUnit? = null
        var passedCompletedLastAccessed = false

        itemAdapter.course
                .forEach { component ->
                    when (component) {
                        is UiLesson -> {
                            if (firstLesson == null)
                                firstLesson = component
                            component.children.forEach {
                                if (firstUnit == null && it is UiUnit)
                                    firstUnit = it

                                val isIncompleteLastAccessed = isIncompleteMatch(it, lastAccessedUnitId)
                                val isLastCompletedOutSideView = isFallbackUnit(passedCompletedLastAccessed, it)
                                val isCompletedLastAccessed = isCompletedMatch(it, lastAccessedUnitId)
                                val hasNoLastAccessedUnit = isBlankText(lastAccessedUnitId)

                                if (isIncompleteLastAccessed || isLastCompletedOutSideView || hasNoLastAccessedUnit) {
                                    return UnitClickData(null, null, component.getId(), it.id, component.bucketId, component.getLessonNumber(),
                                            component.subtitle, (it as UiUnit).imageUrl, findFirstUncompletedActivityIndex(it), it.children.size)
                                } else if (isCompletedLastAccessed) {
                                    // Only the flag is set, so the walk goes on to the next
                                    // incomplete unit, which may be in a later lesson.
                                    passedCompletedLastAccessed = true
                                }
                            }
                        }
                    }
                }

        return if (firstLesson != null && firstUnit != null) UnitClickData(null, null, firstLesson!!.id, firstUnit!!.id, firstLesson!!.bucketId,
                firstLesson!!.lessonNumber, firstLesson!!.subtitle, firstUnit!!.imageUrl, findFirstUncompletedActivityIndex(firstUnit!!), firstUnit!!.children.size)
        else null
    }

    private fun isCompletedMatch(component: UiComponent, unitId: String?) = component.id == unitId && component.isUnitCompleted()
    private fun isIncompleteMatch(component: UiComponent, unitId: String?) = component.id == unitId && !component.isUnitCompleted()
    private fun isFallbackUnit(wasThereLastCompleted: Boolean, component: UiComponent) = wasThereLastCompleted && !component.isUnitCompleted()
    private fun isBlankText(unitId: String?) = unitId.isNullOrBlank()

    // A unit is completed when none of its activities is incomplete
    private fun UiComponent.isUnitCompleted() = this.children.firstOrNull { it.isComponentIncomplete } == null

    fun animateProgressChange(progressMap: Map<String, Progress>) {
        // The index in the course list is used as the adapter position for the notify.
        itemAdapter.course.forEachIndexed { index, component ->
            if (component is UiLesson)
                animateLessonProgress(progressMap, component, index)
        }
    }

    private fun animateLessonProgress(progressMap: Map<String, Progress>, lesson: UiLesson, index: Int) {
        val components = lesson.children.flatMap { it.children }
        val componentsCount = components.size
        // Completed activities are counted before and after the update, so a rebind is sent only
        // when the number of completed activities changes.
        val beforeChangeCompleteCount = components.filter { !it.isComponentIncomplete }.size

        for ((id, progress) in progressMap) {
            // Each id is applied to the first matching activity of this lesson; ids from other
            // lessons are ignored.
            components.firstOrNull { it.id == id }?.setNewProgress(progress)
        }

        val afterChangeCompleteCount = components.filter { !it.isComponentIncomplete }.size
        // For example, 3 of 7 activities done gives 42.857, which rounds to 43 in the payload.
        val newLessonProgress = (afterChangeCompleteCount.toFloat() / componentsCount.toFloat()) * 100

        // A progress change that does not change the completed count, such as an activity being
        // started, sends no payload.
        if (beforeChangeCompleteCount != afterChangeCompleteCount)
            notifyItemChanged(index, ProgressChanged(newLessonProgress.roundToInt()))
    }

    private fun calculateLessonPercentage(lesson: UiLesson): Int {
        val components = lesson.children.flatMap { it.children }
        val componentsCount = components.size
        val afterChangeCompleteCount = components.filter { !it.isComponentIncomplete }.size
        // Same formula as the animated update, so a full bind shows the same percentage as the
        // payload; 5 of 8 done gives 62.5, which rounds to 63.
        val newLessonProgress = (afterChangeCompleteCount.toFloat() / componentsCount.toFloat()) * 100
        return newLessonProgress.roundToInt()
    }

    /**
     * The three objects are singletons matched with contains, while ProgressChanged carries a
     * value and is matched by type, so several can queue for one bind.
     */
    sealed class Payload {
        object Expand : Payload()
        object Collapse : Payload()
        object DownloadIconChanged : Payload()
        class ProgressChanged(val percentage: Int) : Payload()
    }

    companion object
}
