/*
 * Review screen with a vocabulary page and, only when a grammar id is stored, a grammar page in a
 * ViewPager, plus a merchandise banner. onAttach injects the dependencies. onViewCreated binds the
 * views, starts the presenter and builds the pager. onResume sets the toolbar title, tab listener
 * and view analytics, and onPause stores the current page. The hasGrammar flag is set while the
 * pager is built and decides tab visibility, titles and the start page.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType
import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity
import com.pelbeza.android.common.vocab.ReviewScreenType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import com.pelbeza.android.purchase.banners.MerchBannerTimerView
import com.google.android.material.tabs.TabLayout

class ReviewFragment : BaseFragment2(R.layout.review_fragment), ReviewView {

    private lateinit var toolbar: Toolbar
    private lateinit var merchandiseBannerTimer: MerchBannerTimerView
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: ReviewPagerAdapter
    /**
     * Stays false until setupViewPager runs, so it must run before setupTabs or resolveStartPage
     * read it.
     */
    private var hasGrammar = false
    /**
     * Keeps the listener setupTabs added, so the next onResume removes it first and only one
     * listener stays attached.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * While null, no vocabulary event is sent. true sends empty_state and false sends all_words.
     */
    var sendEmptyState: Boolean? = null
    lateinit var analyticsSender: AnalyticsSender

    override fun getToolbarTitle() = ""

    override fun hideMerchandiseBanner() {
        merchandiseBannerTimer.setVisibility(View.GONE)
    }

    public override fun getToolbar() = toolbar

    override fun onUserBecomePremium() {
        // Restarts the presenter and builds a fresh adapter with current grammar availability.
        presenter.onCreate()
        setupViewPager()
    }

    lateinit var presenter: ReviewVocabPresenter

    lateinit var interfaceLanguage: Language

    public override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, so the adapter is already set when the page is chosen.
        viewPager.setCurrentItem(resolveStartPage())
    }

    // A grammar deep link opens the grammar tab when it exists; otherwise the last visited page is restored.
    private fun resolveStartPage(): Int {
        // Index 1 is the grammar page, as onTabPositionSelected shows. Without a grammar id, a
        // grammar deep link falls back to the stored page.
        return if (getDeepLinkAction(arguments) is DeepLinkAction.GrammarReview && hasGrammar) {
            1
        } else {
            sessionPreferencesDataSource.getLastVisitedVocabPage()
        }
    }

    public override fun onUserLoaded(loggedUser: LoggedUser) {
        presenter.onUserLoaded(loggedUser)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound first, because the lateinit fields used below throw if read unset.
        initViews(view)
        initListeners()
        presenter.onCreate()
        setupViewPager()
        (requireActivity() as BottomBarActivity).showHideSmartReviewBadge()
    }

    fun initListeners() {
        merchandiseBannerTimer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onMerchandiseBannerClicked()
            }
        })
    }

    fun initViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.view_pager)
        merchandiseBannerTimer = view.findViewById(R.id.merchandise_banner_timer)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.actionSearchVocab) {
            navigator.openReviewSearch(requireActivity())
        }
        // The search action is not consumed; the superclass result is still returned.
        return super.onOptionsItemSelected(item)
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actions_search_vocab, menu)
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, which re-sends the current tab's view event.
        setupTabs()
    }

    public override fun onPause() {
        super.onPause()
        // Read back by resolveStartPage when state is next restored.
        sessionPreferencesDataSource.setLastVisitedVocabPage(viewPager.getCurrentItem())
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    override fun showMerchandiseBanner() {
        activateMerchandiseBanner()
    }

    private fun activateMerchandiseBanner() {
        merchandiseBannerTimer.sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType.review)
        merchandiseBannerTimer.setVisibility(View.VISIBLE)
        merchandiseBannerTimer.activate(this)
    }

    fun onMerchandiseBannerClicked() {
        merchandiseBannerTimer.onClicked(requireActivity(), UpgradeOverlaysComponentType.review)
    }

    private fun setupViewPager() {
        val grammarId = sessionPreferencesDataSource.loadGrammarId()
        // A null or empty grammar id hides the tab layout and leaves only the vocabulary page.
        hasGrammar = !TextUtils.isEmpty(grammarId)
        if (hasGrammar) {
            tabLayout.setupWithViewPager(viewPager)
            // Keeps the selected tab in step with page swipes.
            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        } else {
            gone(tabLayout)
        }
        val deepLinkAction = getDeepLinkAction(arguments)
        val entityId = getEntityId(arguments)
        adapter = ReviewPagerAdapter(requireActivity(),
            childFragmentManager,
            hasGrammar,
            deepLinkAction,
            entityId,
            navigator
        )
        viewPager.setAdapter(adapter)
    }

    private fun setupTabs() {
        var currentTitle: String
        if (hasGrammar) {
            // Without grammar, the title is the fixed vocab string and position 0 is reported.
            currentTitle = adapter.getPageTitle(tabLayout.getSelectedTabPosition()).toString()
        } else {
            currentTitle = requireActivity().resources.getString(R.string.vocab)
        }
        setToolbarTitle(currentTitle)
        onTabPositionSelected(if (hasGrammar) tabLayout.getSelectedTabPosition() else 0)
        // Without this removal, each resume would add another listener and duplicate the title
        // updates and analytics events.
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = tab.position
                    val title = adapter.getPageTitle(position).toString()
                    setToolbarTitle(title)
                    onTabPositionSelected(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }.also { tabSelectedListener = it })
    }

    fun onTabPositionSelected(position: Int) {
        // Any position other than 0 or 1 sends nothing.
        when (position) {
            0 -> sendVocabEvents()
            1 -> analyticsSender.sendGrammarReviewViewed(SmartReviewType.all_grammar)
        }
    }

    fun sendVocabEvents() {
        if (sendEmptyState != null) {
            analyticsSender.sendVocabSectionViewed(
                if (sendEmptyState!!) ReviewScreenType.empty_state else ReviewScreenType.all_words
            )
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Vocabulary reloads for every result, whatever the request or result code.
        adapter!!.reloadVocab()
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, so presenter, navigator and preferences are set before
        // onViewCreated uses them.
        getMainModuleComponent(
            context
        ).getSmartReviewPresentationComponent(
            InboundPresentationModule(this, this)
        ).inject(this)
    }
}
