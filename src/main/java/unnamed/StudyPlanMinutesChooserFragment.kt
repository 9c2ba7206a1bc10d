/*
 * Onboarding screen where the user picks how many minutes a day to study from a scaling carousel.
 * After injection in onAttach, onViewCreated sets the toolbar, wires the continue button, fills
 * the carousel from MinutesOptions.values, starts a Lottie animation chosen by the motivation
 * argument, and slides the views in. While the carousel scrolls, viewScaling resizes each item's
 * background and makes its label bold or regular by scale. On continue, the current carousel
 * position is mapped back to MinutesOptions.values, reported to analytics, and passed to the
 * activity if it implements MotivationListener.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.base_ui.recyclerview.scaling_recycler_view.ScalingRecyclerView
import com.pelbeza.android.common.studyplan.StudyPlanMotivation

class StudyPlanMinutesChooserFragment :
    BaseFragment(R.layout.new_onboarding_study_plan_minutes_chooser_layout),
    ScaleLayoutManagerListener {

    /**
     * Read lazily from the fragment arguments; requireArguments throws if there are none, and the
     * cast throws if the key is absent.
     */
    private val motivation: StudyPlanMotivation by lazy {
        requireArguments().getSerializable("STUDY_PLAN_MOTIVATION_KEY") as StudyPlanMotivation
    }
    /**
     * Safe cast, so this is null when the activity does not implement MotivationListener, and the
     * chosen minutes are then dropped.
     */
    private val listener: MotivationListener? by lazy { requireActivity() as? MotivationListener }
    private val headerBackground: ImageView by bindView(R.id.new_onboarding_study_plan_minutes_chooser_header_background)
    private val title: View by bindView(R.id.new_onboarding_study_plan_minutes_chooser_title)
    private val subtitle: View by bindView(R.id.new_onboarding_study_plan_minutes_chooser_subtitle)
    private val minutes: View by bindView(R.id.new_onboarding_study_plan_minutes_chooser_minutes)
    private val scalingRecyclerView: ScalingRecyclerView by bindView(R.id.new_onboarding_study_plan_minutes_chooser_recycler_view)
    private val motivationAnimationView: LottieAnimationView by bindView(R.id.new_onboarding_study_plan_minutes_chooser_motivation_icon)
    private val continueButton: Button by bindView(R.id.new_onboarding_study_plan_minutes_chooser_continue_button)
    /**
     * Filled by Injector.inject in onAttach; as lateinit, any use before that throws.
     */
    lateinit var analyticsSender: AbstractAnalyticsTracker

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which sends an analytics event through analyticsSender.
        Injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragmentToolbarById(R.id.new_onboarding_study_plan_minutes_chooser_toolbar)
        setupListeners()
        analyticsSender.sendOnboardingStudyPlanDurationViewed()
    }

    /**
     * Position changes are ignored; the selection is read from getCurrentPosition only when
     * continue is clicked.
     */
    override fun currentPosition(position: Int) {
        // no-op
    }

    private fun onContinueClicked() {
        // The position indexes the same list the adapter was built from, and both apply toInt, so
        // the value sent matches the label shown.
        val minutesPerDay =
            MinutesOptions.values[scalingRecyclerView.getCurrentPosition()].toInt()
        analyticsSender.sendStudyPlanDurationSelected(minutesPerDay.toString(), false)
        listener?.onMinutesPerDaySelected(minutesPerDay)
    }

    private fun loadMotivationAnimation() {

        // The else branch covers any motivation not listed and plays the family animation.
        val animationId = when (motivation) {
            StudyPlanMotivation.TRAVEL -> "lottie/motivation_travel.json"
            StudyPlanMotivation.WORK -> "lottie/motivation_business.json"
            StudyPlanMotivation.EDUCATION -> "lottie/motivation_education.json"
            StudyPlanMotivation.FUN -> "lottie/motivation_fun.json"
            else -> "lottie/motivation_family.json"
        }
        motivationAnimationView.setAnimation(animationId)
        motivationAnimationView.s()
    }

    private fun setupRecyclerView() {
        with(scalingRecyclerView) {
            adapter = MinutesAdapter(MinutesOptions.values.map { it.toInt().toString() })
            setScaleLayoutManagerListener(this@StudyPlanMinutesChooserFragment)
            setMinAlpha(0.3f)
            setItemSpace(-10)
            // Posted so it runs after the view is laid out; the initial selection is index 1, the
            // second option, so the list needs at least two entries.
            post { setCurrentPosition(1) }
        }
    }

    private fun setupListeners() {
        continueButton.setOnClickListener { onContinueClicked() }
        setupRecyclerView()
        animateEntrance()
    }

    private fun animateEntrance() {
        // Loads the animation before the views slide in, so the icon has its content when it
        // appears.
        loadMotivationAnimation()
        headerBackground.animateHeight(
            R.dimen.blue_title_image_background_height_expanded
        )
        listOf(
            motivationAnimationView,
            scalingRecyclerView,
            continueButton,
            title,
            minutes,
            subtitle
        ).applyToAll { it.slideInRight() }
    }

    override fun viewScaling(view: View?, scale: Float) {
        // When view is null, both lookups yield null and the method does nothing.
        val viewToScale: View? = view?.findViewById(R.id.new_onboarding_study_plan_minutes_chooser_item_background)
        val textView: TextView? = view?.findViewById(R.id.new_onboarding_study_plan_minutes_chooser_item_value)
        // The scale is posted to the view's message queue rather than set during the scaling
        // callback.
        viewToScale?.post(ScaleViewRunnable(viewToScale, scale))
        // For example, a scale of 0.7 gives a bold label, while 0.5 or less gives the regular
        // typeface.
        textView?.typeface = if (scale > 0.5f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    inner class MinutesAdapter(items: List<String>) : SimpleAdapter<String>(items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinutesViewHolder {

            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.new_onboarding_study_plan_minutes_chooser_item_layout,
                parent,
                false
            )
            return MinutesViewHolder(view)
        }
    }

    inner class MinutesViewHolder(view: View) : SimpleViewHolder<String>(view) {
        private val tx: TextView by bindView(R.id.new_onboarding_study_plan_minutes_chooser_item_value)
        /**
         * Each item shows only its string label; position is not used.
         */
        override fun bindView(element: String, position: Int) {
            tx.text = element
        }
    }
}
