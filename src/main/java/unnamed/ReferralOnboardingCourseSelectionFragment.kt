/*
 * Runs the referral onboarding screen where a new user picks a course language while seeing who
 * referred them. Dependencies are injected in onAttach, and onCreate then logs a course-selection
 * view with the stored referrer token. onViewCreated binds the views before asking the presenter
 * to load the referrer. The presenter answers through the CourseSelectionView callbacks to fill in
 * referrer details, reveal views, show dialogs or move on. Row taps come back from the adapter
 * through onLanguageSelected and are handed to the presenter.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.signup.onboarding.OnBoardingActivity
import javax.inject.Inject

class ReferralOnboardingCourseSelectionFragment :
    BaseFragment(R.layout.referral_onboarding_course_selection_layout), LanguageSelectionListener,
    CourseSelectionView {

    private lateinit var languagesList: RecyclerView
    private lateinit var languagesAdapter: LanguageSelectionAdapter
    private lateinit var referrerAvatar: ImageView
    private lateinit var referrerTitle: TextView
    private lateinit var message: TextView

    @Inject
    lateinit var presenter: ReferralCourseSelectionPresenter

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var imageLoader: ImageLoader2

    /**
     * Assigns every lateinit view field, so it must run before any presenter callback touches
     * them; earlier access throws UninitializedPropertyAccessException.
     */
    fun initViews(view: View) {
        languagesList =
            view.findViewById(R.id.referral_onboarding_course_selection_list)
        referrerAvatar =
            view.findViewById(R.id.referral_onboarding_course_selection_avatar)
        referrerTitle =
            view.findViewById(R.id.referral_onboarding_course_selection_title)
        message =
            view.findViewById(R.id.referral_onboarding_course_selection_message)

        // The status bar is tinted only when the host is OnBoardingActivity; any other host keeps
        // its own.
        activity?.let {
            if (it is OnBoardingActivity) {
                it.updateStatusBar(
                    this,
                    R.color.pelbeza_grey_xlite_background
                )
            }
        }

        // Passing this fragment as the listener routes row taps to onLanguageSelected.
        languagesAdapter = LanguageSelectionAdapter(this, true)
        languagesList.adapter = languagesAdapter
        languagesList.layoutManager = LinearLayoutManager(requireContext())
        languagesList.isNestedScrollingEnabled = false
        languagesList.setHasFixedSize(false)
        // The fade-in is only loaded here; it plays when showViews schedules it after the rows are
        // populated.
        languagesList.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.fade_in_layout_anim
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injecting in onAttach sets the @Inject fields before onCreate reads analyticsSender and
        // sessionPreferencesDataSource.
        ReferralOnboardingInjector.inject(this)
    }

    override fun showViews() {
        // Reveal the views one after another, 300 ms apart
        doDelayedList(
            listOf(
                { fadeIn(referrerAvatar) },
                { fadeIn(referrerTitle) },
                { fadeIn(message) },
                {
                    // Rows are added in the last step, and scheduleLayoutAnimation makes them fade
                    // in on the next layout pass.
                    languagesAdapter.populate()
                    languagesList.scheduleLayoutAnimation()
                }
            ),
            300L
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsSender.sendCourseSelectionViewed(
            SourcePage.onboarding,
            sessionPreferencesDataSource.loadReferrerAdvocateToken()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLanguageSelected(language: UiLanguage) {
        presenter.onLanguageSelected(language)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)

        // Called after initViews so the presenter's callbacks find the views already bound.
        presenter.loadUserReferrer()
    }

    override fun openRegisterFragment(language: Language) {
        // The cast throws ClassCastException if the host activity does not implement
        // OnBoardingView.
        requireActivity().let {
            (it as OnBoardingView).openRegisterFragment(language)
        }
    }

    override fun sendCourseSelectedEvent(language: Language) {
        analyticsSender.sendCourseSelected(
            "",
            SourcePage.onboarding, language
        )
    }

    override fun showSameLanguageDialog(language: Language) {
        DialogUtils.showDialogFragment(
            requireActivity(),
            BaseLanguageDialog.newInstance(
                requireActivity(),
                UiLanguage.withLanguage(language)
            ),
            BaseDialogFragment2.TAG
        )
    }

    override fun showUserReferrerInfo(name: String, avatar: String, language: Language?) {
        referrerTitle.text = getString(R.string.referrer_is_glad_you_learning, name)

        // A blank avatar skips loading, so the image view keeps whatever the layout gives it.
        if (avatar.isNotBlank()) {
            imageLoader.loadCircular(
                avatar,
                R.drawable.user_avatar_placeholder,
                R.drawable.user_avatar_placeholder,
                referrerAvatar
            )
        }

        // With a null language the list keeps its normal order; otherwise the referrer's language
        // is shown first with a note naming them.
        language?.let {
            languagesAdapter.showLanguageFirst(
                it,
                getString(R.string.referrer_is_learning, name)
            )
        }
    }
}
