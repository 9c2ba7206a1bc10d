/*
 * Shows a weekly league leaderboard by implementing LeaderboardView callbacks such as
 * showLeaderboard, showLoading and several empty or offline states, drawing them into a user list,
 * a league badge carousel and an EmptyStateManager. onCreate must read sourcePage, find the views,
 * set up the toolbar and build the empty-state manager before calling presenter.loadData, because
 * later callbacks read those lateinit fields. showLeaderboard sends a viewed event, shows the time
 * left, fills the user list centred on the logged-in user, then fills the badge carousel. Retry,
 * refresh and league-seen actions all lead back into the presenter's loading, and tapping a user
 * row opens that user's profile.
 */
package com.android.leaderboard.ui

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.recyclerview.scaling_recycler_view.ScalingRecyclerView
import com.pelbeza.android.base_ui.view.GenericEmptyStateView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver
import com.pelbeza.android.domain_model.leaderboards.LeagueAvailability
import unnamed.DeepLinkAction
import unnamed.DemotionPolicy
import unnamed.EmptyStateConfig
import unnamed.EmptyStateManager
import unnamed.ImageLoader
import unnamed.LeaderboardAdapter
import unnamed.LeaderboardCardBuilder
import unnamed.LeaderboardListener
import unnamed.LeaderboardPresenter
import unnamed.LeaderboardUi
import unnamed.LeaderboardUserItem
import unnamed.LeagueBadgeAdapter
import unnamed.LeagueData
import unnamed.ScreenDefaults
import unnamed.UiLeaderBoardTimeRemaining
import unnamed.LeaderboardView
import unnamed.adjustToolbarInset
import unnamed.bindView
import unnamed.getLeagueRank
import unnamed.hideKeyboard
import unnamed.isDarkMode
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.setElevationOnRecyclerScroll

class LeaderboardActivity : BasePurchaseActivity(), LeaderboardView, LeaderboardListener {

    /**
     * Must be assigned before onCreate reaches presenter.loadData; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    lateinit var leaderboardUserDynamicVariablesResolver:
        LeaderboardUserDynamicVariablesResolver

    lateinit var presenter: LeaderboardPresenter

    private lateinit var leaderboardRecyclerViewAdapter: LeaderboardAdapter
    private lateinit var userLeagueRecyclerView: RecyclerView
    private lateinit var emptyStateView: GenericEmptyStateView
    private lateinit var loadingView: ProgressBar
    private val badgeRecyclerView: ScalingRecyclerView by bindView(R.id.badge_recycler_view)
    private val badgeHolder: CardView by bindView(R.id.badge_recycler_view_card)
    private val leagueName: TextView by bindView(R.id.league_name)
    private val leagueSubHeading: TextView by bindView(R.id.league_sub_heading)
    private val container: LinearLayout by bindView(R.id.leaderBoard_views_container)
    private val leaderboardToolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * Read from the intent in onCreate and passed to every analytics event and card builder call
     * below.
     */
    private lateinit var sourcePage: SourcePage

    private lateinit var emptyStateManager: EmptyStateManager

    private lateinit var playerLayoutManager: LinearLayoutManager

    /**
     * Created on first access, which happens in a view callback after onCreate, so analyticsSender
     * and sessionPreferencesDataSource are ready by then.
     */
    private val presenterLazy: LeaderboardCardBuilder by lazy {
        LeaderboardCardBuilder(
            context = this@LeaderboardActivity,
            analyticsSender = analyticsSender,
            sessionPreferencesDataSource = sessionPreferencesDataSource,
            leaderboardListener = this@LeaderboardActivity,
        )
    }

    /**
     * Rows that are not LeaderboardUserItem cast to null and are skipped by the id match; returns
     * the first matching row's userPositionValue, or null when the logged-in user is not in the
     * list.
     */
    fun findUserPosition(leagueData: LeaderboardUi) = leagueData
        .userLeagueData
        .map { it as? LeaderboardUserItem }
        .firstOrNull { it?.id == sessionPreferencesDataSource.getLoggedUserId() }
        ?.userPositionValue

    override fun showLeaderboard(leaderboardData: LeaderboardUi) {
        // This path always reports the league as ACTIVE; the card states below use separate
        // builders.
        val leagueAvailability = LeagueAvailability.ACTIVE
        presenterLazy.sendLeaderboardViewedEvent(
            leagueAvailability,
            sourcePage,
            null,
            findUserPosition(leaderboardData),
        )
        showTimeRemaining(leaderboardData.timeRemainingUi)
        renderUserLeague(leaderboardData)
        renderLeagues(leaderboardData.leagues)
    }

    private fun renderUserLeague(ui: LeaderboardUi) {
        val userLeagueList = ui.userLeagueData
        // A new layout manager and adapter are created on each call, so a repeated showLeaderboard
        // replaces the list instead of updating it.
        playerLayoutManager = LinearLayoutManager(this)
        leaderboardRecyclerViewAdapter =
            LeaderboardAdapter(this, userLeagueList, imageLoader) { openUserProfile(it) }
        userLeagueRecyclerView.layoutManager = playerLayoutManager
        // Once laid out, centre the list on the logged-in user's row
        userLeagueRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A user missing from the list falls back to position 0, the top row.
                val userPositionValue = findUserPosition(ui)?.toInt() ?: 0
                // The offset places the user's row top at mid-height; for example, with a list 800
                // px tall and position 12, row 12 starts 400 px below the top.
                playerLayoutManager.scrollToPositionWithOffset(
                    userPositionValue,
                    userLeagueRecyclerView.height / 2
                )
                // Removing the listener makes the centring happen once, so later layout passes do
                // not snap the list back while the user scrolls.
                userLeagueRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The adapter is attached after the layout listener is registered, so the listener is in
        // place for the layout that follows.
        userLeagueRecyclerView.adapter = leaderboardRecyclerViewAdapter
        userLeagueRecyclerView.setElevationOnRecyclerScroll(badgeHolder)
    }

    /**
     * The local leagueName shadows the TextView property, which is why the text is set through
     * this@LeaderboardActivity.
     */
    private fun renderLeagues(list: List<LeagueData>) = with(badgeRecyclerView) {
        val leagueName = presenter.getLeague().name
        adapter = LeagueBadgeAdapter(list, this@LeaderboardActivity, imageLoader)
        // Scrolls the carousel to the index that getLeagueRank finds for the user's league.
        scrollToPosition(list.getLeagueRank(leagueName))
        setMinAlpha(1f)
        this@LeaderboardActivity.leagueName.text =
            getString(DemotionPolicy.getLeagueType(leagueName).getTranslatedName())
        // The list must be non-empty, since first() throws on an empty list; a match with the
        // first entry shows the top-league message.
        leagueSubHeading.text = if (list.first().name == leagueName) {
            getString(R.string.you_made_it_to_the_top_league)
        } else {
            getString(R.string.top_10_will_graduate_to_the_next_league)
        }
    }

    /**
     * Assigns the lateinit views that the loading, list and empty-state calls depend on, so it
     * must run before initEmptyStateManager and loadData.
     */
    private fun initViews() {
        loadingView = findViewById(R.id.leaderboard_loading_view)
        userLeagueRecyclerView = findViewById(R.id.user_league_recycler_view)
        // Looked up only to ensure the container is present; the result is unused
        val viewsContainer: LinearLayout = findViewById(R.id.leaderBoard_views_container)
        emptyStateView = findViewById(R.id.leaderboard_empty_state)
    }

    private fun reloadPresenter() {
        presenter.loadData()
    }

    private fun openUserProfile(
        leaderboardUserItem: LeaderboardUserItem
    ) {
        navigator.openUserProfileActivitySecondLevel(
            this,
            leaderboardUserItem.id,
            SourcePage.leaderboard,
        )
    }

    private fun initEmptyStateManager() {
        // Needs emptyStateView from initViews; the leaderboard container is passed as the only
        // entry in viewsToHideBeforeShow.
        emptyStateManager = EmptyStateManager(
            emptyStateView = emptyStateView,
            imageLoader = imageLoader,
            viewsToHideBeforeShow = listOf(container),
        )
    }

    private fun showTimeRemaining(timeRemaining: UiLeaderBoardTimeRemaining) {
        // Zero or negative values leave the subtitle untouched and hidden; timeValue both picks
        // the plural form and fills the format argument.
        if (timeRemaining.timeValue > 0) {
            val subTitleId = R.id.leaderboard_toolbar_subtitle
            val timeRemainingInfo = findViewById<TextView>(subTitleId)
            timeRemainingInfo.text =
                resources.getQuantityString(
                    timeRemaining.stringInt,
                    timeRemaining.timeValue,
                    timeRemaining.timeValue
                )
            timeRemainingInfo.makeVisible()
        }
    }

    private fun applyEmptyStateStyling() {
        // Checked once in onCreate right after loadData, so the dark styling applies only if an
        // empty state is already active at that point.
        if (emptyStateManager.isEmptyStateActive() && isDarkMode()) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.pelbeza_grey_dark)
            leaderboardToolbar.setBackgroundColor(
                ContextCompat.getColor(this, R.color.pelbeza_grey_dark)
            )
        }
    }

    override fun setupContentView() {
        setContentView(R.layout.activity_leaderboard)
    }

    override fun showLeagueEmptyState() {
        // Both league-card states call this before showing; showOfflineState does not.
        emptyStateManager.setShouldReplaceEmptyStateEvenIfVisible()
        val userLeague = sessionPreferencesDataSource.getUserLeague()
        emptyStateManager.showEmptyState(
            presenterLazy.buildLeaderboardCard(
                userLeague,
                sourcePage,
                leaderboardUserDynamicVariablesResolver
            )
        )
    }

    override fun onRetry() {
        presenter.onRetry()
    }

    override fun openUnit(unitId: String) {
        navigator.openBottomBarScreenFromDeeplink(this, DeepLinkAction.OpenUnit(unitId))
    }

    override fun onLeagueSeen() {
        // The flag is cleared before reloading so that the new load reads the updated preference.
        sessionPreferencesDataSource.setUserHasNotSeenLeagueStateForCurrentWeek(false)
        presenter.loadData()
    }

    override fun prepareScreen() {
        ScreenDefaults.prepare(this)
    }

    override fun hideLoading() {
        loadingView.makeGone()
    }

    override fun isLoading(): Boolean {
        return super.isLoading()
    }

    /**
     * toolbar comes from the base class and is force-unwrapped in light mode; leaderboardToolbar
     * is the bound view that receives the grey or white back icon to suit the theme.
     */
    fun initToolbar() {
        setSupportActionBar(toolbar)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white_background)
        if (!isDarkMode()) {
            toolbar!!.hideKeyboard()
            leaderboardToolbar.setNavigationIcon(R.drawable.ic_back_arrow_grey)
        } else {
            leaderboardToolbar.setNavigationIcon(R.drawable.ic_back_arrow_white)
        }
        leaderboardToolbar.adjustToolbarInset()
    }

    override fun showOfflineState() {
        // The Refresh button calls reloadPresenter, which runs presenter.loadData again.
        emptyStateManager.showEmptyState(
            EmptyStateConfig(
                title = getString(R.string.no_internet_connection),
                subTitle = getString(R.string.please_reconnect),
                iconRscId = R.drawable.ic_offline_illustration,
                buttonText = getString(R.string.refresh),
                buttonAction = { reloadPresenter() }
            )
        )
    }

    override fun showLoading() {
        loadingView.makeVisible()
    }

    override fun showNoLeagueState() {
        emptyStateManager.setShouldReplaceEmptyStateEvenIfVisible()
        val userLeague = sessionPreferencesDataSource.getUserLeague()
        emptyStateManager.showEmptyState(
            presenterLazy.buildLeagueResultCard(userLeague, sourcePage)
        )
    }

    override fun hideEmptyState() {
        // Hiding only when active keeps the call a no-op when no empty state is showing.
        if (emptyStateManager.isEmptyStateActive()) {
            emptyStateManager.hideEmptyState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra is cast to a non-null SourcePage and throws, so every launch must supply
        // it under this key.
        sourcePage =
            intent.getSerializableExtra("extra_open_league_with_deep_link") as SourcePage
        initViews()
        initToolbar()
        initEmptyStateManager()
        presenter.loadData()
        applyEmptyStateStyling()
    }

    /**
     * The presenter is shut down first, then scroll listeners are removed from both lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        badgeRecyclerView.clearOnScrollListeners()
        userLeagueRecyclerView.clearOnScrollListeners()
    }
}
