/*
 * Supplies the three row kinds of a course list, level headers, certificate rows and lesson rows,
 * as subclasses of one sealed view holder so an adapter can switch on them exhaustively. Each
 * holder looks up its child views once at construction and is refilled by its bindTo on every
 * bind. The certificate holder keeps the lesson, result and listener from its last bind so its
 * click handlers can report them. The lesson holder exposes nullable callback properties that its
 * owner sets, forwards unit taps as UnitClickData, and offers methods that switch download
 * indicators and expansion state.
 */
package com.pelbeza.android.ui.newnavigation

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiLesson
import com.pelbeza.android.androidcommon.ui.course.UiLevel
import com.pelbeza.android.androidcommon.ui.course.UiUnit
import com.pelbeza.android.androidcommon.ui.course.UiUnitKt.findFirstUncompletedActivityIndex
import com.pelbeza.android.androidcommon.ui.course.UiLevelKt.getLevelTitle
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.invisible
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.CertificateResult
import com.pelbeza.android.data.storage.CourseImageDataSource
import com.pelbeza.android.ui.newnavigation.view.CourseUnitRecyclerView
import com.pelbeza.android.ui.newnavigation.view.LessonProgressView
import java.util.concurrent.TimeUnit

sealed class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class LevelViewHolder(view: View) : CourseViewHolder(view) {
        private val title = itemView.findViewById<TextView>(R.id.level_title)

        /**
         * The level title comes from getLevelTitle, with a resource string passed in for it to
         * use.
         */
        fun bindTo(level: UiLevel, course: Language) {
            val levelTitle = itemView.context.getString(R.string.business_course)
            title.text = getLevelTitle(level, course, levelTitle)
        }

    }

    class CertificateViewHolder(view: View) : CourseViewHolder(view) {
        private val title = itemView.findViewById<TextView>(R.id.certificate_title)
        private val description = itemView.findViewById<TextView>(R.id.certificate_description)
        private val startTestButton = itemView.findViewById<TextView>(R.id.start_test_button)
        private val addEventButton = itemView.findViewById<TextView>(R.id.add_event_button)
        private val retakeInfo = itemView.findViewById<TextView>(R.id.certificate_retake_info)
        /**
         * These three fields are filled by bindTo, and the click listeners that read them are only
         * attached inside bindTo, so they are set before any click can arrive.
         */
        private lateinit var uiLesson: UiLesson
        private lateinit var mcgrawHillcertificateListener: CertificateListener
        private var result: CertificateResult? = null

        fun bindTo(lesson: UiLesson,
                   result: CertificateResult?,
                   certificateListener: CertificateListener) {
            this.uiLesson = lesson
            this.result = result
            this.mcgrawHillcertificateListener = certificateListener
            // The row is reset to the no-result layout first, so a recycled holder never keeps
            // buttons or text from an earlier lesson; a null result stops there.
            displayEmptyCertificate(lesson)
            result ?: return
            // The score is shown on any success, independent of which retake branch follows.
            if(result.isSuccess) showScore(result)
            // Retake options are chosen from the result: attempts not allowed hides every action,
            // a delay of exactly 0 shows the start button, and any other delay shows the waiting
            // notice with the calendar button.
            if(!result.isNextAttemptAllowed) {
                hideAllActions()
            } else if(result.nextAttemptDelay == 0L){
                showStartTestButton()
            } else {
                showNextAttemptDelay(result)
            }
        }

        private fun showNextAttemptDelay(result: CertificateResult) {
            startTestButton.gone()
            retakeInfo.visible()
            // For example, a delay of 90000 gives 2 days, so the plural string gets 2 for both its
            // quantity and its argument.
            val delayInDays = delayInDays(result.nextAttemptDelay)
            retakeInfo.text = itemView.resources.getQuantityString(
                    R.plurals.lesson_mcgraw_retake_disclaimer, delayInDays, delayInDays)
            addEventButton.visible()
        }

        private fun showStartTestButton() {
            startTestButton.visible()
            retakeInfo.gone()
            addEventButton.gone()
            // bindTo only reaches here with a non-null result, so the label set in
            // displayEmptyCertificate is replaced with the retake text.
            if(result != null) startTestButton.text = itemView.resources.getString(R.string.retake)
        }

        private fun hideAllActions() {
            startTestButton.gone()
            retakeInfo.gone()
            addEventButton.gone()
        }

        private fun showScore(result: CertificateResult) {
            description.text = itemView.resources.getString(R.string.lesson_mcgraw_certificate_description_with_score,
                    result.score, result.maxScore)
        }

        fun onAddToCalendarClick() {
            // With no stored result there is no delay to schedule, so the click does nothing.
            result?.let { safeRes ->
                mcgrawHillcertificateListener.onAddToCalendarClicked(uiLesson, calendarEventTime(safeRes))
            }
        }

        fun onStartMcgrawHillClick() {
            // The second argument tells the listener whether an earlier attempt exists.
            mcgrawHillcertificateListener.onStartMcgrawHillCertificateClicked(uiLesson, result != null)
        }

        private fun displayEmptyCertificate(lesson: UiLesson) {
            title.text = lesson.subtitle
            startTestButton.text = itemView.resources.getString(R.string.lesson_mcgraw_start_test)
            description.text = itemView.resources.getString(R.string.lesson_mcgraw_certificate_description)
            startTestButton.visible()
            addEventButton.gone()
            retakeInfo.gone()
            addEventButton.setOnClickListener { onAddToCalendarClick() }
            startTestButton.setOnClickListener { onStartMcgrawHillClick() }
        }

        /**
         * Converts a delay in seconds to whole days, rounding up: 86400 gives 1, 86401 gives 2 and
         * 0 gives 0.
         */
        private fun delayInDays(delay: Long) = (Math.ceil((delay / 60f / 60f / 24f).toDouble())).toInt()

        /**
         * Returns the delay converted from seconds to milliseconds plus one day, as a relative
         * offset: a delay of 3600 gives 3,600,000 + 86,400,000 = 90,000,000.
         */
        private fun calendarEventTime(result: CertificateResult): Long {
            val delayMs = result.nextAttemptDelay * 1000
            return delayMs + TimeUnit.DAYS.toMillis(1)
        }

    }

    class LessonViewHolder(view: View) : CourseViewHolder(view) {

        private val progressView = itemView.findViewById<LessonProgressView>(R.id.lesson_progress_view)
        private val title = itemView.findViewById<TextView>(R.id.lesson_title)
        private val description = itemView.findViewById<TextView>(R.id.lesson_name)
        private val downloadIcon = itemView.findViewById<ImageView>(R.id.download_lesson)
        private val downloadProgressBar = itemView.findViewById<ProgressBar>(R.id.lesson_download_progress)

        val unitList = itemView.findViewById<CourseUnitRecyclerView>(R.id.unit_recyclerview)

        /**
         * Both callbacks default to null and are invoked with ?.invoke, so taps are ignored until
         * the owner assigns them.
         */
        var onUnitClicked: ((UnitClickData) -> Unit)? = null

        var onDownloadClicked: ((UiLesson) -> Unit)? = null

        fun bindTo(courseImageDataSource: CourseImageDataSource,
                   lesson: UiLesson, percentage: Int, expanded: Boolean) {
            title.text = lesson.title
            description.text = lesson.subtitle
            downloadIcon.setOnClickListener { onDownloadClicked?.invoke(lesson) }

            val imageUrl = lesson.illustrationUrl
            progressView.bindTo(courseImageDataSource, imageUrl, percentage, expanded)

            // Each unit tap builds UnitClickData from the lesson's fields plus the unit's id, its
            // first uncompleted activity index and its activity count; the lambda's imageUrl
            // parameter shadows the lesson's illustration URL above.
            unitList.setUnits(lesson.children as List<UiUnit>, courseImageDataSource, expanded, false, null) { unit, imageUrl, sharedView, itemView ->
                onUnitClicked?.invoke(UnitClickData(sharedView,
                        itemView,
                        lesson.id,
                        unit.id,
                        lesson.bucketId,
                        lesson.lessonNumber,
                        lesson.subtitle,
                        imageUrl,
                        findFirstUncompletedActivityIndex(unit),
                        unit.children.size))
            }

            // Expansion is applied without animation while binding, so a recycled row shows its
            // state at once instead of animating from the previous lesson's state.
            bindSizeChange(expanded, animate = false)
        }

        fun clear() {
            unitList.clear()
        }


        fun showLessonDownloadLayout() {
            downloadIcon.visible()
            downloadProgressBar.invisible()
        }

        fun hideDownloadStatus() {
            downloadProgressBar.invisible()
            downloadIcon.invisible()
        }

        fun hideDownloadProgress() {
            downloadProgressBar.invisible()
        }

        fun showLessonDownloadIcon(iconResourceId: Int) {
            downloadIcon.setImageResource(iconResourceId)
        }

        /**
         * The icon is hidden and the progress bar is shown in its place.
         */
        fun showDownloadCheck() {
            downloadIcon.invisible()
            downloadProgressBar.visible()
        }

        fun updatePercentage(player: KAudioPlayer, percentage: Int) {
            progressView.progressChanged(player, percentage)
        }

        fun animateDownloadInProgress(anim: Animation) {
            downloadProgressBar.startAnimation(anim)
        }

        fun animateDownloadIcon(anim: Animation) {
            downloadIcon.startAnimation(anim)
        }

        /**
         * The unit list's animateExpansion is called whatever the animate flag, which only
         * controls the progress view; the activated state mirrors expansion so the row can style
         * itself through state-based resources.
         */
        fun bindSizeChange(expanded: Boolean, animate: Boolean) {
            unitList.animateExpansion(expanded)
            if (expanded) {
                itemView.isActivated = true
                progressView.lessonExpanded(animate)
            } else {
                itemView.isActivated = false
                progressView.lessonCollapsed(animate)
            }
        }

        fun recycle() {
            progressView.recycle()
        }

        fun updateActivitiesProgress() {
            // This redraws every unit row, not just the ones whose progress changed.
            unitList.adapter.notifyDataSetChanged()
        }

    }


}
