/*
 * Onboarding screen that names the learning language in its description and button texts. The
 * language comes from the fragment arguments, or from stored session data when the arguments carry
 * none. Dependencies are injected in onAttach, before onViewCreated reads them. Views are then
 * bound before content and listeners use them. The find button hands control to the host
 * activity's next step. The other button reports a skip and closes the activity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.domain_model.course.Language
import javax.inject.Inject

class FriendRecommendationOnboardingFragment : BaseFragment(R.layout.fragment_friend_recommendation_onboarding) {

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    private lateinit var illustration: ImageView
    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var findSpeakerButton: Button
    private lateinit var noThanksButton: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit injected fields would throw if they were read before this runs.
        ViewInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before populateContent and setupClickListeners, which touch the lateinit views.
        bindViews(view)

        // The stored last learning language is used only when getLearningLanguage returns null for
        // the arguments.
        val learningLanguage = getLearningLanguage(arguments)
            ?: sessionPreferencesDataSource.getLastLearningLanguage()
        populateContent(learningLanguage)
        setupClickListeners()
    }

    private fun bindViews(view: View) {
        illustration = view.findViewById(R.id.illlustration)
        title = view.findViewById(R.id.title)
        description = view.findViewById(R.id.description)
        findSpeakerButton = view.findViewById(R.id.find_speakers)
        noThanksButton = view.findViewById(R.id.no_thanks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host activity must implement FriendRecommendationView, or this cast throws
     * ClassCastException.
     */
    private fun onFindSpeakerClicked() {
        (requireActivity() as FriendRecommendationView).goToNextStep()
    }

    private fun onNoThanksClicked() {
        // The skip is reported with the source page from the arguments before the activity
        // finishes.
        analyticsSender.sendFriendOnboardingSkipped(getSourcePage(arguments))
        requireActivity().finish()
    }

    private fun populateContent(learningLanguage: Language) {
        val uiLanguage = UiLanguage.withLanguage(learningLanguage)
        // The !! throws if UiLanguage.withLanguage returns null for this language.
        val userFacingStringResId = uiLanguage!!.userFacingStringResId
        title.setText(getString(R.string.well_done))
        description.setText(getString(R.string.exercise_sent_now_get_corrections, getString(userFacingStringResId)))
        findSpeakerButton.text = getString(R.string.find_lang_speakers, getString(userFacingStringResId))
        illustration.setImageResource(R.drawable.ux_onboarding_screen_3)
    }

    private fun setupClickListeners() {
        findSpeakerButton.setOnClickListener { onFindSpeakerClicked() }
        noThanksButton.setOnClickListener { onNoThanksClicked() }
    }
}
