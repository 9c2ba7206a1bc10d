/*
 * Shows a paged list of notifications plus a friend-requests entry, with loading shimmer, offline
 * view and upgrade banners. onAttach injects the presenter and helpers, onViewCreated binds views
 * and builds the adapter and endless-scroll listener, and onResume reloads from page zero. Paging
 * lives in pageNumber: loadNextPage raises it before asking the presenter, showNotifications
 * replaces the list on page zero or merges on later pages, and showErrorLoadingNotifications rolls
 * it back. isLoadingNotifications, set through setIsLoadingNotifications, stops scroll-triggered
 * requests while one is running. Tapping a notification opens a screen chosen by its type and
 * usually marks it read.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.base_ui.view.PelbezaSwipeRefreshLayout;
import com.pelbeza.android.base_ui.view.ShimmerContainerView;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.domain.reward.ConversationOrigin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.en.R;
import com.pelbeza.android.purchase.banners.MerchBannerTimerView;
import com.pelbeza.android.purchase.banners.SubscriptionStatusBannerView;

import java.util.ArrayList;
import java.util.List;

public class NotificationsFragment extends BaseFragment2 implements NotificationsAdapter.NotificationsAdapterListener, ToolbarHost, BottomBarMenuHost {

    public RecyclerView notificationsRecyclerView;
    public ShimmerContainerView shimmerContainer;
    public PelbezaSwipeRefreshLayout swipeRefreshLayout;
    public Toolbar toolbar;
    public Language learningLanguage;
    public NotificationsPresenter presenter;
    public ImageLoader2 imageLoader;
    public AnalyticsSender analytics;
    /**
     * While true, onLoadMore ignores scroll events, so one page is not requested twice and
     * pageNumber does not skip ahead.
     */
    public boolean isLoadingNotifications;
    public FriendRequestUIDomainMapper uiDomainMapper;
    public SessionPreferencesDataSource sessionPreferences;
    /**
     * Accumulated list across all loaded pages; mergeNotifications compares new items against it
     * with equals to drop duplicates.
     */
    public ArrayList<ChatMessage> notifications = new ArrayList<>();
    public ArrayList<UiFriendRequest> friendRequests = new ArrayList<>();
    public NotificationsAdapter adapter;
    /**
     * Zero-based page last requested; reloadAllData sets it to 0, loadNextPage adds one and a load
     * error takes one back.
     */
    public int pageNumber;
    public View offlineView;
    public MerchBannerTimerView merchandiseBanner;
    public SubscriptionStatusBannerView accountHoldBanner;

    public NotificationsFragment() {
        super(R.layout.fragment_notifications);
    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page zero makes the next showNotifications replace the list instead of merging into it.
     */
    public final void reloadAllData() {
        pageNumber = 0;
        presenter.loadAllData(pageNumber, learningLanguage);
    }

    /**
     * The page argument from the scroll listener is not used; the next page comes from pageNumber
     * instead.
     */
    public final dw8 onLoadMore(int page) {
        if (!isLoadingNotifications) {
            loadNextPage();
        }
        return dw8.a;
    }

    public final void onMerchandisingBannerClicked() {
        merchandiseBanner.onClicked(requireActivity(), UpgradeOverlaysComponentType.notifications);
    }

    /**
     * Reloads from page zero and swaps the offline view back for the list.
     */
    public final void onRetryClicked() {
        reloadAllData();
        showRecyclerView();
    }

    public final void onAccountHoldBannerClicked() {
        accountHoldBanner.onClicked(requireActivity(), UpgradeOverlaysComponentType.notifications);
    }

    /**
     * Stores the mapped list so the adapter's friend-requests click opens the page with this same
     * list.
     */
    public final void showFriendRequestsList(List<FriendRequest> friendRequests) {
        this.friendRequests = uiDomainMapper.lowerToUpperLayer(friendRequests);
        adapter.setFriendRequests(this.friendRequests);
    }

    /**
     * Keeps its own copy, so later merges append to the fragment's list and not to the caller's
     * list.
     */
    public final void setNotificationsList(List<ChatMessage> items) {
        this.notifications = new ArrayList<>(items);
        adapter.setNotifications(items);
    }

    /**
     * Increments before the request; if it fails, showErrorLoadingNotifications undoes this, e.g.
     * 2 becomes 3 and returns to 2.
     */
    public final void loadNextPage() {
        pageNumber++;

        presenter.refreshNotifications(pageNumber, learningLanguage);
    }

    public final void showOfflineView() {
        // The offline view is toggled only when the layout contains it; otherwise the list stays
        // as it is.
        if (offlineView != null) {
            offlineView.setVisibility(View.VISIBLE);
            notificationsRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void updateNotificationStatus(ChatMessage notification, NotificationStatus status) {
        presenter.updateNotificationStatus(notification, status);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.notifications);
    }

    @Override
    public void hideAccountHoldBanner() {
        accountHoldBanner.setVisibility(View.GONE);
    }

    @Override
    public void hideFriendRequestsView() {
    }

    /**
     * Undoes showLoadingView: the list area returns, the pull-to-refresh spinner stops and the
     * shimmer placeholder hides.
     */
    @Override
    public void hideLoadingView() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        shimmerContainer.hideShimmer();
    }

    @Override
    public void hideMerchandisingBanner() {
        merchandiseBanner.setVisibility(View.GONE);
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens here so presenter, mapper and helpers are set before onViewCreated and
        // setupView use them.
        super.onAttach(context);
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent()
                .getNotificationsComponent(new NotificationsModule(this, this))
                .inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, while the fragment is still fully alive.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onNotificationClicked(ChatMessage notification) {
        // Each handled type opens its screen and then falls out of the switch to be marked read;
        // types not listed are just marked read.
        switch (notification.getType()) {
            case REFERRAL_ADVOCATE_PREMIUM_STARTED:
            case REFERRAL_REFERRED_PREMIUM_STARTED:
                getNavigator().openBottomBarScreenFromDeeplink(requireActivity(), null, false);
                break;
            case REFERRAL_REFERRED_PREMIUM_ENDED:
            case REFERRAL_ADVOCATE_PREMIUM_ENDED:
                getNavigator().openPaywallScreen(requireActivity(), SourcePage.referral);
                break;
            case NEW_WEEKLY_CHALLENGES:
                analytics.weeklyChallengeNotificationTapped();
                // The community reload runs only when the host activity implements
                // CommunityNavigator; otherwise only the analytics event is sent.
                if (getHostActivity() instanceof CommunityNavigator)
                    ((CommunityNavigator) getHostActivity()).reloadCommunity(0, SourcePage.notification_tab);
                break;
            case FREE_TRIAL:
                getNavigator().openFreeTrialPaywallScreen(requireActivity(), sessionPreferences.getLastLearningLanguage());
                break;
            case SOMEONE_VOTED:
            case SOMEONE_RATED:
            case SOMEONE_COMMENTED:
            case BEST_CORRECTION_AWARDED:
                // Votes, ratings, comments and awarded corrections open the exercise at the
                // specific interaction.
                getNavigator().openExerciseDetailSecondLevel(requireActivity(),
                        String.valueOf(notification.getExerciseId()),
                        String.valueOf(notification.getInteractionId()),
                        SourcePage.notification_tab, ConversationOrigin.SOCIAL_TAB);
                break;
            case CORRECTION_SUBMITTED:
            case CORRECTION_ADDED:
            case CORRECTION_REQUESTED:
                // Correction notices open the exercise with no interaction id.
                getNavigator().openExerciseDetailSecondLevel(requireActivity(),
                        String.valueOf(notification.getExerciseId()), null,
                        SourcePage.notification_tab, ConversationOrigin.SOCIAL_TAB);
                break;
            case FRIEND_REQUEST:
            case REFERRAL_REFERRED_SIGNED_UP:
                ((ProfilePageOpener) requireActivity()).openProfilePage(String.valueOf(notification.getUserId()));
                break;
            case FRIEND_UPGRADED_TO_PREMIUM:
            case DISCOUNT:
                getNavigator().openPaywallScreen(requireActivity(), SourcePage.merch_banner);
                // Returns instead of breaking, so these two types are never marked read by this
                // method.
                return;

        }
        updateNotificationStatus(notification, NotificationStatus.READ);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen always shows page zero again.
        reloadAllData();
    }

    @Override
    public void onUserAndSubscriptionLoaded(UserWithSubscription userWithSubscription) {
        // The event name comes from getSubscriptionEventName, which can override the subscription
        // status.
        analytics.sendNotificationsViewed(getSubscriptionEventName(userWithSubscription));
        presenter.onUserLoaded(userWithSubscription);
    }

    @Override
    public void onUserBecomePremium() {
        // The presenter setup is rerun before reloading, so the new premium state is reflected in
        // banners and lists.
        this.presenter.onCreate();
        reloadAllData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notificationsRecyclerView = view.findViewById(R.id.notificationsList);
        shimmerContainer = view.findViewById(R.id.notifications_shimmer_container);
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        toolbar = view.findViewById(R.id.toolbar);
        merchandiseBanner = view.findViewById(R.id.merchandise_banner_timer);
        accountHoldBanner = view.findViewById(R.id.account_hold_banner);
        offlineView = view.findViewById(R.id.offline_view);
        accountHoldBanner.setOnClickListener(view1 -> onAccountHoldBannerClicked());
        view.findViewById(R.id.offline_refresh_button).setOnClickListener(view1 -> onRetryClicked());
        merchandiseBanner.setOnClickListener(view1 -> onMerchandisingBannerClicked());

        // Runs after all findViewById calls because it uses the list and the swipe layout, and
        // before presenter.onCreate so the adapter exists when results arrive.
        setupView();
        this.presenter.onCreate();
    }

    /**
     * Removes already shown items from the incoming list, then appends the rest; e.g. current [A,
     * B] and incoming [B, C] gives [A, B, C]. The incoming list is modified, so it must be
     * mutable.
     */
    public final void mergeNotifications(List<ChatMessage> items) {
        items.removeAll(this.notifications);
        this.notifications.addAll(items);
        adapter.setNotifications(this.notifications);
    }

    @Override
    public void setIsLoadingNotifications(boolean loading) {
        isLoadingNotifications = loading;
    }

    @Override
    public void showAccountHoldBanner(UserWithSubscription userWithSubscription) {
        accountHoldBanner.populate(userWithSubscription);
        accountHoldBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorLoadingNotifications() {
        // Rolls back the page taken by loadNextPage so the next scroll asks for the same page
        // again; page zero stays at zero.
        if (pageNumber > 0) {
            pageNumber--;
        }
        // With a network available, nothing is shown for the error.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            showOfflineView();
        }
    }

    @Override
    public void showFriendRequests(List<FriendRequest> friendRequests) {
        showFriendRequestsList(friendRequests);
    }

    @Override
    public void showFriendRequestsCount(int friendRequests) {
        adapter.setFriendRequestsCount(friendRequests);
    }

    @Override
    public void showFriendRequestsNotificationBadge(boolean visible) {
        adapter.showFriendRequestBadge(visible);
    }

    @Override
    public void showFriendRequestsView() {

    }

    @Override
    public void showLoadingView() {
        // During pull-to-refresh the spinner already shows progress, so the list stays visible and
        // the shimmer is skipped.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setVisibility(View.GONE);
            shimmerContainer.showShimmer();
        }

    }

    @Override
    public void showMerchandisingBanner() {
        showMerchandisingOverlay();
    }

    @Override
    public void showNotifications(List<ChatMessage> items) {
        // pageNumber decides the mode: 0 after reloadAllData replaces the list, 1 or more after
        // loadNextPage merges.
        if (pageNumber > 0) {
            mergeNotifications(items);
        } else {
            setNotificationsList(items);
        }
    }

    public final String getSubscriptionEventName(UserWithSubscription userWithSubscription) {
        // Having seen the free-trial paywall takes precedence over the user's subscription status
        // for the analytics name.
        if (sessionPreferences.hasSeenFreeTrialPaywall()) {
            return "free_trial_promotion";
        } else {
            return userWithSubscription.getSubscriptionStatus().eventName();
        }
    }

    public final void showRecyclerView() {
        if (offlineView != null) {
            offlineView.setVisibility(View.GONE);
            notificationsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateMenuOptions() {
        ((BottomBarActivity) requireActivity()).updateNotificationsBadge();
    }

    public final void showMerchandisingOverlay() {
        // Sends the viewed event, shows the banner and activates it with this fragment before the
        // layout step below.
        merchandiseBanner.sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType.notifications);
        merchandiseBanner.setVisibility(View.VISIBLE);
        merchandiseBanner.activate(this);
        // The banner's height is known only after layout, so the list padding is set from a
        // one-shot layout listener.
        merchandiseBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Push the list below the banner once the banner's height is known
                getRecyclerView(NotificationsFragment.this).setPadding(0, getMerchandiseBanner(NotificationsFragment.this).getHeight(), 0, getRecyclerView(NotificationsFragment.this).getPaddingBottom());
                // Scrolls to the top so the first item is not left under the banner after the
                // padding change.
                getRecyclerView(NotificationsFragment.this).scrollToPosition(0);

                // Removing the listener applies the padding once; left attached, every layout pass
                // would pad and jump to the top again.
                getMerchandiseBanner(NotificationsFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void setupView() {

        // The friend-requests click reads this.friendRequests when clicked, so it sees the list
        // from the latest showFriendRequestsList.
        adapter = new NotificationsAdapter(requireActivity(), learningLanguage, imageLoader, view -> ((BottomBarActivity) requireActivity()).openFriendRequestsPage(this.friendRequests), this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        notificationsRecyclerView.setLayoutManager(layoutManager);
        notificationsRecyclerView.setAdapter(adapter);
        // The scroll listener calls onLoadMore when the user nears the end of the list.
        EndlessScrollListener scrollListener = new EndlessScrollListener(this::onLoadMore, layoutManager);
        notificationsRecyclerView.addOnScrollListener(scrollListener);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resets the scroll listener's state along with the page reset, so endless loading
            // starts over from page zero.
            scrollListener.reset();
            reloadAllData();
            showRecyclerView();
        });
    }

    /**
     * Static accessor used by the layout listener in showMerchandisingOverlay to reach the banner.
     */
    public static MerchBannerTimerView getMerchandiseBanner(NotificationsFragment notificationsFragment) {
        return notificationsFragment.merchandiseBanner;
    }

    /**
     * Static accessor used by the same layout listener to reach the list for padding and
     * scrolling.
     */
    public static RecyclerView getRecyclerView(NotificationsFragment notificationsFragment) {
        return notificationsFragment.notificationsRecyclerView;
    }
}
