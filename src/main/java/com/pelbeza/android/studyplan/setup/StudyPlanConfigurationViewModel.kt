/*
 * Runs a multi-step study plan setup flow and exposes the current step as LiveData for the UI to
 * observe. The motivation, level and estimation setters store a value and advance the step. Time,
 * minutes, days and notification choices build up in a live time chooser and a snapshot object.
 * Configuration data or a summary is then read back, and restore replays the setters to rebuild
 * this state.
 */
package com.pelbeza.android.studyplan.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.studyplan.StudyPlanEstimation
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.common.util.roundToNearHalfHour
import com.pelbeza.android.studyplan.StudyPlanProviderKt
import com.pelbeza.android.studyplan.mapper.getImageResForMotivation
import com.pelbeza.android.studyplan.mapper.toUiModel
import com.pelbeza.android.studyplan.setup.timechooser.UiStudyPlanOtherData
import com.pelbeza.android.studyplan.setup.timechooser.UiStudyPlanTimeChooser

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class StudyPlanConfigurationViewModel() : ViewModel() {

    /**
     * Only the first entry is read, to pick the starting step; each setter sets later steps
     * directly.
     */
    private val steps = listOf(
            StudyPlanStep.CHOOSE_MOTIVATION,
            StudyPlanStep.CHOOSE_LEVEL,
            StudyPlanStep.CHOOSE_TIME,
            StudyPlanStep.GENERATION,
            StudyPlanStep.SUMMARY)

    private val currentStep = MutableLiveData<StudyPlanStep>()

    /**
     * These are assigned by their setters, and reading one earlier throws, so each getter that
     * uses them needs its step done first.
     */
    private lateinit var motivation: StudyPlanMotivation
    private lateinit var level: StudyPlanLevel
    private lateinit var estimation: StudyPlanEstimation

    private val timeChooserState = MutableLiveData<UiStudyPlanTimeChooser>()

    /**
     * Copy of the time chooser taken when days and notification are set; later time edits reach it
     * only after another setDaysAndNotification call.
     */
    private var otherData: UiStudyPlanOtherData
    private lateinit var uiLanguage: UiLanguage

    init {
        currentStep.value = steps.first()
        val now = LocalTime.now()

        // The defaults are the current time passed through roundToNearHalfHour and 10 minutes per
        // day.
        timeChooserState.value = UiStudyPlanTimeChooser(
                now.roundToNearHalfHour(),
                10)

        // Preselect only today's weekday
        val today = LocalDate.now()
        val todayOfWeek = today.dayOfWeek
        // Maps all seven weekdays; on a Wednesday only WEDNESDAY is true. Notifications start
        // enabled.
        val values = DayOfWeek.values().map { it to (it == todayOfWeek) }.toMap()
        otherData = UiStudyPlanOtherData(values, true, timeChooserState.value!!)
    }


    fun setMotivation(motivation: StudyPlanMotivation) {
        this.motivation = motivation
        setStep(StudyPlanStep.CHOOSE_LEVEL)
    }

    fun setLevel(level: StudyPlanLevel) {
        this.level = level
        setStep(StudyPlanStep.CHOOSE_TIME)
    }

    fun updateTime(time: LocalTime) {
        timeChooserState.value = timeChooserState.value!!.copy(time = time)
    }

    fun updateMinutesPerDay(minutes: Int) {
        timeChooserState.value = timeChooserState.value!!.copy(minutesPerDay =  minutes)
    }

    fun getTimeState(): LiveData<UiStudyPlanTimeChooser> {
        return timeChooserState
    }

    fun setDaysAndNotification(days: Map<DayOfWeek, Boolean>, notification: Boolean) {
        // Captures the time chooser as it stands now, so call this after the time and minutes
        // updates.
        otherData = UiStudyPlanOtherData(days, notification, timeChooserState.value!!)
    }

    fun getDaysSelected(): Map<DayOfWeek, Boolean> {
        return otherData.days
    }

    fun generate() {
        setStep(StudyPlanStep.GENERATION)
    }

    fun getCurrentStep(): LiveData<StudyPlanStep> {
        return currentStep
    }

    private fun setStep(step: StudyPlanStep) {
        currentStep.value = step
    }

    fun updateWith(language: Language) {

        // Throws if withLanguage yields null for this language.
        this.uiLanguage = UiLanguage.Companion.withLanguage(language)!!
    }

    fun getLearningLanguage(): UiLanguage = uiLanguage

    fun getLevelStringRes(): List<Int> {
        return StudyPlanProviderKt.getMotivationStrings(motivation)

    }

    fun getConfigurationData(): UiStudyPlanConfigurationData {
        // Time and minutes come from the otherData snapshot, not the live chooser, and calendar
        // reminders are always false.
        return UiStudyPlanConfigurationData(
                uiLanguage.language, motivation, level,
                otherData.timedata.time,
                otherData.timedata.minutesPerDay, isNotificationEnabled = otherData.notifications,
                calendarRemindersEnabled = false, learningDays = otherData.days)
    }

    fun setEstimation(estimation: StudyPlanEstimation) {
        this.estimation = estimation
        setStep(StudyPlanStep.SUMMARY)
    }

    fun onErrorGeneratingStudyPlan() {
        // A failed generation sends the flow back to the time step.
        setStep(StudyPlanStep.CHOOSE_TIME)
    }

    /**
     * Needs setEstimation to have run; minutes per day are passed as text.
     */
    fun getSummary(): UiStudyPlanSummary {
        return UiStudyPlanSummary(
                estimation.id,
                otherData.timedata.time,
                uiLanguage.language, otherData.timedata.minutesPerDay.toString(),
                level, estimation.eta, otherData.days, motivation)
    }

    fun getLevel(): StudyPlanLevel? {
        // The only getter guarded by isInitialized, so it returns null before a level is chosen.
        return if(this::level.isInitialized) level else null
    }

    fun getImageResForMotivation(): Int {
        return motivation.toUiModel().getImageResForMotivation()
    }

    fun restore(configurationData: UiStudyPlanConfigurationData) {
        // Throws if any restored field is null. The setters move the step to CHOOSE_LEVEL and then
        // CHOOSE_TIME before the last line forces CHOOSE_LEVEL. The days snapshot is taken after
        // the time updates, so it holds the restored time.
        setMotivation(configurationData.motivation!!)
        setLevel(configurationData.goal!!)
        updateTime(configurationData.learningTime!!)
        updateMinutesPerDay(configurationData.minutesPerDay!!)
        updateWith(configurationData.language!!)
        setDaysAndNotification(configurationData.learningDays!!, configurationData.isNotificationEnabled)
        setStep(StudyPlanStep.CHOOSE_LEVEL)
    }

}
