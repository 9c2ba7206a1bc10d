/*
 * Shows the placement welcome screen. It greets the user by the name from the fragment arguments,
 * labels two placement options with the language argument, and slides the title and options in.
 * Dependencies are injected in onAttach, before onViewCreated sends the viewed event. The hosting
 * activity must implement NewPlacementWelcomeScreenListener. Each option click sends an analytics
 * event with its path type name and then asks the listener to navigate.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelbeza.android.base_ui.view.PlacementOptionView
import com.pelbeza.android.ui_model.studyplan.UiPathType

class WelcomeScreenFragment : BaseFragment2(R.layout.new_placement_chooser_welcome_screen_fragment) {

    lateinit var analyticsSender: AnalyticsSender

    private lateinit var listener: NewPlacementWelcomeScreenListener
    private val title: TextView by bindView(R.id.new_placement_welcome_screen_title)
    private val beginnerPlacement: PlacementOptionView by bindView(R.id.new_placement_welcome_screen_beginner_button)
    private val triedBeforePlacement: PlacementOptionView by bindView(R.id.new_placement_welcome_screen_tried_before_button)

    /**
     * Missing arguments give empty text rather than a crash, and lazy reads each argument only
     * once, on first use in populateViews.
     */
    private val language by lazy { arguments?.getString("language_key") ?: "" }

    private val username: String by lazy {
        arguments?.getString("username_key") ?: ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which uses analyticsSender right away.
        WelcomeScreenInjector.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement the listener. The
        // listener is set again each time the view is recreated.
        listener = requireActivity() as NewPlacementWelcomeScreenListener
        populateViews()
        analyticsSender.sendEventOnboardingStudyPlanPathChooseViewed()
    }

    private fun onPlacementTestSelected() {
        analyticsSender.sendEventOnboardingStudyPlanChoosePathSelected(UiPathType.PLACEMENT_TEST.name)
        listener.navigateToSelectMyLevel()
    }

    private fun populateViews() {
        title.text = getString(R.string.welcome_user_tell_us_a_little_about_you, username)
        setOptionLabels(language)
        animateOptionsIn()
    }

    private fun setOptionLabels(language: String) {
        beginnerPlacement.label = getString(R.string.i_dont_know_any_language, language)
        beginnerPlacement.setOnClickListener { onBeginnerSelected() }

        triedBeforePlacement.label = getString(R.string.i_already_know_some, language)
        triedBeforePlacement.setOnClickListener { onPlacementTestSelected() }
    }

    private fun onBeginnerSelected() {
        analyticsSender.sendEventOnboardingStudyPlanChoosePathSelected(UiPathType.BEGINNER.name)
        listener.navigateToNewOnboardingStudyPlan()
    }

    private fun animateOptionsIn() {
        applyToAll(listOf(title, beginnerPlacement, triedBeforePlacement), SlideInRightAction())
    }

    /**
     * Wraps slideInRight as a function object so that one action can be passed to applyToAll for
     * all three views.
     */
    private class SlideInRightAction : (View) -> Unit {
        override fun invoke(view: View) {
            view.slideInRight()
        }
    }

}
