/*
 * Turns a study plan configuration into estimation, saving and device calendar reminders for the
 * view. Estimation and saving run as use-case executions registered with addSubscription. Calendar
 * add and delete run in coroutines, and their Result goes through handleCalendarResult.
 * configureCalendarEvent is the main path. With reminders on, it builds a weekly recurrence rule
 * and a start time from the learning days and adds the event, and onCalendarEventSaved stores the
 * returned id in session preferences. With reminders off, it deletes any stored event and clears
 * that id.
 */
package unnamed

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import kotlinx.coroutines.launch
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import java.util.Locale

class StudyPlanGenerationPresenter(
    subscription: CompositeSubscription,
    private val view: StudyPlanGenerationView,
    private val generationUseCase: LoadStudyPlanUseCase,
    private val addCalendarReminderUseCase: AddCalendarReminderUseCase,
    private val deleteCalendarReminderUseCase: DeleteCalendarReminderUseCase,
    private val saveStudyPlanUseCase: SaveStudyPlanUseCase,
    private val idlingResourceHolder: CountingIdlingResource,
    private val sessionPreferencesDataSource: SessionPreferencesDataSource
) : BasePresenter2(subscription) {

    companion object {
        /**
         * Marks that no calendar reminder is stored; it is written to calendarReminderId when a
         * reminder is removed.
         */
        const val CALENDER_EVENT_NOT_FOUND = -1L
    }

    fun sendDataForEstimation(data: StudyPlanConfigurationData) {
        addSubscription(generationUseCase.execute(EstimationObserver(view, idlingResourceHolder), LoadStudyPlanUseCase.Argument(data)))
    }

    fun saveStudyPlan(summary: UiStudyPlanSummary) {
        addSubscription(saveStudyPlanUseCase.execute(LoggingCompletableObserver(), SaveStudyPlanUseCase.Argument(summary)))
    }

    fun addToCalendar(event: CalendarNotificationEvent) {
        launch(coroutineContext) {
            val result = addCalendarReminderUseCase(event.toDomain())
            // On success the new event id is stored and the view is told; any other result only
            // triggers the failure callback.
            result.handleCalendarResult({ onCalendarEventSaved(it) }, { view.publishCalendarEventFailed() })
        }

    }

    fun buildRecurrenceRule(days: Map<DayOfWeek, Boolean>, endDate: LocalDate): String {
        val formatter = hl9.k("yyyyMMdd", Locale.ENGLISH)
        val formattedEndTime = formatter.b(endDate)
        // Keeps only days set to true and joins the first two letters of each enum name, in map
        // order; MONDAY and WEDNESDAY checked gives MO,WE.
        val dayOfWeekToString = days.filterValues { it }.keys.joinToString(separator = ",") { it.toString().substring(0, 2) }
        // With the end date formatted by the yyyyMMdd pattern and days MO,WE, the rule reads
        // FREQ=WEEKLY;UNTIL=<date>T000000Z;BYDAY=MO,WE; if no day is checked, BYDAY is left empty.
        return "FREQ=WEEKLY;UNTIL=${formattedEndTime}T000000Z;BYDAY=$dayOfWeekToString"
    }

    fun deleteEvent(eventId: Int) {
        launch(coroutineContext) {
            val result = deleteCalendarReminderUseCase(eventId)
            // Success is ignored here; only a failed result reaches the view.
            result.handleCalendarResult(onError = { view.onError() })
        }
    }

    fun configureCalendarEvent(data: UiStudyPlanConfigurationData, currentDate: LocalDate, goalEtaDate: LocalDate, timeZone: String, registeredEmail: String) {
        if (data.calendarRemindersEnabled) {
            // learningDays and minutesPerDay are asserted non-null, so enabling reminders without
            // them throws; the goal date ends the recurrence.
            val recurrenceRule = buildRecurrenceRule(data.learningDays!!, goalEtaDate)
            val startTimeMillis = calculateNextLearningDayMillis(currentDate, data.learningTime, data.learningDays!!)
            addToCalendar(
                CalendarNotificationEvent(
                startTimeMillis = startTimeMillis,
                lengthOfNotification = formatMinutesAsDuration(data.minutesPerDay!!),
                title = StringRes.pelbeza_study_time,
                recurrenceRule = recurrenceRule,
                timeZoneId = timeZone,
                description = StringRes.app_name,
                registeredEmail = registeredEmail)
            )
        } else if (sessionPreferencesDataSource.hasActiveCalendarReminder()) {
            deleteEvent(sessionPreferencesDataSource.calendarReminderId.toInt())
            // The stored id is reset as soon as deletion is launched, without waiting for its
            // result.
            sessionPreferencesDataSource.calendarReminderId = CALENDER_EVENT_NOT_FOUND
        }
    }

    fun calculateNextLearningDayMillis(date: LocalDate, time: zj9, learningDays: Map<DayOfWeek, Boolean>): Long {
        val checkedLearningDays = learningDays.filterValues { it }.keys.toList()
        // The recursion below stops only when the date matches a checked day, so an empty
        // selection is rejected up front instead of recursing without end.
        if (checkedLearningDays.isEmpty()) throw UnsupportedOperationException("Study plan with empty learning days returned.")
        return if (checkedLearningDays.contains(date.c0())) {
            val dateTime = yj9.h0(date, time)
            kk9.b0(dateTime, hk9.q()).r().X()
        } else {
            // Not a learning day: try the following day
            calculateNextLearningDayMillis(date.K0(1), time, learningDays)
        }
    }

    fun onCalendarEventSaved(eventId: Long) {
        sessionPreferencesDataSource.setCalendarReminderId(eventId)
        view.publishCalendarEventSuccessful()
    }

    /**
     * 30 minutes yields "PT30M".
     */
    fun formatMinutesAsDuration(minutes: Int) = "PT${minutes}M"

    // Runs onSuccess with the data of a successful result, onError otherwise
    fun <T> Result<T>.handleCalendarResult(
        onSuccess: ((value: T) -> Unit)? = null,
        onError: (() -> Unit)? = null) {

        if (this is Result.Success) {
            // Any result that is not Result.Success counts as an error, and a null callback is
            // simply skipped.
            onSuccess?.invoke(this.data)
        } else {
            onError?.invoke()
        }
    }
}
