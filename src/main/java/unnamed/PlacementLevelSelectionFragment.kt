/*
 * Presents the onboarding choice between picking a level by hand and taking a placement test.
 * After injection in onAttach, onViewCreated takes the host activity as the welcome-screen
 * listener, sets up the toolbar, wires the two buttons, slides four views in and logs the screen
 * view. Picking by hand opens a bottom-sheet level selector capped at the presenter's maximum
 * level for the learning language. levelSelected, from LevelSelectionListener, forwards a chosen
 * level to the activity. Each user choice is reported to analytics before the listener is called.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.pelbeza.android.domain_model.onboarding.ui.model.UiLanguageLevel
import com.pelbeza.android.ui_model.studyplan.UiPathType
import javax.inject.Inject

class PlacementLevelSelectionFragment :
    BaseFragment(LevelSelectorLayouts.new_placement_chooser_level_selection_fragment),
    LevelSelectionListener {

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var levelSelectorPresenter: LevelSelectorPresenter

    val letMeChoose: Button by bindView(R.id.new_placement_level_selection_let_me_choose)
    val startPlacementTest: Button by bindView(R.id.new_placement_level_selection_start_placement_test)
    val title: View by bindView(R.id.new_placement_level_selection_title)
    val minutes: TextView by bindView(R.id.new_placement_level_selection_minutes)

    lateinit var listener: NewPlacementWelcomeScreenListener

    /**
     * Injection runs here, before any view callback, so the lateinit tracker and presenter are set
     * before the click handlers can use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        PlacementLevelSelectionInjector.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()

        // This cast throws ClassCastException if the host activity lacks the listener interface.
        // Because the field is lateinit, reading it before this line throws instead.
        listener = activity as NewPlacementWelcomeScreenListener
        setupFragmentToolbarById(R.id.new_placement_level_selection_toolbar)

        setUpViews()
        animateViewsIn()

        trackKnowLevelViewed()

    }

    fun setUpViews() {
        letMeChoose.setOnClickListener { showLevelSelector() }
        startPlacementTest.setOnClickListener { openPlacementTest() }
        minutes.text = getString(R.string.it_takes_around_minutes).fromHtml()
    }

    fun animateViewsIn() {
        listOf(
            letMeChoose,
            startPlacementTest,
            title,
            minutes
        ).applyToAll(::slideInRight)
    }

    fun showLevelSelector() {
        analyticsSender.sendEventOnboardingKnowLevelSelected(UiPathType.CHOOSE.name)
        LevelSelectorBottomSheetFragmentFactory.createLevelSelectorBottomSheetFragment(levelSelectorPresenter.getMaxLevelForLearningLanguage()).show(childFragmentManager, null)
        analyticsSender.sendOnboardingChooseLevelViewed()
    }

    override fun levelSelected(level: UiLanguageLevel) {
        analyticsSender.sendEventOnboardingChooseLevelSelected(level.placementLevel.toCourseLevel())
        listener.onLevelSelected(level)
    }

    fun openPlacementTest() {
        analyticsSender.sendEventOnboardingKnowLevelSelected(UiPathType.PLACEMENT_TEST.name)
        listener.navigateToPlacementTest()
    }

    fun trackKnowLevelViewed() {
        analyticsSender.sendEventOnboardingKnowLevelViewed()
    }
}
