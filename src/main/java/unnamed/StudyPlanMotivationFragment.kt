/*
 * Shows the study plan motivation step and passes each chosen motivation to the host activity. The
 * choice is also saved to user storage and reported to analytics. Injection happens in onAttach,
 * so both injected fields are set before onViewCreated builds the views.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.studyplan.setup.motivation.StudyPlanChooseMotivationView
import javax.inject.Inject

class StudyPlanMotivationFragment : BaseFragment(R.layout.fragment_study_plan_motivation_configuration) {

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector4.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        val motivationChooser = view.findViewById<StudyPlanChooseMotivationView>(R.id.study_plan_motivation_chooser)
        // The host activity must implement StudyPlanViewCallbacks; otherwise this cast throws when
        // the view is created.
        val callback: StudyPlanViewCallbacks = requireActivity() as StudyPlanViewCallbacks
        // For each selection the option is converted once, and that single domain value goes to
        // the activity, storage and analytics in this order.
        motivationChooser.setListener { motivationOption ->
            val motivation = motivationOption.toDomainModel()
            callback.setMotivation(motivation)
            sessionPreferencesDataSource.saveLatestStudyPlanMotivation(motivation)
            analyticsSender.sendStudyPlanMotivationSelected(motivation.toApiStudyPlanMotivation())
        }
        // The title and background are set only when the activity reports a learning language;
        // otherwise the layout's defaults stay.
        callback.getLearningLanguage()?.let {

            view.findViewById<TextView>(R.id.studyplan_configuration_title).text = getString(R.string.study_plan_stage1_title,
                getString(it.userFacingStringResId))

            view.findViewById<ImageView>(R.id.background).setImageResource(getOnboardingImageFor(it.language))

        }
    }

}
