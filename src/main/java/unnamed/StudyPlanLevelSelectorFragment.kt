/*
 * Drives the level step of study plan setup. It reads the learning language, any saved level, the
 * level labels and the background image from the host activity, fills the chooser view, and on
 * continue writes the chosen level back to the activity and session preferences. Injection happens
 * in onAttach and the host and chooser references are set in onViewCreated, so onStart's request
 * to the presenter relies on that order. The presenter answers through onLevelReached, and onStop
 * calls its onDestroy.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity
import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelChooserView
import javax.inject.Inject

open class StudyPlanLevelSelectorFragment : BaseFragment(0), StudyPlanLevelView {

    private lateinit var studyPlanSelectorView: StudyPlanLevelChooserView
    /**
     * Host activity seen through its callbacks interface; it is assigned in onViewCreated, so any
     * access before that throws.
     */
    private lateinit var studyPlanConfigurationActivity: StudyPlanViewCallbacks
    @Inject
    lateinit var presenter: StudyPlanLevelPresenter

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_study_plan_level_selector, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLevelReached(level: StudyPlanLevel) {
        studyPlanSelectorView.setCurrentLevel(level)
    }

    override fun onStart() {
        super.onStart()
        // With no learning language on the host, nothing is requested and the reached level is
        // never marked.
        studyPlanConfigurationActivity.learningLanguage?.let {
            presenter.loadLevelReached(it.language)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop; onStart requests the level again when the fragment returns.
        presenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity does not implement StudyPlanViewCallbacks.
        studyPlanConfigurationActivity = requireActivity() as StudyPlanViewCallbacks
        studyPlanSelectorView = view.findViewById(R.id.level_chooser)
        val buttonContinue = view.findViewById<View>(R.id.button_continue)
        view.findViewById<TextView>(R.id.studyplan_configuration_title)
            .setText(R.string.study_plan_stage2_title)

        setImageBackground(view)

        // Every selection change sets the button's enabled state from levelSelected and replaces
        // its click listener, so a tap always acts on the latest level.
        studyPlanSelectorView.listener = { level, levelSelected ->
            run {
                buttonContinue.also {
                    it.isEnabled = levelSelected
                    it.setOnClickListener {
                        // Set-up next step, notify interested parties
                        sendStudyPlanLevelSelected(level, (activity as? StudyPlanConfigurationActivity)?.isInEditFlow ?: false)
                        studyPlanConfigurationActivity.setLevel(level)
                        sessionPreferencesDataSource.saveLatestStudyPlanLevel(level)
                    }
                }
            }
        }

        (studyPlanConfigurationActivity.level)?.let(studyPlanSelectorView::setSelected)
        setupLevels()
    }

    open fun sendStudyPlanLevelSelected(selectedLevel: StudyPlanLevel, inEditFlow: Boolean) {
        analyticsSender.sendStudyPlanLevelSelected(selectedLevel.toApiString(),
            inEditFlow)
    }

    open fun setImageBackground(view: View) {
        studyPlanConfigurationActivity.imageResForMotivation?.let {
            view.findViewById<ImageView>(R.id.background).setImageResource(it)
        }
    }

    /**
     * Each level string resource is formatted with the language's display name as its argument.
     * Without a learning language, the chooser is left unconfigured.
     */
    private fun setupLevels() {
        val levels = studyPlanConfigurationActivity.levelStringRes
        val languageForContext = studyPlanConfigurationActivity.learningLanguage
        if (languageForContext != null) {
            val baseLanguage = getString(languageForContext.userFacingStringResId)
            val maxLevel = presenter.getMaxLevelForLanguage(languageForContext.language)
            val levelStrings = levels.map { getString(it, baseLanguage) }
            studyPlanSelectorView.configureLevels(levelStrings, maxLevel)
        }
    }
}
