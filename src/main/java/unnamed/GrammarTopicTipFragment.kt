/*
 * Shows the tips of one grammar topic and a next-up button that leads either to review practice or
 * to the course page. onViewCreated reads the topic from the arguments and asks the presenter for
 * its exercises. The presenter answers through showGrammarExercises, which stores the list and
 * renders one inflated tip view per exercise. Each tip's text and examples are filled only after
 * its first layout pass. Analytics start and finish events share one uuid, so they bracket a
 * single visit to the screen.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.view.NextUpButton
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.vocab.GrammarActivityType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTipExercise
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic
import java.util.UUID

class GrammarTopicTipFragment : BaseFragment2(LayoutResources2.fragment_grammar_topic_tip),
    NextUpListener, GrammarReviewView {

    /**
     * Created once per fragment instance and passed to both the started and the finished analytics
     * events, so the two can be matched to the same visit.
     */
    private val uuid = UUID.randomUUID().toString()

    /**
     * Assigned in onViewCreated from the arguments; the toolbar title, button setup, analytics and
     * navigation all read it, so they must run after that point.
     */
    private lateinit var topic: UiGrammarTopic
    lateinit var interfaceLanguage: Language
    /**
     * Assigned only when the presenter delivers exercises through showGrammarExercises; renderTips
     * iterates this field.
     */
    private lateinit var tipsList: List<UIExercise>
    lateinit var presenter: GrammarReviewPresenter
    lateinit var player: KAudioPlayer
    lateinit var analyticsSender: AbstractAnalyticsTracker
    lateinit var offlineChecker: OfflineChecker

    private val tipsLayout: LinearLayout by bindView(ViewIds2.tips)
    val toolbar: Toolbar by bindView(ViewIds2.toolbar)
    private val reviewButton: NextUpButton by bindView(ViewIds2.review_button)
    private val topicTitle: TextView by bindView(ViewIds2.topic_title)

    override val toolbarTitle: String
        get() = ""

    override fun provideToolbar(): Toolbar {
        return toolbar
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        GrammarTopicTipInjector.inject(this)
    }

    override fun onDestroyView() {
        // Sent before super so that topic and the arguments are still reachable; it pairs with the
        // started event from onViewCreated through uuid.
        sendActivityFinishedEvent()
        super.onDestroyView()
    }

    override fun onNextUpButtonClicked(nextUp: NextUpAction) {
        when (nextUp) {
            NextupButtonState.Review -> {
                // Reviewing needs the network: when offline the presenter is not called and a
                // warning toast is shown instead.
                if (offlineChecker.isOnline) {
                    presenter.onReviewGrammarbFabClicked(topic.id, null)
                } else {
                    showErrorLoadingReviewGrammar()
                }
            }
            NextupButtonState.Learn -> {
                // The host activity must implement SocialNavigator, or this cast throws.
                val socialNavigator = activity as SocialNavigator
                val id = topic.id
                val name = SourcePage.grammar_review.name
                val moveToExerciseAction = DeepLinkAction.MoveToExercise(id, name)
                socialNavigator.openCoursePageWithDeepLink(moveToExerciseAction)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so topic is already assigned when the title is read
        // here.
        updateToolbarTitle()
    }

    private fun updateToolbarTitle() {
        setToolbarTitle(topic.name)
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // The topic must arrive as a parcelable under this key; if the arguments or the value are
        // missing, the non-null assertion throws.
        topic = arguments?.getParcelable<UiGrammarTopic>("UI_TOPIC_ARGS_KEY")!!
        // Only requests the exercises; the tips appear later, when the presenter calls
        // showGrammarExercises.
        loadGrammarExercise()
        setupNextUpButton()
        sendActivityStartedEvent()
    }

    private fun addTipView(exercise: UIExercise) {
        val activity = requireActivity()
        val grammarTipHelper = GrammarTipHelperFactory.getGrammarTipHelperInstance(
            activity,
            exercise, player, interfaceLanguage
        )
        // Inflated with attachToRoot false so it gets the container's layout params, then added
        // explicitly to tipsLayout just below.
        val tipLayout = LayoutInflater.from(activity).inflate(
            LayoutResources2.grammar_review_tip_layout,
            tipsLayout,
            false
        )
        val examplesLayout: ViewGroup = tipLayout.findViewById(ViewIds2.tip_examples_layout)
        tipsLayout.addView(tipLayout)
        // The tip content is filled in once the examples layout has been laid out
        examplesLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself first
                // and the tip content is filled exactly once per tip.
                examplesLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                showTipContent(exercise, grammarTipHelper, tipLayout, examplesLayout)
            }
        })
    }

    private fun loadGrammarExercise() {
        presenter.getGrammarExerciseById(topic.id)
    }

    private fun setupNextUpButton() {
        // A learned topic offers Review and any other topic Learn; onNextUpButtonClicked branches
        // on these same two states.
        val action = if (topic.learned) NextupButtonState.Review else NextupButtonState.Learn
        makeVisible(reviewButton)
        reviewButton.refreshShape(action, SourcePage.smart_review)
        reviewButton.setListener(this)
    }

    private fun showTipContent(
        exercise: UIExercise,
        grammarTipHelper: GrammarTipHelper,
        tipLayout: View,
        examplesLayout: ViewGroup
    ) {
        val tipText: TextView = tipLayout.findViewById(ViewIds2.tip_text)
        val examplesCardView: ViewGroup = tipLayout.findViewById(ViewIds2.examples_card_view)
        grammarTipHelper.showTipText(tipText)
        grammarTipHelper.showExamples(examplesLayout, examplesCardView)
        // Only plain tip exercises get this horizontal padding; the top and bottom padding are set
        // to 0.
        if (exercise is UIGrammarTipExercise) {
            val padding =
                resources.getDimension(DimenResources.generic_spacing_medium_large).toInt()
            examplesLayout.setPadding(padding, 0, padding, 0)
        }
    }

    private fun renderTips() {
        topicTitle.setText(topic.name)
        // Clearing first keeps a second delivery of exercises from stacking duplicate tip views
        // under the old ones.
        tipsLayout.removeAllViews()
        for (exercise in tipsList) {
            addTipView(exercise)
        }
    }

    private fun sendActivityFinishedEvent() {
        analyticsSender.sendActivityFinishedEvent(
            "smart_review_grammar",
            BundleArguments.getSourcePage(arguments),
            SmartReviewType.all_grammar,
            GrammarActivityType.reference,
            topic.id,
            null,
            uuid
        )
    }

    private fun sendActivityStartedEvent() {
        analyticsSender.sendActivityStartedEvent(
            "smart_review_grammar",
            BundleArguments.getSourcePage(arguments),
            SmartReviewType.all_grammar,
            GrammarActivityType.reference,
            topic.id,
            null,
            uuid
        )
    }

    override fun reloadFromApi() {
    }

    override fun launchGrammarReviewExercise(
        reviewGrammarRemoteId: String,
        courseLanguage: Language
    ) {
        // Starts practice for the given remote id across all review types, attributed to the
        // topic_reference page and carrying this topic's id.
        navigator.openGrammarReviewExercisesScreen(
            requireActivity(),
            reviewGrammarRemoteId, courseLanguage,
            SmartReviewType.all, GrammarActivityType.practice, SourcePage.topic_reference, topic.id
        )
    }

    override fun showAllGrammar(grammarReview: UiGrammarReview) {
    }

    override fun showEmptyView() {
    }

    override fun hideEmptyView() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showErrorLoadingGrammar() {
    }

    override fun showErrorLoadingReviewGrammar() {
        // Reached when review is requested while offline.
        AlertToast.makeText(
            requireActivity(),
            StringResources2.error_unspecified,
            Toast.LENGTH_SHORT,
            AlertToast.Style.WARNING
        ).show()
    }

    override fun showGrammarExercises(exercises: List<UIExercise>) {
        // The list is stored before rendering because renderTips reads the field rather than
        // taking a parameter.
        this.tipsList = exercises
        renderTips()
    }
}
