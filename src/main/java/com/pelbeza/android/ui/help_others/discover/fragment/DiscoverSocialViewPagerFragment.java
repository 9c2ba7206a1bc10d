/*
 * Shows Discover social exercise cards one per page in a swipeable pager and drives
 * shake-to-refresh. onCreateView binds the views and builds the adapter. onViewCreated schedules a
 * delayed check that creates the shake detector only once the hint has been seen, and resume,
 * pause and destroy start, stop and destroy it. Loading runs through loadCards,
 * showLoadingExercises and showCards, with cardsLoading allowing one load at a time. A page change
 * listener shares shakeHintShown, the pager and the exercise list with this fragment to show the
 * hint and trigger lazy loading.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.widget.Toast;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.view.ScaleTransformationViewPager;
import com.pelbeza.android.di.presentation.DiscoverSocialPresentationComponent;
import com.pelbeza.android.presentation.help_others.summary.ShowShakeTooltipResolver;
import com.pelbeza.android.presentation.navigation.OpenExerciseDetailsCallback;
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.help_others.SocialFragment;
import com.pelbeza.android.ui.help_others.SocialTab;
import com.pelbeza.android.ui.help_others.discover.adapter.DiscoverSocialViewPagerAdapter;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import java.util.ArrayList;

import com.github.tbouron.shakedetector.library.ShakeDetector;

public class DiscoverSocialViewPagerFragment extends DiscoverSocialBaseFragment implements SocialCardViewCallback {
    /**
     * Set in loadCards and cleared only by showCards and showLoadingExercisesError; while it is
     * true, further loads and shakes are ignored.
     */
    private boolean cardsLoading;
    AnalyticsSender mAnalyticsSender;
    @BindView(R.id.discover_social_view_pager)
    ScaleTransformationViewPager mViewPager;
    SessionPreferencesDataSource sessionPreferencesDataSource;
    ShowShakeTooltipResolver shakeTooltipResolver;
    /**
     * Set by the page change listener when it shows the hint; onDestroyView reads it to raise the
     * session count.
     */
    boolean shakeHintShown;
    private DiscoverSocialViewPagerAdapter viewPagerAdapter;
    private Unbinder unbinder;

    public static DiscoverSocialViewPagerFragment newInstance() {
        return new DiscoverSocialViewPagerFragment();
    }

    @Override
    protected void injectComponent(DiscoverSocialPresentationComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scheduleShakeCheck();
        if (getUserVisibleHint()) {
            this.mAnalyticsSender.sendDiscoverTabViewed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ShakeDetector is driven through static calls, so start, stop and destroy act on whatever
        // detector the static create call in checkShakeHint set up.
        ShakeDetector.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        ShakeDetector.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShakeDetector.destroy();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed while mViewPager is still bound, because unbind sets the field to
        // null.
        this.mViewPager.clearOnPageChangeListeners();
        this.unbinder.unbind();
        // The flag is never reset in this class, so once this instance has shown the hint, every
        // later view teardown raises the count.
        if (this.shakeHintShown) {
            this.sessionPreferencesDataSource.increaseSocialDiscoverSessionCount();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoadingExercisesError() {
        this.cardsLoading = false;
        super.showLoadingExercisesError();
    }

    @Override
    public void loadCards() {
        // Skips when the fragment is detached or a load is running. The list is replaced by an
        // empty one before the base class loads, so the page listener sees size zero until cards
        // arrive.
        if (!isAdded() || this.cardsLoading) {
            return;
        }
        this.cardsLoading = true;
        this.exercises = new ArrayList<>();
        super.loadCards();
    }

    @Override
    protected void showCards() {
        this.viewPagerAdapter.setExercises(this.exercises);
        // If the view is gone when cards arrive, the adapter still gets them and cardsLoading is
        // cleared so later loads are not blocked.
        this.cardsLoading = false;
        if (this.mViewPager != null) {
            this.mViewPager.setSwipeEnabled(true);
            this.mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void hideContentView() {
        this.mViewPager.setVisibility(View.GONE);
    }

    @Override
    protected void showContentView() {
        this.mViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected void refreshCards() {
        this.viewPagerAdapter.setExercises(this.exercises);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_social_view_pager, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        initViewPager();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May be called before injection, hence the null check. Before the view exists,
        // onViewCreated sends the event instead, so one visit reports it once.
        if (isVisibleToUser && this.mAnalyticsSender != null && getView() != null) {
            this.mAnalyticsSender.sendDiscoverTabViewed();
        }
    }

    @Override
    public void showLoadingExercises() {
        // Paired with the decrement in hideLoadingExercises; if the presenter calls only one of
        // them, the holder's count stays off by one.
        this.idlingResourceHolder.increment("Loading help others exercises");
        this.mViewPager.setCurrentItem(0);
        // Swiping stays disabled while loading cards show, until showCards turns it back on.
        this.mViewPager.setSwipeEnabled(false);
        this.viewPagerAdapter.showLoadingCards();
    }

    @Override
    public void hideLoadingExercises() {
        this.idlingResourceHolder.decrement("Loading help others exercises finished");
    }

    @Override
    public void showErrorLazyLoadingExercises() {
        // Skipped when the fragment is detached, because the toast needs an activity context.
        if (getActivity() != null) {
            AlertToast.makeText(getActivity(), R.string.course_offline_message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void hideLazyLoadingView() {
        this.viewPagerAdapter.removeLoadingView();
    }

    @Override
    public void showLazyLoadingExercises() {
        this.viewPagerAdapter.addLoadingView();
    }

    /**
     * The host activity must implement OpenExerciseDetailsCallback, or the cast throws
     * ClassCastException.
     */
    @Override
    public void showExerciseDetails(String exerciseId) {
        ((OpenExerciseDetailsCallback) getActivity()).openExerciseDetails(exerciseId);
    }

    /**
     * The same cast requirement applies here, with OpenUserProfileCallback.
     */
    @Override
    public void showUserProfile(String userId) {
        ((OpenUserProfileCallback) getActivity()).openProfilePage(userId);
    }

    @Override
    public void onPlayingAudioError() {
        showLoadingErrorToast();
    }

    // Shake-to-refresh is only enabled once the user has seen the hint.
    private void checkShakeHint() {
        // The activity check covers a delayed call that runs after the fragment has detached.
        if (this.sessionPreferencesDataSource.hasSeenShakeToRefreshHint() && getActivity() != null) {
            ShakeDetector.create(getActivity(), () -> onShakeDetected());
            ShakeDetector.updateConfiguration(1.5f, 1);
        }
    }

    private void onShakeDetected() {
        // Shakes during a load, or while another social tab is showing, do nothing, so analytics
        // and vibration fire only when a reload is requested.
        if (!this.cardsLoading && !isDiscoverTabHidden()) {
            loadCards();
            this.mAnalyticsSender.sendSocialDiscoverShuffled();
            vibrateAndSaveShake();
        }
    }

    private boolean isDiscoverTabHidden() {
        // A missing parent counts as visible; a parent that is not a SocialFragment makes the cast
        // throw.
        SocialFragment parentFragment = (SocialFragment) getParentFragment();
        return parentFragment != null && !parentFragment.isThisTabVisible(SocialTab.DISCOVER);
    }

    private void vibrateAndSaveShake() {
        // Vibrates for 500 ms through the system vibrator service and records that the shake
        // feature was used; skipped when the fragment is detached.
        if (getContext() != null) {
            ((Vibrator) getContext().getSystemService("vibrator")).vibrate(500);
            this.sessionPreferencesDataSource.saveHasUsedShakeToRefresh();
        }
    }

    private void initViewPager() {
        // Premium status is read once here, so the adapter keeps the value it had when the view
        // was created.
        this.viewPagerAdapter = new DiscoverSocialViewPagerAdapter(getContext(), this, this.presenter.isUserPremium());
        if (this.mViewPager != null) {
            this.mViewPager.setAdapter(this.viewPagerAdapter);
            this.mViewPager.setSwipeEnabled(true);
            this.mViewPager.setClipToPadding(false);
            this.mViewPager.addOnPageChangeListener(new DiscoverSocialPageChangeListener(this));
        }
    }

    final void scheduleShakeCheck() {
        // new Handler() uses the calling thread's looper. Thanks to the 2000 ms delay, when the
        // page listener calls this just before saving the hint as seen, that save call has
        // returned before checkShakeHint runs.
        new Handler().postDelayed(() -> checkShakeHint(), 2000);
    }

    @Override
    public void openReferralDashboard() {
    }
}
