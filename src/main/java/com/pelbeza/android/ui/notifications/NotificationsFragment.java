/*
 * Shows the notifications tab: a paged list of notifications under a friend-request header, plus
 * upgrade and account-hold banners. Dependencies are injected in onAttach and views are bound in
 * onCreateView. onViewCreated then builds the adapter and either loads page 0 or reuses the data
 * it kept. The presenter drives the screen by calling back the view methods here (loading state,
 * showNotifications, friend request data, banners). The fragment keeps its own copies of what it
 * shows so it can save them and push them into a rebuilt adapter. Scrolling near the end asks for
 * the next page, while swipe-to-refresh, the offline retry button and a matching activity result
 * all restart from page 0.
 */
package com.pelbeza.android.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.notifications.FriendRequest;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase.UserSubscriptionStatus;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.NotificationsPresentationModule;
import com.pelbeza.android.presentation.friends.FriendRequestLoaderView;
import com.pelbeza.android.presentation.navigation.OpenExerciseDetailsCallback;
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback;
import com.pelbeza.android.presentation.notifications.NotificationsPresenter;
import com.pelbeza.android.presentation.notifications.NotificationsView;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.bottombar.BottomBarFragment;
import com.pelbeza.android.ui.common.listeners.EndlessRecyclerViewScrollListener;
import com.pelbeza.android.ui.common.view.PelbezaSwipeRefreshLayout;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;
import com.pelbeza.android.ui.purchase.SubscriptionStatusBannerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsFragment extends BottomBarFragment implements FriendRequestLoaderView,
        NotificationsView, NotificationsAdapter.NotificationsListener {

    /**
     * Set by the presenter through setIsLoadingNotifications; the scroll listener reads it to skip
     * loadNextPage while a request is still running, so one fling does not request several pages
     * at once.
     */
    boolean isLoadingNotifications;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AnalyticsSender mAnalyticsSender;
    @Inject
    NotificationsPresenter presenter;
    @Inject
    Language mInterfaceLanguage;
    @Inject
    FriendRequestUIDomainMapper friendRequestUIDomainMapper;
    @BindView(R.id.recycler_view_notifications)
    RecyclerView mNotificationsList;
    private NotificationsAdapter notificationsAdapter;
    /**
     * Zero-based index of the last page requested; showNotifications uses it to choose between
     * appending and replacing, and it is saved across recreation.
     */
    private int currentNotificationPage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swiperefresh)
    PelbezaSwipeRefreshLayout mPelbezaSwipeRefreshLayout;
    @BindView(R.id.offline)
    View mOfflineView;
    /**
     * Badge state, count and the two lists are kept here as well as in the adapter, so
     * onSaveInstanceState can save them and updateAdapter can push them into a new adapter.
     */
    private boolean pendingFriendRequests;
    private int friendRequestCount;
    private ArrayList<Notification> notifications = new ArrayList<>();
    private ArrayList<UIFriendRequest> friendRequests = new ArrayList<>();
    @BindView(R.id.merchandising_banner)
    MerchandisingBannerView mMerchandisingBanner;
    @BindView(R.id.account_hold_banner)
    SubscriptionStatusBannerView mAccountHoldBanner;
    /**
     * Taken from the last status passed to showAccountHoldBanner and handed back when that banner
     * is clicked; null until then.
     */
    private String subscriptionId;
    /**
     * Becomes true in hideLoadingView after the first load ends; onViewCreated uses it to choose
     * between a fresh load and reusing kept data.
     */
    private boolean hasFinishedLoading;
    private Unbinder unbinder;

    public NotificationsFragment() {
    }

    /**
     * The arguments bundle is empty; the fragment needs no input to start.
     */
    public static Fragment newInstance() {
        NotificationsFragment notificationsFragment = new NotificationsFragment();
        Bundle args = new Bundle();
        notificationsFragment.setArguments(args);
        return notificationsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before presenter.onCreate and updateAdapter, because it creates the adapter
        // both of them write to.
        setupRecyclerView();
        presenter.onCreate();
        // This reads the field's in-memory value, not a saved one. The restore branch runs only
        // once this instance has finished a load. It reads the keys written in
        // onSaveInstanceState, or keeps the in-memory fields when there is no saved state.
        if (!hasFinishedLoading) {
            loadFirstPage();
        } else if (savedInstanceState == null) {
            updateAdapter();
        } else {
            // These casts are unchecked; they hold because onSaveInstanceState writes these keys
            // from ArrayList fields of these element types.
            notifications = (ArrayList<Notification>) savedInstanceState.getSerializable("extra_ui_notifications_list");
            friendRequests = (ArrayList<UIFriendRequest>) savedInstanceState.getSerializable("extra_ui_friends_list");
            friendRequestCount = savedInstanceState.getInt("extra_friend_request_count");
            pendingFriendRequests = savedInstanceState.getBoolean("extra_pending_friend_requests");
            currentNotificationPage = savedInstanceState.getInt("extra_current_notification_page");
            hasFinishedLoading = savedInstanceState.getBoolean("extra_has_finished_loading");
            updateAdapter();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Key names must match the ones read in onViewCreated; the list fields are declared as
        // ArrayList so they can go in as Serializable.
        outState.putSerializable("extra_ui_notifications_list", notifications);
        outState.putSerializable("extra_ui_friends_list", friendRequests);
        outState.putBoolean("extra_pending_friend_requests", pendingFriendRequests);
        outState.putInt("extra_friend_request_count", friendRequestCount);
        outState.putInt("extra_current_notification_page", currentNotificationPage);
        outState.putBoolean("extra_has_finished_loading", hasFinishedLoading);
        super.onSaveInstanceState(outState);
    }

    /**
     * Pushes all four pieces of kept state into the adapter, needed after the view is rebuilt
     * because setupRecyclerView always makes a fresh adapter.
     */
    private void updateAdapter() {
        notificationsAdapter.setNotifications(notifications);
        notificationsAdapter.setFriendRequestsCount(friendRequestCount);
        notificationsAdapter.setFriendRequests(friendRequests);
        notificationsAdapter.showFriendRequestBadge(pendingFriendRequests);
    }

    @Override
    public Toolbar getToolbar2() {
        return mToolbar;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.notifications_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 2222 reloads from page 0; other results are left to the
        // superclass.
        if (isFriendRequestsResult(requestCode)) {
            loadFirstPage();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView and onViewCreated, so the presenter, image
        // loader and language are set by the time the adapter is built; the fragment is passed as
        // both module arguments.
        PelbezaApplication mainApplication = (PelbezaApplication) context.getApplicationContext();
        mainApplication.getMainModuleComponent()
                .getNotificationsComponent(new NotificationsPresentationModule(this, this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The Unbinder is kept for onDestroyView, which clears these bindings when the view goes
        // away while the fragment itself may live on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void hideFriendRequestsView() {
        // Empty
    }

    @Override
    public void showFriendRequestsView() {
        // Empty
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the banner is refreshed each time the tab
        // returns to the foreground.
        mMerchandisingBanner.refresh();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter lives as long as the fragment, not its view, so it is released here rather
        // than in onDestroyView.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showFriendRequestsNotificationBadge(boolean show) {
        setFriendRequestBadge(show);
    }

    @Override
    public void showFriendRequests(List<FriendRequest> result) {
        setFriendRequestsList(result);
    }

    @Override
    public void showFriendRequestsCount(int count) {
        setFriendRequestsCount(count);
    }

    /**
     * Repeats the startup done in onViewCreated: presenter.onCreate, then a reload from page 0.
     */
    public void onUserBecomePremium() {
        presenter.onCreate();
        loadFirstPage();
    }

    @OnClick(R.id.container_merch_banner)
    public void onMerchBannerClicked() {
        mMerchandisingBanner.onClicked(requireActivity(),
                UpgradeOverlaysComponentType.notifications);
    }

    @OnClick(R.id.container_account_hold_banner)
    public void onSubscriptionBannerClicked() {
        mAccountHoldBanner.onClicked(requireActivity(), UpgradeOverlaysComponentType.notifications,
                subscriptionId);
    }

    @OnClick(R.id.btn_go)
    public void onGoClicked() {
        mMerchandisingBanner.onClicked(requireActivity(),
                UpgradeOverlaysComponentType.notifications);
    }

    @OnClick(R.id.btn_load_notifications)
    public void onOfflineRefreshButtonClicked() {
        loadFirstPage();
        showOnlineState();
    }

    @Override
    public void onNotificationClicked(Notification notification) {
        // Every branch that ends in break, including default, goes on to mark the notification
        // READ below; FRIEND_UPGRADED_TO_PREMIUM and DISCOUNT return after opening the paywall and
        // leave its status unchanged.
        switch (notification.getType()) {
            case CORRECTION_ADDED:
            case CORRECTION_REQUESTED:
                //needs special analytics event as well as opening exercise details
                mAnalyticsSender.sendExerciseCorrectionReceived(String.valueOf(notification.getExerciseId()));
                //code continue intentionally...
            case CORRECTION_SUBMITTED:
                ((OpenExerciseDetailsCallback) requireActivity()).openExerciseDetails(String.valueOf(notification.getExerciseId()));
                break;
            // These also pass the interaction id, through a method of BottomBarActivity itself, so
            // the host activity must be that type or the cast fails.
            case SOMEONE_VOTED:
            case SOMEONE_RATED:
            case SOMEONE_COMMENTED:
            case BEST_CORRECTION_AWARDED:
                ((BottomBarActivity) requireActivity()).openExerciseDetailsWithScroll(String.valueOf(notification.getExerciseId()), String.valueOf(notification.getInteractionId()));
                break;
            case FRIEND_UPGRADED_TO_PREMIUM:
            case DISCOUNT:
                mNavigator.openPaywallScreen(requireActivity(), SourcePage.merch_banner);
                return;
            case REFERRAL_ADVOCATE_PREMIUM_STARTED:
            case REFERRAL_REFERRED_PREMIUM_STARTED:
                mNavigator.openBottomBarScreenFromDeeplink(requireActivity(), null, false);
                break;
            case REFERRAL_ADVOCATE_PREMIUM_ENDED:
            case REFERRAL_REFERRED_PREMIUM_ENDED:
                mNavigator.openPaywallScreen(requireActivity(), SourcePage.referral);
                break;
            case FRIEND_REQUEST:
                ((OpenUserProfileCallback) requireActivity()).openProfilePage(String.valueOf(notification.getUserId()));
                break;
            case REFERRAL_REFERRED_SIGNED_UP:
                ((OpenUserProfileCallback) requireActivity()).openProfilePage(String.valueOf(String.valueOf(notification.getUserId())));
                break;
            default:
                break;
        }
        updateNotificationStatus(notification, NotificationStatus.READ);
    }

    @Override
    public void showLoadingView() {
        mPelbezaSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoadingView() {
        // Records that a load has completed at least once; onViewCreated reads this so a rebuilt
        // view reuses the data instead of reloading.
        hasFinishedLoading = true;
        mPelbezaSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNotifications(List<Notification> notifications) {
        // The counter is set before each request goes out (0 by loadFirstPage, one higher by
        // loadNextPage), so it tells which kind of response this is: page 0 replaces the list, any
        // later page is merged in.
        if (currentNotificationPage > 0) {
            appendNotifications(notifications);
        } else {
            replaceNotifications(notifications);
        }
    }

    @Override
    public void showErrorLoadingNotifications() {
        // Rolls back the step taken in loadNextPage so the next scroll asks for the same page
        // again: a failure on page 3 leaves the counter at 2, and the next loadNextPage requests 3
        // once more; page 0 stays 0.
        if (currentNotificationPage > 0) {
            currentNotificationPage--;
        }
        // The offline view replaces the list only when there is no network; other failures leave
        // the list as it was.
        if (!Platform.isNetworkAvailable(getContext())) {
            showOfflineView();
        }
    }

    private boolean isFriendRequestsResult(int requestCode) {
        return requestCode == 2222;
    }

    @Override
    public void updateMenuOptions() {
        ((BottomBarActivity) requireActivity()).updateNotificationsBadge();
    }

    @Override
    public void setIsLoadingNotifications(boolean isLoading) {
        isLoadingNotifications = isLoading;
    }

    @Override
    public void hideMerchandisingBanner() {
        mMerchandisingBanner.setVisibility(View.GONE);
    }

    @Override
    public void showMerchandisingBanner() {
        mMerchandisingBanner.sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType.notifications);
        mMerchandisingBanner.setVisibility(View.VISIBLE);
    }


    private void setupRecyclerView() {
        // The friend-requests header click goes to onFriendRequestsClicked, and this fragment
        // receives notification clicks through NotificationsListener.
        notificationsAdapter = new NotificationsAdapter(requireActivity(), mInterfaceLanguage, imageLoader, view -> onFriendRequestsClicked(view), this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        // The page argument of onLoadMore is not used; the fragment's own counter decides which
        // page loadNextPage requests.
        final EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, 8) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isLoadingNotifications) {
                    loadNextPage();
                }
            }
        };
        mNotificationsList.setLayoutManager(linearLayoutManager);
        mNotificationsList.setAdapter(notificationsAdapter);
        mNotificationsList.addOnScrollListener(endlessRecyclerViewScrollListener);
        // The lambda captures this listener so a swipe refresh can reset it together with the page
        // counter.
        mPelbezaSwipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(endlessRecyclerViewScrollListener));
    }

    private void onFriendRequestsClicked(View v) {
        ((BottomBarActivity) requireActivity()).openFriendRequestsPage(friendRequests);
    }

    private void onSwipeRefresh(EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener) {
        // Reset first so the listener's scroll tracking starts over along with the restart from
        // page 0.
        endlessRecyclerViewScrollListener.resetState();
        loadFirstPage();
        showOnlineState();
    }

    private void loadFirstPage() {
        // Set to 0 before the request so the response replaces the list; page 0 goes through
        // loadAllData while later pages use refreshNotifications.
        currentNotificationPage = 0;
        presenter.loadAllData(currentNotificationPage, mInterfaceLanguage);
    }

    private void setFriendRequestsList(List<com.pelbeza.android.common.notifications.FriendRequest> result) {
        // The domain requests are mapped to UI models and kept, so the same list is saved on
        // recreation and passed to the friend requests page when the header is clicked.
        friendRequests = friendRequestUIDomainMapper.lowerToUpperLayer(result);
        notificationsAdapter.setFriendRequests(friendRequests);
    }

    private void replaceNotifications(List<Notification> notifications) {
        // The field gets its own ArrayList, which appendNotifications later grows in place and
        // which can be saved as Serializable.
        this.notifications = new ArrayList<>(notifications);
        notificationsAdapter.setNotifications(notifications);
    }

    private void appendNotifications(List<Notification> loadedNotifications) {
        // Drops loaded items already shown, using Notification equality, then appends the rest in
        // order: shown [A, B] plus loaded [B, C] gives [A, B, C]; the list passed in is modified.
        loadedNotifications.removeAll(notifications);
        notifications.addAll(loadedNotifications);
        notificationsAdapter.setNotifications(notifications);
    }

    private void setFriendRequestsCount(int count) {
        this.friendRequestCount = count;
        notificationsAdapter.setFriendRequestsCount(count);
    }

    final void loadNextPage() {
        // Incremented before the request so showNotifications sees a page above 0 and appends;
        // showErrorLoadingNotifications undoes the step on failure.
        currentNotificationPage++;
        presenter.refreshNotifications(currentNotificationPage, mInterfaceLanguage);
    }

    private void updateNotificationStatus(Notification notification, NotificationStatus status) {
        presenter.updateNotificationStatus(notification, status);
    }

    private void setFriendRequestBadge(boolean show) {
        this.pendingFriendRequests = show;
        notificationsAdapter.showFriendRequestBadge(show);
    }

    private void showOnlineState() {
        // Bound views are null once onDestroyView has unbound them, so a call arriving after the
        // view is gone does nothing.
        if (mOfflineView != null) {
            mOfflineView.setVisibility(View.GONE);
            mNotificationsList.setVisibility(View.VISIBLE);
        }
    }

    private void showOfflineView() {
        if (mOfflineView != null) {
            mOfflineView.setVisibility(View.VISIBLE);
            mNotificationsList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUserAndSubscriptionLoaded(UserSubscriptionStatus status) {
        // The viewed event carries the loaded subscription status, and the same status is then
        // handed to the presenter.
        mAnalyticsSender.sendNotificationsViewed(status.getSubscriptionStatus());
        presenter.onUserLoaded(status);
    }

    @Override
    public void showAccountHoldBanner(UserSubscriptionStatus status) {
        subscriptionId = status.getSubscriptionId();
        mAccountHoldBanner.populate(status);
        mAccountHoldBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccountHoldBanner() {
        mAccountHoldBanner.setVisibility(View.GONE);
    }
}
