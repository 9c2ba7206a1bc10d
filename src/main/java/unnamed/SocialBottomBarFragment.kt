/*
 * Hosts the community section: a tabbed view pager of social pages under a toolbar, with handlers
 * for the photo-of-the-week flow and a language-filter menu action. inject fills the dependencies
 * in onAttach, onViewCreated looks up the views, and setupViewPager then builds the pager adapter.
 * That adapter's pages are reloaded after a premium upgrade, a reloadSocial call or a matching
 * activity result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.pelbeza.android.base_ui.view.ScaleTransformationViewPager
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.social.UiPhotoOfWeek
import com.pelbeza.android.ui_model.weekly_challenges.UiWeeklyChallenge
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class SocialBottomBarFragment : BaseFragment2(R.layout.fragment_social_bottombar),
    SocialFragment {
    lateinit var analyticsSender: AbstractAnalyticsTracker
    private lateinit var viewPager: ScaleTransformationViewPager

    override val toolbarTitle: String
        get() = getString(R.string.section_community)

    private var tabLayout: TabLayout? = null

    private var toolbarView: Toolbar? = null

    /**
     * Throws if read before onViewCreated has found the toolbar view.
     */
    override val toolbar: Toolbar
        get() = toolbarView!!

    lateinit var imageLoader: ImageLoader2
    lateinit var interfaceLanguage: Language
    var sourcePage: SourcePage? = null
    private lateinit var socialTabsAdapter: SocialPagerAdapter
    lateinit var presenter: SocialPresenter

    lateinit var sessionPreferencesDataSource: UserDataStorage

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isReloadResult(requestCode, resultCode)) {
            socialTabsAdapter.reloadPages()
        }
    }

    /**
     * Only request code 9641 together with result code 1 triggers a page reload; any other
     * combination is ignored.
     */
    private fun isReloadResult(
        requestCode: Int,
        resultCode: Int
    ): Boolean = requestCode == 9641 && resultCode == 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onErrorLoadingPhotoOfTheWeek() {
        showLoadingErrorToast()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            openLanguageFilter()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPhotoOfTheWeekClicked(
        phtoOfWeek: PhotoOfTheWeekExercise
    ) {
        navigator.openPhotoOfTheWeek(
            this,
            sessionPreferencesDataSource.lastLearningLanguage,
            phtoOfWeek
        )
    }

    override fun onPhotoOfWeekLoaded(
        photoOfWeek: UiPhotoOfWeek
    ) {
        val exercises = photoOfWeek.exercises
        // The cast needs the exercises to be an ArrayList of Component at runtime, otherwise it
        // throws ClassCastException.
        createPhotoOfWeekBottomSheetFragment(exercises as ArrayList<Component>).show(
            childFragmentManager, null
        )
    }

    override fun onUserBecomePremium() {
        socialTabsAdapter.reloadPages()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.view_pager)
        tabLayout = view.findViewById(R.id.tab_layout)
        toolbarView = view.findViewById(R.id.toolbar)
        // Must be set before setupViewPager, which hands it to the pager adapter.
        sourcePage = getSourcePage(arguments)
        setupViewPager()
    }

    override fun onWeeklyChallengedExerciseClicked(
        weeklyChallenge: UiWeeklyChallenge
    ) {
    }

    private fun setupViewPager() {
        val activity: FragmentActivity = requireActivity()
        socialTabsAdapter = SocialPagerAdapter(activity, childFragmentManager, sourcePage)
        viewPager.adapter = socialTabsAdapter
        // Must follow setting the adapter, because ViewPager ignores a current-item change while
        // it has no adapter or pages.
        selectTabFromArguments()
        tabLayout!!.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Rebuilds the options menu on each page change, so the menu items can follow the
                // selected tab.
                requireActivity().invalidateOptionsMenu()
            }
        })
    }

    override fun reloadSocial() {
        socialTabsAdapter.reloadPages()
    }

    private fun selectTabFromArguments() {
        val arguments = arguments
        if (arguments != null) {
            // A missing key yields 0, so the first tab is shown by default.
            val position = arguments.getInt("extra_tab_position")
            viewPager.currentItem = position
        }
    }

    private fun openLanguageFilter() {
        // Skips navigation when the fragment is not attached to an activity.
        if (isAdded()) {
            navigator.openLanguageFilterScreen(this)
        }
    }
}
