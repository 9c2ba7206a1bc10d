/*
 * Drives the study plan generation screen. When the fragment starts, it sends the host activity's
 * configuration data to the presenter to get an estimate. On success it stores the estimation in
 * the host, asks the presenter to save the plan, sets up a calendar event when an email is
 * available, and reports analytics. The host activity must implement StudyPlanViewCallbacks, which
 * supplies the configuration data, the background image, the summary and the error handling, while
 * presenter results come back through the StudyPlanGenerationView methods.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import org.threeten.bp.LocalDate
import java.util.TimeZone

class StudyPlanGenerationFragment : BaseFragment(R.layout.fragment_study_plan_generation), StudyPlanGenerationView {
    lateinit var analyticsSender: AbstractAnalyticsTracker

    lateinit var studyPlanGenerationPresenter: StudyPlanGenerationPresenter
    private lateinit var data: UiStudyPlanConfigurationData
    private lateinit var studyPlanViewCallbacks: StudyPlanViewCallbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach so that analyticsSender and the presenter are set before
        // any later lifecycle method uses them.
        inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Relies on onViewCreated having set data first; the estimate is requested again each time
        // the fragment restarts after onStop.
        studyPlanGenerationPresenter.sendDataForEstimation(data.toDomain())
    }

    override fun onStop() {
        super.onStop()
        // The presenter's onDestroy runs at every stop, paired with the request made in onStart.
        studyPlanGenerationPresenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity does not implement StudyPlanViewCallbacks.
        studyPlanViewCallbacks = requireActivity() as StudyPlanViewCallbacks
        data = studyPlanViewCallbacks.configurationData

        studyPlanViewCallbacks.getImageResForMotivation()?.let {
            view.findViewById<ImageView>(R.id.background).setImageResource(it)
        }

    }

    override fun onError() {
        AlertToast.makeText(requireActivity(), com.pelbeza.android.translations.R.string.error_comms, Toast.LENGTH_SHORT).show()
        studyPlanViewCallbacks.onErrorGeneratingStudyPlan()
    }

    override fun onEstimationReceived(estimation: StudyPlanEstimation) {
        studyPlanViewCallbacks.setEstimation(estimation)
        studyPlanGenerationPresenter.saveStudyPlan(studyPlanViewCallbacks.getStudyPlanSummary())
        addStudyPlanToCalendar(estimation)
        val learningTime = data.learningTime?.toApiString()
        val learningDays = data.learningDays?.toEventString()
        val todayToTargetDay = estimation.eta.toString()
        // goal and language use !!, so a configuration missing either throws here, after the plan
        // has already been saved; learning time and days may be null and are passed on as null.
        val goal = data.goal!!.toApiString()
        val langFrom = data.language!!.toNormalizedString()
        analyticsSender.sendStudyPlanGenerated(
            learningTime,
            learningDays,
            todayToTargetDay,
            goal,
            langFrom
        )
    }

    private fun addStudyPlanToCalendar(estimation: StudyPlanEstimation) {
        // A calendar event is configured only when the estimation carries the logged-in user's
        // email; otherwise this step is skipped.
        estimation.loggedUserEmail?.let { email ->
            val today = LocalDate.now()
            studyPlanGenerationPresenter.configureCalendarEvent(
                data = data,
                currentDate = today,
                goalEtaDate = estimation.eta,
                timeZone = TimeZone.getDefault().id,
                registeredEmail = email
            )
        }
    }

    /**
     * Calendar failure and success only report analytics events.
     */
    override fun publishCalendarEventFailed() {
        analyticsSender.failedToAddReminderToCalendar()
    }

    override fun publishCalendarEventSuccessful() {
        analyticsSender.studyPlanAddedToCalendar()
    }
}
