/*
 * Gathers study plan choices (motivation, level, time, days and language) and exposes the current
 * step and the time choice as LiveData. Each setter stores its value and moves currentStep on, so
 * the order of calls decides which step is shown. studyPlanData keeps the time choice read when it
 * was last built. updateTime and updateMinutesPerDay only pass new values to timeData, so the two
 * can differ until setDaysAndNotification runs again.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.studyplan.setup.StudyPlanStep
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import org.threeten.bp.DayOfWeek

class StudyPlanViewModel : ee() {

    /**
     * This must hold a value from init onward, because updateTime, updateMinutesPerDay and
     * setDaysAndNotification all dereference it with !!.
     */
    private val timeData = wd<UiStudyPlanTimeChooser>()

    private var learningLanguage: UiLanguage? = null
    private var motivation: StudyPlanMotivation? = null
    private var level: StudyPlanLevel? = null
    private val currentStep = wd<StudyPlanStep>()
    private var estimation: StudyPlanEstimation? = null
    private var studyPlanData: UiStudyPlanOtherData? = null

    /**
     * This is true only while currentStep holds CHOOSE_MOTIVATION, which init and restore both
     * set.
     */
    val isFirstStep: Boolean
        get() = currentStep.e() == StudyPlanStep.CHOOSE_MOTIVATION

    init {
        updateStep(StudyPlanStep.CHOOSE_MOTIVATION)
        val time = normalizeTime(zj9.z())
        // 10 minutes per day by default
        timeData.l(UiStudyPlanTimeChooser(time, 10))
        val current = xj9.u0()
        // Today and the days two and four days later are preselected
        val daysSelected: List<DayOfWeek> = listOf(current.c0(), current.c0().plus(2), current.c0().plus(4))
        // DayOfWeek.plus wraps around the week, so starting on a Friday preselects Friday, Sunday
        // and Tuesday. All seven days get an entry, false when not preselected.
        val daySelectedMap = DayOfWeek.values().map { it to (daysSelected.contains(it)) }.toMap()
        studyPlanData = UiStudyPlanOtherData(daySelectedMap,
            notifications = true, calendarRemindersEnabled = false, timedata = timeData.e()!!)
    }

    private fun updateStep(step: StudyPlanStep) {
        currentStep.l(step)
    }

    fun generate() {
        updateStep(StudyPlanStep.GENERATION)
    }

    fun getConfigurationData(): UiStudyPlanConfigurationData {
        // Unlike getSummary, this accepts unset fields: missing values pass through as null and
        // both flags default to false.
        val learningLanguage = learningLanguage?.language
        val time = studyPlanData?.timedata?.time
        val minutesPerDay = studyPlanData?.timedata?.minutesPerDay
        val notifications = studyPlanData?.notifications ?: false
        val calendarRemindersEnabled = studyPlanData?.calendarRemindersEnabled ?: false
        val selectedDays = studyPlanData?.days
        return UiStudyPlanConfigurationData(learningLanguage,
            motivation,
            level,
            time,
            minutesPerDay,
            isNotificationEnabled = notifications,
            calendarRemindersEnabled = calendarRemindersEnabled,
            learningDays = selectedDays)
    }

    fun getCurrentStep(): LiveData<StudyPlanStep> {
        return currentStep
    }

    fun getDaysSelected(): Map<DayOfWeek, Boolean> {
        return studyPlanData?.days ?: emptyMap()
    }

    fun getImageResForMotivation(): Int? {
        val currentMotivation = motivation ?: return null
        // Returns null when no motivation is set or when toUiModel yields nothing for it.
        return toUiModel(currentMotivation)?.let { getImageResForMotivation(it) }
    }

    fun getLearningLanguage(): UiLanguage? {
        return learningLanguage
    }

    fun getLevel(): StudyPlanLevel? {
        return level
    }

    fun getLevelStringRes(): List<Int> {
        val currentMotivation = motivation ?: return emptyList()
        // The strings are looked up by motivation. The result is empty if no motivation is set or
        // no strings exist for it.
        return MotivationStrings.getMotivationStrings(currentMotivation) ?: emptyList()
    }

    fun getSummary(): UiStudyPlanSummary {
        // Throws unless estimation, level, motivation and learning language are all set, so it is
        // only usable after setEstimation.
        return UiStudyPlanSummary(estimation!!.id,
            studyPlanData!!.timedata.time,
            learningLanguage!!.language,
            studyPlanData!!.timedata.minutesPerDay.toString(),
            level!!,
            estimation!!.eta,
            studyPlanData!!.days,
            motivation!!)
    }

    fun getTimeState(): LiveData<UiStudyPlanTimeChooser> {
        return timeData
    }

    fun onErrorGeneratingStudyPlan() {
        updateStep(StudyPlanStep.CHOOSE_TIME)
    }

    fun restore(configurationData: UiStudyPlanConfigurationData) {
        setMotivation(configurationData.motivation)
        setLevel(configurationData.goal)
        configurationData.learningTime?.let {
            updateTime(it)
        }
        configurationData.minutesPerDay?.let {
            updateMinutesPerDay(it)
        }
        // A null language keeps the previous learning language.
        updateWith(configurationData.language)
        // Runs after the time updates so that the rebuilt studyPlanData reads timeData after them;
        // missing days become an empty map.
        setDaysAndNotification(configurationData.learningDays.orEmpty(),
            configurationData.isNotificationEnabled,
            configurationData.calendarRemindersEnabled)
        // Each setter above moved the step forward, so the flow is reset to the first step last.
        updateStep(StudyPlanStep.CHOOSE_MOTIVATION)
    }

    fun setDaysAndNotification(days: Map<DayOfWeek, Boolean>,
        notifications: Boolean,
        calendarRemindersEnabled: Boolean) {
        studyPlanData = UiStudyPlanOtherData(days,
            notifications,
            calendarRemindersEnabled,
            timeData.e()!!)
    }

    fun setEstimation(estimation: StudyPlanEstimation) {
        this.estimation = estimation
        updateStep(StudyPlanStep.SUMMARY)
    }

    fun setLevel(level: StudyPlanLevel?) {
        this.level = level
        updateStep(StudyPlanStep.CHOOSE_TIME)
    }

    fun setMotivation(motivation: StudyPlanMotivation?) {
        this.motivation = motivation
        updateStep(StudyPlanStep.CHOOSE_LEVEL)
    }

    fun updateMinutesPerDay(int: Int) {
        timeData.l(timeData.e()!!.copy(minutesPerDay = int))
    }

    fun updateTime(time: zj9) {
        timeData.l(timeData.e()!!.copy(time = time))
    }

    fun updateWith(language: Language?) {
        if (language != null) {
            // The !! throws if withLanguage returns null for a non-null language.
            learningLanguage = UiLanguage.withLanguage(language)!!
        }
    }
}
