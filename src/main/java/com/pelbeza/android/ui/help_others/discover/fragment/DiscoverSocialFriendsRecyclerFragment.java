/*
 * Shows a paged list of friends' exercise cards that FriendsSocialPresenter drives. The presenter
 * calls back through the loader-view interfaces to switch the loading, error, placeholder and
 * merchandise banner states. Each card batch arrives as a SocialSummary list, is mapped into the
 * UISocialExerciseSummary items held in mExercises, and goes to the adapter together with the
 * referral-placeholder decision. onCreateView injects and binds views before it wires the
 * recycler, and onViewCreated then either asks the presenter to load or rebuilds from the saved
 * cards, referral program and friend count. Scrolling near the end requests more cards,
 * pull-to-refresh resets paging and reloads, and a second scroll listener reports fully visible
 * positions for referral-card analytics.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.base_ui.view.fixed.FixButton;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.module.presentation.FriendsSocialPresentationModule;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialPresenter;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialSummaryLoaderView;
import com.pelbeza.android.presentation.help_others.summary.SocialSummaryLazyLoaderView;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.ui.AudioPlayerBaseFragment;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.common.listeners.EndlessRecyclerViewScrollListener;
import com.pelbeza.android.ui.common.view.PelbezaSwipeRefreshLayout;
import com.pelbeza.android.ui.help_others.SocialFragment;
import com.pelbeza.android.ui.help_others.discover.adapter.DiscoverHelpFriendsRecyclerViewAdapter;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverSocialFriendsRecyclerFragment extends AudioPlayerBaseFragment implements FriendsSocialSummaryLoaderView, SocialSummaryLazyLoaderView, DiscoverHelpFriendsRecyclerViewAdapter.AdapterEventsCallback, VisibleItemsOnScrollListener.Callback, SocialCardViewCallback {

    /**
     * Bundle keys for the three values that onViewCreated restores, so a recreated view is rebuilt
     * without asking the presenter to load.
     */
    private static final String STATE_EXERCISES = "state_exercises";
    private static final String STATE_REFERRAL_PROGRAMME = "state_referral_programme";
    private static final String STATE_FRIENDS_COUNT = "state_friends_count";

    private DiscoverHelpFriendsRecyclerViewAdapter mAdapter;
    /**
     * Latest mapped cards, replaced as a whole by setCards and saved in the bundle; null until the
     * first load or restore, and populateViews shows a placeholder only when it is null or empty.
     */
    private ArrayList<UISocialExerciseSummary> mExercises;

    @BindView(R.id.card_list)
    RecyclerView mRecyclerView;

    @Inject
    FriendsSocialPresenter mPresenter;

    @Inject
    AnalyticsSender mAnalyticsSender;

    @Inject
    SocialDiscoverUIDomainListMapper mUiDomainListMapper;

    @Inject
    ReferralProgrammeFeatureFlag mReferralProgrammeFeatureFlag;

    @BindView(R.id.discover_placeholder)
    View mPlaceholderView;

    @BindView(R.id.discover_helpothers_swipelayout)
    PelbezaSwipeRefreshLayout mPelbezaSwipeRefreshLayout;

    @BindView(R.id.friends_placeholder)
    TextView mPlaceholderText;

    @BindView(R.id.merchandise_banner)
    MerchandisingBannerView mMerchandiseBanner;

    @BindView(R.id.discover_offline)
    View mOfflineView;

    @BindView(R.id.discover_placeholder_button)
    FixButton mPlaceHolderButton;

    @BindView(R.id.referral_layout)
    View mReferralView;

    @BindView(R.id.referral_footer)
    TextView mReferralThresholdText;

    private Unbinder unbinder;
    /**
     * Defaults to 0, which makes populateViews pick the no-friends view; set only by
     * showEmptyFriendsReferralView, past its early return, and by restore.
     */
    private int mFriendsCount;
    /**
     * Set by the presenter through setReferralProgram; while it is null,
     * shouldShowReferralPlaceholder returns false.
     */
    private UserReferralProgram mReferralProgram;

    public static DiscoverSocialFriendsRecyclerFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverSocialFriendsRecyclerFragment fragment = new DiscoverSocialFriendsRecyclerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PelbezaApplication application = (PelbezaApplication) getActivity().getApplication();

        // Passes this fragment as both view interfaces and fills the @Inject fields, so it must
        // run before initRecyclerView or any presenter call.
        application.getMainModuleComponent().getFriendsSocialPresentationComponent(new FriendsSocialPresentationModule(this, this)).inject(this);

        View view = inflater.inflate(R.layout.fragment_social_discover_recyclerview, container, false);
        // Binding must come before initRecyclerView, which reads mRecyclerView and
        // mPelbezaSwipeRefreshLayout.
        unbinder = ButterKnife.bind(this, view);

        initRecyclerView();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null bundle means a fresh view, so cards come from the presenter; otherwise the saved
        // state is put back and the views and banner are redrawn from it.
        if (savedInstanceState == null) {
            loadCards();
        } else {
            mExercises = (ArrayList<UISocialExerciseSummary>) savedInstanceState.getSerializable(STATE_EXERCISES);
            mReferralProgram = (UserReferralProgram) savedInstanceState.getSerializable(STATE_REFERRAL_PROGRAMME);
            mFriendsCount = savedInstanceState.getInt(STATE_FRIENDS_COUNT);
            populateViews();
            updateMerchandiseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner refreshes on every resume, not only when the view is created.
        mMerchandiseBanner.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has injected the fields, so the null check
        // skips the event rather than failing.
        if (isVisibleToUser && mAnalyticsSender != null) {
            mAnalyticsSender.sendFriendsTabViewed();
        }
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before the presenter is told the view is gone.
        unbinder.unbind();
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(STATE_EXERCISES, mExercises);
        outState.putSerializable(STATE_REFERRAL_PROGRAMME, mReferralProgram);
        outState.putInt(STATE_FRIENDS_COUNT, mFriendsCount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.discover_placeholder_button)
    void onPlaceholderButtonClicked() {
        // Null when the fragment has no parent; the cast assumes any parent is a SocialFragment.
        SocialFragment fragment = (SocialFragment) getParentFragment();
        if (fragment != null) {
            fragment.openDiscoverTab();
        }
    }

    @OnClick(R.id.merchandise_banner)
    public void onBannerClicked() {
        // The banner and its go button lead to the same upgrade flow with the social_friends
        // component type.
        mMerchandiseBanner.onClicked(getActivity(), UpgradeOverlaysComponentType.social_friends);
    }

    @OnClick(R.id.merchandise_go)
    public void onGoClicked() {
        mMerchandiseBanner.onClicked(getActivity(), UpgradeOverlaysComponentType.social_friends);
    }

    @OnClick(R.id.referral_button)
    public void onReferralButtonClicked() {
        // Tagged social_friends_placeholder, which keeps this placeholder button apart from the
        // card entry in openReferralDashboard, tagged social_friends_card.
        mAnalyticsSender.sendReferralSignpostingClicked(SourcePage.social_friends_placeholder);
        mNavigator.openReferralActivity(getActivity());
    }

    @Override
    public void showSocialCards(List<SocialSummary> exercises) {
        // The first load and each later page both go through setCards.
        setCards(exercises);
    }

    @Override
    public void addNewCards(List<SocialSummary> exercises) {
        // The list held here is replaced rather than appended to, so the adapter receives exactly
        // the list the presenter passes.
        setCards(exercises);
    }

    @Override
    public void showErrorLazyLoadingExercises() {
        // A detached fragment has no activity to show a toast in, so the error is dropped.
        if (getActivity() == null) {
            return;
        }
        showLoadingErrorToast();
    }

    @Override
    public void hideLazyLoadingView() {
        mPelbezaSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideLoadingExercises() {
        mPelbezaSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLazyLoadingExercises() {
        mPelbezaSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showLoadingExercisesError() {
        // The offline view takes the place of the whole swipe layout, and
        // onOfflineRefreshButtonClicked reverses the swap.
        mOfflineView.setVisibility(View.VISIBLE);
        mPelbezaSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingExercises() {
        mPlaceholderView.setVisibility(View.GONE);
        mPelbezaSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNoFriendsView() {
        mPlaceholderView.setVisibility(View.VISIBLE);
        // Only this placeholder turns the discover-tab button on, and showComeBackLater leaves the
        // button as it was.
        mPlaceHolderButton.setVisibility(View.VISIBLE);
        mPlaceholderText.setText(R.string.placeholder_friends_mystery_social_dialog);
    }

    @Override
    public void showComeBackLater() {
        mPlaceholderView.setVisibility(View.VISIBLE);
        mPlaceholderText.setText(R.string.placeholder_no_friends_tip);
    }

    @Override
    public void hideMerchandiseBanner() {
        mMerchandiseBanner.setVisibility(View.GONE);
    }

    @Override
    public void showMerchandiseBanner() {
        mMerchandiseBanner.sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType.social_friends);
        mMerchandiseBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingReferralError() {
        showLoadingErrorToast();
    }

    @Override
    public void showEmptyFriendsReferralView(int friendCount) {
        // When cards are present the referral placeholder never covers them, and mFriendsCount
        // keeps its old value.
        if (CollectionUtils.isNotEmpty(mExercises)){
            return;
        }

        mFriendsCount = friendCount;
        mReferralView.setVisibility(View.VISIBLE);

        // The threshold picks the plural form and is also its format argument; a threshold of 1
        // gives the singular text, 3 the plural text with "3".
        mReferralThresholdText.setText(getResources().getQuantityString(R.plurals.referral_dashboard_footer, mReferralProgram.getReferralsThreshold(), mReferralProgram.getReferralsThreshold()));

        mAnalyticsSender.sendReferralSignpostingViewed(SourcePage.social_friends_placeholder);
    }

    @Override
    public void setReferralProgram(UserReferralProgram referralProgram) {
        // Only stores the program, so it takes effect at the next populateViews or setCards call.
        mReferralProgram = referralProgram;
    }

    @Override
    public void showExerciseDetails(String remoteId) {
        ((BottomBarActivity) getActivity()).openExerciseDetails(remoteId);
    }

    @Override
    public void showUserProfile(String remoteId) {
        ((BottomBarActivity) getActivity()).openProfilePage(remoteId);
    }

    @Override
    public void openReferralDashboard() {
        mNavigator.openReferralActivity(getActivity());
        mAnalyticsSender.sendReferralSignpostingClicked(SourcePage.social_friends_card);
    }

    @Override
    public void onPlayingAudioError() {
        showLoadingErrorToast();
    }

    @OnClick(R.id.discover_offline_button)
    public void onOfflineRefreshButtonClicked() {
        // The list is made visible again before the reload, so the presenter's loading and result
        // callbacks land on visible views.
        mOfflineView.setVisibility(View.GONE);
        mPelbezaSwipeRefreshLayout.setVisibility(View.VISIBLE);
        loadCards();
    }

    public void loadCards() {
        mPresenter.loadCards();
    }

    @Override
    public void populateViews() {
        // The order of precedence is cards, then the referral placeholder, then a placeholder
        // chosen by friend count. A count of 0 shows the no-friends view with its button; any
        // other count shows the come-back-later tip.
        if (CollectionUtils.isNotEmpty(mExercises)) {
            mAdapter.setExercises(mExercises, shouldShowReferralPlaceholder());
        } else if (shouldShowReferralPlaceholder()) {
            showEmptyFriendsReferralView(mFriendsCount);
        } else {
            if (mFriendsCount == 0) {
                showNoFriendsView();
            } else {
                showComeBackLater();
            }
        }
    }

    private boolean shouldShowReferralPlaceholder() {
        // Both a known referral program and the feature flag's approval of it are needed.
        return mReferralProgram != null && mReferralProgrammeFeatureFlag.shouldShowEmptyFriendsPlaceholder(mReferralProgram);
    }

    private void initRecyclerView() {
        // The fragment serves as both adapter callbacks: card events and social card actions.
        mAdapter = new DiscoverHelpFriendsRecyclerViewAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Requests the next page of cards when the list is scrolled near its end
        final EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, 3) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page and count arguments are ignored because the presenter decides what the
                // next batch is.
                mPresenter.lazyLoadMoreCards();
            }
        };

        mRecyclerView.addOnScrollListener(scrollListener);

        // Resetting the endless listener's state clears its paging, so scrolling after a refresh
        // can request more pages again.
        mPelbezaSwipeRefreshLayout.setOnRefreshListener(() -> resetScrollAndLoadCards(scrollListener));

        // Reports the fully visible first and last positions to sendVisibleFirstAndLast.
        mRecyclerView.addOnScrollListener(new VisibleItemsOnScrollListener(linearLayoutManager, this));
    }

    private void resetScrollAndLoadCards(EndlessRecyclerViewScrollListener scrollListener) {
        scrollListener.resetState();
        mPresenter.loadCards();
    }

    private void setCards(List<SocialSummary> exercises) {
        hidePlaceholders();
        // A new list on each call means the saved and adapted list is never the caller's own list.
        mExercises = new ArrayList<>();
        mExercises.addAll(mUiDomainListMapper.lowerToUpperLayer(exercises));

        mAdapter.setExercises(mExercises, shouldShowReferralPlaceholder());
    }

    private void hidePlaceholders() {
        mPlaceholderView.setVisibility(View.GONE);
        mReferralView.setVisibility(View.GONE);
    }

    private void updateMerchandiseBanner() {
        // Non-premium users see the banner, and premium users have it hidden.
        if (!mPresenter.isUserPremium()) {
            showMerchandiseBanner();
        } else {
            hideMerchandiseBanner();
        }
    }

    @Override
    public void sendVisibleFirstAndLast(int firstCompletelyVisibleItemPosition, int lastCompletelyVisibleItemPosition) {
        // The adapter checks the cards between these two positions for a referral card.
        mAdapter.sendEventIfCardIsReferral(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
    }

    @Override
    public void sendSocialFriendCardReferralViewed() {
        mAnalyticsSender.sendReferralSignpostingViewed(SourcePage.social_friends_card);
    }
}
