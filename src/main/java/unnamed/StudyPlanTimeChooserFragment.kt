/*
 * Fragment for choosing a study plan's time, minutes per day, notification option, active week
 * days and calendar reminder. The time state lives in the host activity, reached through
 * StudyPlanViewCallbacks: a LiveData observer refreshes the labels, and the time picker writes
 * back through updateTime. onViewCreated runs its setup in a fixed order, because observers and
 * listeners touch the lateinit views that initViews binds. The continue button gathers every
 * choice, passes it to the presenter and the activity, asks the activity to generate the plan and
 * then sends analytics.
 */
package unnamed

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.pelbeza.android.base_ui.view.week_stats.WeekSelectorView
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity
import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanLabelValueView
import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanNotificationPicker
import com.google.android.material.switchmaterial.SwitchMaterial
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

open class StudyPlanTimeChooserFragment :
    BaseFragment(0),
    StudyPlanTimeChooserView {

    lateinit var analyticsSender: AbstractAnalyticsTracker
    private lateinit var timeSelectorView: StudyPlanLabelValueView
    private lateinit var minutesPerDaySelectorView: StudyPlanLabelValueView
    private lateinit var notificationSelectorView: StudyPlanNotificationPicker
    private lateinit var calendarNotificationView: SwitchMaterial
    private lateinit var weekSelectorView: WeekSelectorView
    private lateinit var continueButton: View
    /**
     * These public lateinit fields must be assigned before onViewCreated, since loadUserData and
     * syncCalendarNotificationState read them there.
     */
    lateinit var sessionPreferencesDataSource: UserDataStorage
    lateinit var presenter: StudyPlanTimeChooserPresenter
    lateinit var clock: TimeProvider

    /**
     * Set by casting the host activity in onViewCreated, so any activity hosting this fragment
     * must implement StudyPlanViewCallbacks, or the cast throws ClassCastException.
     */
    private lateinit var studyPlanViewCallbacks: StudyPlanViewCallbacks
    /**
     * Uses the short localized time style, so a time of 18:30 shows as "6:30 PM" in a US locale
     * and as "18:30" in many others.
     */
    private val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        studyPlanViewCallbacks = requireActivity() as StudyPlanViewCallbacks
        initViews(view)
        loadUserData()
        observeViewModel()
        initListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_study_plan_time_chooser, container, false)

    private fun observeViewModel() {
        // Every day starts selected, and only after that is validity observed, so the continue
        // button starts in a state that matches a full week.
        weekSelectorView.setDaysSelected(DayOfWeek.values().map { it to true }.toMap())
        weekSelectorView.hasValidData().observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, leaving the button's enabled state as it was.
            it?.let { continueButton.isEnabled = it }
        })

        studyPlanViewCallbacks.getTimeState().observe(viewLifecycleOwner, Observer {
            // The activity's time state must never emit null here, or the non-null assertion
            // throws.
            updateTimeValues(it!!)
        })
    }

    fun initListeners() {
        timeSelectorView.setOnClickListener { showTimePicker() }
        minutesPerDaySelectorView.setOnClickListener { showMinutesPerDayPicker() }
        // The stored state is applied before the change listener is attached, so this first sync
        // does not run the listener's permission check.
        syncCalendarNotificationState()
        // Switching on without calendar permission flips the switch back off. A later grant turns
        // it on in onRequestPermissionsResult.
        calendarNotificationView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !checkHasCalendarPermissions(requireActivity(), this)) {
                calendarNotificationView.isChecked = false
            }
        }

        continueButton.setOnClickListener { onContinueButtonClicked() }
    }

    private fun loadUserData() {
        presenter.loadLoggedUser()
    }

    private fun showTimePicker() {
        // Assumes the time state already holds a value; the picker opens at that stored hour and
        // minute.
        val studyTime = studyPlanViewCallbacks.getTimeState().value!!.time
        // The dialog gives, for example, hour 18 and minute 45, which become LocalTime 18:45. The
        // labels change only when the activity's time state emits again.
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            studyPlanViewCallbacks.updateTime(LocalTime.of(hour, minute))
        }
        TimePickerDialog(
            context,
            timeSetListener,
            studyTime.hour,
            studyTime.minute,
            DateFormat.is24HourFormat(context)
        ).show()
    }

    private fun showMinutesPerDayPicker() {
        // The dialog is shown with an empty tag.
        MinutesPerDayDialogFragment().show(requireFragmentManager(), "")
    }

    fun initViews(view: View) {
        // Each cast throws if the layout lacks the id or holds a view of another type.
        timeSelectorView = view.findViewById(R.id.time_selector) as StudyPlanLabelValueView
        minutesPerDaySelectorView = view.findViewById(R.id.minutes_per_day_selector) as StudyPlanLabelValueView
        notificationSelectorView = view.findViewById(R.id.notification_picker) as StudyPlanNotificationPicker
        calendarNotificationView = view.findViewById(R.id.cal_notification_picker) as SwitchMaterial
        continueButton = view.findViewById(R.id.button_continue)
        weekSelectorView = view.findViewById(R.id.week_selector) as WeekSelectorView
    }

    override fun populateNotificationExperimentView(grouping: Boolean) {

    }

    private fun syncCalendarNotificationState() {
        // The stored reminder flag seeds the switch, but it is cleared when calendar permission is
        // not held.
        calendarNotificationView.isChecked = sessionPreferencesDataSource.hasActiveCalendarReminder()
        if (calendarNotificationView.isChecked && !checkHasCalendarPermissions(requireActivity(), this)) {
            calendarNotificationView.isChecked = false
        }
    }

    private fun updateTimeValues(it: UiStudyPlanTimeChooser) {
        val time = it.time
        val formatted = formatter.format(time)
        val minutesPerDay = it.minutesPerDay.toString()
        timeSelectorView.value = formatted
        minutesPerDaySelectorView.value = minutesPerDay
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For code 9001 a grant turns the switch on. On a denial, the rationale snackbar is shown
        // if a rationale should be shown, else the settings snackbar. The view null checks skip
        // the snackbars once the view is gone. Other request codes are ignored.
        when (requestCode) {
            // calendar permission request
            9001 -> {
                if (hasUserGrantedPermissions(grantResults)) {
                    calendarNotificationView.isChecked = true
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) && view != null) {
                    createCalendarPermissionSnackbar(this).show()
                } else if (view != null) {
                    createCalendarPermissionSettingsSnackbar(this).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onContinueButtonClicked() {
        val notificationOptions = notificationSelectorView.value
        val activeDays = weekSelectorView.daysSelected
        // False whenever the host activity is not a StudyPlanConfigurationActivity.
        val isFromSessionPreparation = (activity as? StudyPlanConfigurationActivity)?.isInEditFlow() ?: false
        val timeState = studyPlanViewCallbacks.getTimeState().value!!
        // Order matters: the presenter gets the notification settings and the activity gets days,
        // notification and calendar flags before generateStudyPlan runs. Analytics go last, using
        // the time state read above.
        updateStudyPlanNotifications(notificationOptions)
        studyPlanViewCallbacks.setDaysAndNotification(activeDays, notificationOptions, calendarNotificationView.isChecked)
        studyPlanViewCallbacks.generateStudyPlan()
        sendCompletionEvent(activeDays, isFromSessionPreparation, timeState, notificationOptions)
    }

    private fun updateStudyPlanNotifications(notificationOptions: Boolean) {
        presenter.updateUserStudyPlanNotifications(NotificationSettings.updateStudyPlan(notificationOptions))
    }

    /**
     * Open so subclasses can replace the three analytics events. The days are sent as the map's
     * toString text, and the duration is sent as plain minutes, such as "20".
     */
    open fun sendCompletionEvent(
        activeDays: Map<DayOfWeek, Boolean>,
        isFromSessionPreparation: Boolean,
        timeState: UiStudyPlanTimeChooser,
        notificationOptions: Boolean
    ) {
        analyticsSender.sendStudyPlanDaysSelected(
            activeDays.toString(),
            isFromSessionPreparation
        )
        analyticsSender.sendStudyPlanTimeSelected(
            StudyPlanMapper.toApiString(timeState.time),
            notificationOptions,
            isFromSessionPreparation
        )
        analyticsSender.sendStudyPlanDurationSelected(
            timeState.minutesPerDay.toString(),
            isFromSessionPreparation
        )
    }
}
