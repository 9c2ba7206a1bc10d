/*
 * Shows Discover exercises in a staggered grid with pull-to-refresh and endless scrolling. The
 * base class provides the presenter, the exercise list, the idling counter and loadCards. The
 * presenter drives the show and hide callbacks here. isLoading, set between showLoadingExercises
 * and hideLoadingExercises, makes pull-to-refresh a no-op while a load runs. Scrolling near the
 * end asks the presenter for more cards. Refreshing resets the scroll listener and reloads from
 * the start.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.di.presentation.DiscoverSocialPresentationComponent;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.common.listeners.EndlessRecyclerViewScrollListener;
import com.pelbeza.android.ui.help_others.discover.adapter.DiscoverSocialRecyclerViewAdapter;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import javax.inject.Inject;

public class DiscoverSocialRecyclerFragment extends DiscoverSocialBaseFragment implements SocialCardViewCallback {

    @BindView(R.id.discover_social_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.friends_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    AnalyticsSender mAnalyticsSender;

    private DiscoverSocialRecyclerViewAdapter adapter;

    private Unbinder unbinder;
    /**
     * True between showLoadingExercises and hideLoadingExercises; the swipe refresh checks it.
     */
    private boolean isLoading;

    public static DiscoverSocialRecyclerFragment newInstance() {
        return new DiscoverSocialRecyclerFragment();
    }

    @Override
    protected void injectComponent(DiscoverSocialPresentationComponent component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_discover_social_recycler, container, false);
        // The returned Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        // Needs the bound views, and it reads presenter.isUserPremium, so the presenter must exist
        // before onCreateView runs.
        setupRecyclerView();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAnalyticsSender.sendDiscoverTabViewed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before injection, so a null sender is skipped. A visible tab may
        // report the view both here and from onViewCreated.
        if (isVisibleToUser && mAnalyticsSender != null) {
            mAnalyticsSender.sendDiscoverTabViewed();
        }
    }

    @Override
    public void onDestroyView() {
        // Views are released before the base class tears down the view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showLoadingExercises() {
        // Each increment is matched by the decrement in hideLoadingExercises; the strings only
        // label the change.
        idlingResourceHolder.increment("Loading help others exercises");
        isLoading = true;
        adapter.showLoadingCards();
    }

    @Override
    public void hideLoadingExercises() {
        idlingResourceHolder.decrement("Loading help others exercises finished");
        isLoading = false;
    }

    @Override
    public void showExerciseDetails(String exerciseId) {
        ((BottomBarActivity) getActivity()).openExerciseDetails(exerciseId);
    }

    @Override
    protected void showCards() {
        // Also clears the refresh spinner and registers this fragment as the card callback each
        // time cards arrive.
        adapter.setExercises(exercises);
        adapter.setSocialCardCallback(this);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void hideContentView() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void showContentView() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This override only pushes the current exercises to the adapter, unlike the private overload,
     * which reloads.
     */
    @Override
    protected void refreshCards() {
        adapter.setExercises(exercises);
    }

    @Override
    public void openReferralDashboard() {
    }

    @Override
    public void showUserProfile(String userId) {
        ((BottomBarActivity) getActivity()).openProfilePage(userId);
    }

    @Override
    public void onPlayingAudioError() {
        showLoadingErrorToast();
    }

    private void setupRecyclerView() {
        adapter = new DiscoverSocialRecyclerViewAdapter(getContext(), presenter.isUserPremium());
        // The column count comes from resources, and the same value is given to the scroll
        // listener below.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.discover_social_columns), StaggeredGridLayoutManager.VERTICAL);
        // With this strategy the layout manager moves items between columns to close gaps, instead
        // of leaving them.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager, getResources().getInteger(R.integer.discover_social_columns)) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Runs each time the listener decides the list end is near; it requests the next
                // page and logs the event.
                presenter.lazyLoadMoreCards();
                mAnalyticsSender.sendDiscoverEndOfListReached();
            }
        };


        mRecyclerView.addOnScrollListener(scrollListener);
        // The lambda captures the scroll listener so a refresh can reset its paging state.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshCards(scrollListener));
    }

    private void refreshCards(EndlessRecyclerViewScrollListener scrollListener) {
        // A pull-to-refresh while cards are still loading is ignored
        if (isLoading) {
            return;
        }

        // Resetting first makes the endless listener count pages from the start again, matching
        // the fresh load.
        scrollListener.resetState();
        loadCards();
    }

    @Override
    public void showErrorLazyLoadingExercises() {
        // A detached fragment has no activity, so the toast is skipped.
        if (getActivity() == null) {
            return;
        }

        AlertToast.makeText(getActivity(), R.string.course_offline_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLazyLoadingView() {
        // Ends the spinner that showLazyLoadingExercises started.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLazyLoadingExercises() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
}
