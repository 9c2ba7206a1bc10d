/*
 * Shows the onboarding list of course languages and routes the user's choice onward. Dependencies
 * are injected in onAttach, so the analytics sender is ready when onCreate reports the screen
 * view. onViewCreated prepares the toolbar, padding and status bar, creates the adapter, and then
 * runs a staged reveal that fills and animates the list. Picking the language that matches the
 * interface language opens a language dialog. Any other pick is reported to analytics and handed
 * to the onboarding activity to open registration.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.signup.onboarding.OnBoardingActivity
import javax.inject.Inject

class OnboardingCourseSelectionFragment :
    BaseFragment(LayoutRes.new_onboarding_course_selection_layout), LanguageSelectionListener {

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var interfaceLanguage: Language

    private val viewGroup: ViewGroup by bindView(IdRes.new_onboarding_course_selection_container)
    private val headerBanner: View by bindView(IdRes.new_onboarding_course_selection_header)
    private val headerTitle: View by bindView(IdRes.new_onboarding_course_selection_header_title)
    private val languagesList: RecyclerView by bindView(IdRes.new_onboarding_course_selection_list)
    private lateinit var languagesAdapter: LanguageSelectionAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsSender.sendCourseSelectionViewed(SourcePage.onboarding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupFragmentToolbarById(IdRes.new_onboarding_course_selection_toolbar)
        setStatusBarTopPadding(viewGroup)
        (requireActivity() as OnBoardingActivity).updateStatusBar(this)
        initLanguagesList()
        // This must follow initLanguagesList, because the delayed second step calls populate on
        // the lateinit languagesAdapter.
        showViews()
    }

    private fun initLanguagesList() {
        languagesAdapter =
            LanguageSelectionAdapter(
                this,
                true
            )

        languagesList.apply {
            adapter = languagesAdapter
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            // The animation only plays when showViews calls scheduleLayoutAnimation, after the
            // adapter has been populated.
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                requireContext(),

                AnimRes.fade_in_layout_anim
            )
        }
    }

    override fun onLanguageSelected(language: UiLanguage) {
        // Converts the UI model to the domain language and delegates to the overload below.
        onLanguageSelected(language.toDomain())
    }

    fun onLanguageSelected(language: Language) {
            // When the pick equals the interface language, a dialog is shown and registration is
            // not opened.
            if (interfaceLanguage == language) {
                showLanguageDialog(language)
            } else {
                analyticsSender.sendCourseSelected("", SourcePage.onboarding, language)

                (requireActivity() as OnBoardingActivity).openRegisterFragment(language)
            }
    }

    private fun showLanguageDialog(language: Language) {
        DialogUtils.showDialogFragment(
            requireActivity(),
            BaseLanguageDialog.newInstance(
                requireActivity(),
                UiLanguage.withLanguage(language)
            ),
            BaseDialogFragment.TAG
        )
    }

    fun showViews() {
        // Two steps are passed with 300 as the delay argument. First the header slides up. Then
        // the title fades in, and the list is filled, made visible and animated.
        doDelayedListPlus1Fragment(
            listOf(
                { headerBanner.slideUp(DimenRes.generic_250, interpolator = DecelerateInterpolator()) },
                {
                    fadeIn(headerTitle, 300)
                    languagesAdapter.populate()
                    makeVisible(languagesList)
                    languagesList.scheduleLayoutAnimation()
                }
            ),
            this, 300)
    }
}
