/*
 * Runs the app's main tabbed screen: a bottom bar whose learn, review, social, activity and
 * profile items each map to fragments held per tab in a BottomBarStack. Taps arrive in
 * onNavigationSelected, and presenters call back through the BottomBarCallbacks methods. Each
 * navigation method first asks backStack.canSwitchTab; if allowed it selects the bar item and
 * switches tab or returns to the tab root, otherwise it reselects the last tab so the bar matches
 * the content. The social tab is loaded through SocialPresenter, whose callbacks pick the social
 * screen to show. The shouldReloadSocial flag drives social refreshes and is kept, with the stack,
 * across recreation.
 */
package com.pelbeza.android.ui.bottombar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradePurchaseDialogType;
import com.pelbeza.android.androidcommon.util.AppMetadataUtils;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseDialogFragment;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.common.analytics.InfoEvents;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.friends.FriendsTabPage;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.di.presentation.CrownActionBarPresentationComponent;
import com.pelbeza.android.module.presentation.FirstPagePresentationModule;
import com.pelbeza.android.module.presentation.SocialPresentationModule;
import com.pelbeza.android.notification.PelbezaSnackbar;
import com.pelbeza.android.notification.PelbezaSnackbarNotification;
import com.pelbeza.android.presentation.course.navigation.FirstPagePresenter;
import com.pelbeza.android.presentation.help_others.SocialPresenter;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.ui.CrownActionBarActivity;
import com.pelbeza.android.ui.FragmentResultData;
import com.pelbeza.android.ui.common.view.BottomBarItem;
import com.pelbeza.android.ui.common.view.PelbezaBottomNavigationView;
import com.pelbeza.android.ui.course.CourseFragment;
import com.pelbeza.android.ui.course.CourseOfflineFragment;
import com.pelbeza.android.ui.course.mapper.UserLanguageUiDomainListMapperKt;
import com.pelbeza.android.ui.friends.FriendsBottomBarFragment;
import com.pelbeza.android.ui.help_others.SocialFragment;
import com.pelbeza.android.ui.help_others.SocialPictureChooserFragment;
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment;
import com.pelbeza.android.ui.help_others.languageselector.LanguageSelectorFragment;
import com.pelbeza.android.ui.notifications.FriendRequestsFragment;
import com.pelbeza.android.ui.notifications.NotificationsFragment;
import com.pelbeza.android.ui.purchase.lockdialog.OfflineUpgradePurchaseDialog;
import com.pelbeza.android.ui.rtdn.AccountHoldDialog;
import com.pelbeza.android.ui.user.UpdateCourseToNewLanguageDialogKt;
import com.pelbeza.android.ui.userprofile.UserProfileFragment;
import com.pelbeza.android.ui.vocabulary.VocabularyFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import unnamed.ComponentHolder;
import unnamed.NetworkListener;
import unnamed.NetworkListenerFactory;
import unnamed.NetworkMonitor;

public class BottomBarActivity extends CrownActionBarActivity implements BottomBarCallbacks {

    /**
     * Result code an activity started from here can return to ask for a deep link carried in the
     * result intent; onActivityResult passes that action to firstPagePresenter.onCreated with
     * refresh false.
     */
    public static final int RESULT_DEEP_LINK = 7912;

    /**
     * Bound by ButterKnife in onContentCreate, so it is null before that call.
     */
    @BindView(R.id.view_navigation)
    PelbezaBottomNavigationView mBottomBar;

    /**
     * Swapped with mLoadingView by showLoading and hideLoading, which keep exactly one of the two
     * visible.
     */
    @BindView(R.id.group_content)
    View mContentView;

    @BindView(R.id.progress_bar_loading)
    View mLoadingView;

    /**
     * Passed to loadNotificationCounter on every resume and whenever a notification arrives.
     */
    @Inject
    Language mInterfaceLanguage;

    @Inject
    SocialPresenter socialPresenter;

    @Inject
    FirstPagePresenter firstPagePresenter;

    /**
     * Holds the last result a fragment saved through saveFragmentResult until another fragment
     * reads it; it is not written to the saved instance state.
     */
    private FragmentResultData fragmentResultData;

    /**
     * Created in onContentCreate, so every method that uses it must run after that; its state goes
     * to the bundle under "back_stack_manager".
     */
    private BottomBarStack backStack;

    /**
     * Set when social content must be fetched again (entering the social tab from another tab, or
     * a new picture chosen) and cleared by openSocialTabs, showProfilePictureChooser and
     * showLanguageSelector; onResume reloads only while it is true and the social tab is selected.
     */
    private boolean shouldReloadSocial;
    /**
     * Last notification given to showSnackbarOnTopBottomBar; while it reports a shown snackbar,
     * hideBottomBar leaves the bar visible.
     */
    private PelbezaSnackbarNotification snackbarNotification;
    /**
     * A new listener is made in each onStart; onStop must remove that same reference from
     * NetworkMonitor.
     */
    private NetworkListener networkListener;

    /**
     * The flag is stored under "extra_refresh_user", which onContentCreate reads back as the
     * refresh argument of firstPagePresenter.onCreated.
     */
    public static void launch(Context context, boolean shouldStartQuiz) {
        Intent intent = buildIntent(context, shouldStartQuiz);
        context.startActivity(intent);
    }

    /**
     * Marks the intent so onCourseTabClicked and openCoursePage read these flags from getIntent()
     * when they build the CourseFragment.
     */
    public static void launchAfterRegistration(Activity context, boolean shouldStartFirstLesson) {
        Intent intent = buildIntent(context, false);
        IntentHelper.putStartAfterRegistration(intent);
        IntentHelper.putShouldOpenFirstActivity(intent, shouldStartFirstLesson);
        context.startActivity(intent);
    }

    public static void launchFromDeepLink(Context context, DeepLinkAction deepLinkAction,
                                          boolean needsToUpdateUserData) {
        final Intent intent = buildIntentWithDeeplink(context, deepLinkAction, needsToUpdateUserData);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts this activity as the root of a fresh task, dropping
     * any activities already in it; the refresh extra is written again with the same value
     * buildIntent already stored.
     */
    public static Intent buildIntentWithDeeplink(Context context, DeepLinkAction deepLinkAction,
                                                 boolean needsToUpdateUserData) {
        final Intent intent = buildIntent(context, needsToUpdateUserData);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentHelper.putDeepLinkAction(intent, deepLinkAction);
        intent.putExtra("extra_refresh_user", needsToUpdateUserData);
        return intent;
    }

    public static Intent buildIntent(Context context, boolean shouldStartQuiz) {
        return new Intent(context, BottomBarActivity.class).putExtra("extra_refresh_user",
                shouldStartQuiz);
    }

    /**
     * Order matters: ButterKnife must bind before mBottomBar is used, and backStack must exist
     * before any tab callback runs. Registering this activity on the bar routes taps to
     * onNavigationSelected. On first creation the presenter receives the launch deep link and
     * refresh flag; on recreation only shouldReloadSocial is read here, and the stack itself is
     * restored later in onRestoreInstanceState.
     */
    @Override
    public void onContentCreate(Bundle savedInstanceState) {
        super.onContentCreate(savedInstanceState);
        ButterKnife.bind(this);
        ComponentHolder.get().inject(getApplicationContext());

        backStack = new BottomBarStack(this, getSupportFragmentManager(),
                getContentViewId());
        mBottomBar.addButtonViewsWithListener(this);
        if (savedInstanceState == null) {
            firstPagePresenter.onCreated(IntentHelper.getDeepLinkAction(getIntent()), getIntent().getBooleanExtra("extra_refresh_user", false));
        } else {
            shouldReloadSocial = savedInstanceState.getBoolean("state_should_reload_social");
        }
    }

    /**
     * Both values are written before super so they are in the bundle the framework stores.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("back_stack_manager", backStack.saveState());
        outState.putBoolean("state_should_reload_social", shouldReloadSocial);
        super.onSaveInstanceState(outState);
    }

    /**
     * After restoring the stack, the current fragment is read from the content container, because
     * the fragment manager has recreated it; the toolbar back arrow is then updated to match the
     * restored stack.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        backStack.restoreState(savedInstanceState.getParcelable("back_stack_manager"));
        backStack.setCurrentFragment(
                getSupportFragmentManager().findFragmentById(getContentViewId()));
        showHideBackButtonToolbar();
    }

    /**
     * Counter and badges are refreshed on every resume; social is reloaded only if it was marked
     * stale while the social tab is showing, for example after onSocialPictureChosen.
     */
    @Override
    public void onResume() {
        super.onResume();
        firstPagePresenter.loadNotificationCounter(mInterfaceLanguage);
        firstPagePresenter.showProfileBadgeAfterOneUnitCompleted(AppMetadataUtils.isAppUpgrade(this));
        showHideVocabMenuBadge();
        if (isSocialTabSelected() && shouldReloadSocial) {
            reloadSocial();
        }
    }

    @Override
    public void onDestroy() {
        socialPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * A result for request code 1234, the code openSocialOnboarding uses, only reloads social,
     * whatever its result code. Any other result goes through three independent checks, so one
     * result can match several. For example requestCode 69 with RESULT_OK asks a shown
     * UserProfileFragment to refetch user data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isSocialOnboardingResult(requestCode)) {
            reloadSocial();
        } else {
            if (isDeepLinkResult(resultCode)) {
                DeepLinkAction deepLinkAction = IntentHelper.getDeepLinkAction(data);
                firstPagePresenter.onCreated(deepLinkAction, false);
            }
            if (isBecomePremiumResult(requestCode, data)) {
                // Uses the same tag showOfflinePrompt gives its dialog, so that dialog is
                // dismissed if it is still open.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("GenericPurchaseUpgradeTag");
                if (fragment != null) {
                    ((BaseDialogFragment) fragment).dismiss();
                }
            }
            // The refresh is requested only when the content container currently holds a
            // UserProfileFragment.
            if (isProfileRefreshResult(requestCode, resultCode) || isUpgradeResult(requestCode, resultCode)) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(getContentViewId());
                if (fragment != null && fragment instanceof UserProfileFragment) {
                    ((UserProfileFragment) fragment).requestUserData(true);
                }
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_container_with_crown_action_bar_and_bottombar);
    }

    @Override
    public void injectComponent(CrownActionBarPresentationComponent component) {
        // Both presentation modules receive this activity, which is how the presenters reach the
        // callback methods below.
        component.getBottomBarComponent(new SocialPresentationModule(this), new FirstPagePresentationModule(this, this, this)).inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home arrow behaves like the system back button, so it also goes through
        // backStack.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so connectivity messages are only delivered while
        // the screen is started.
        networkListener = createNetworkListener();
        NetworkMonitor.getInstance().addListener(networkListener);
    }

    @Override
    public void onStop() {
        NetworkMonitor.getInstance().removeListener(networkListener);
        super.onStop();
    }

    /**
     * Saved states of every tab are cleared so those screens are rebuilt rather than restored.
     * Only the fragment currently in the container is told directly; the type checks are
     * exclusive, so at most one fragment receives the call.
     */
    @Override
    public void onUserBecomePremium() {
        super.onUserBecomePremium();
        backStack.clearAllSavedStates();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(getContentViewId());
        if (currentFragment instanceof CourseFragment)
            ((CourseFragment) currentFragment).onUserBecomePremium();
        else if (currentFragment instanceof SocialDetailsFragment)
            ((SocialDetailsFragment) currentFragment).onUserBecomePremium();
        else if (currentFragment instanceof NotificationsFragment)
            ((NotificationsFragment) currentFragment).onUserBecomePremium();
        else if (currentFragment instanceof VocabularyFragment)
            ((VocabularyFragment) currentFragment).onUserBecomePremium();
        else if (currentFragment instanceof SocialFragment)
            ((SocialFragment) currentFragment).onUserBecomePremium();
        else if (currentFragment instanceof UserProfileFragment)
            ((UserProfileFragment) currentFragment).onUserBecomePremium();
        firstPagePresenter.onUserBecomePremium();
    }

    /**
     * When backStack returns true, the bar is reselected to the stack's last tab so it matches the
     * content; on false the activity's default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (backStack.onBackPressed()) {
            openLastSelectedTab();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the learn tab with the offline course screen without changing the bar selection;
     * nothing happens while tab switching is blocked.
     */
    public void showErrorLoadingCourse() {
        if (backStack.canSwitchTab()) {
            backStack.switchTab(BottomBarItem.LEARN, CourseOfflineFragment.newInstance(), false);
        }
    }

    public FragmentResultData getResultFromPreviousFragment() {
        return fragmentResultData;
    }

    /**
     * Any item other than the four listed, LEARN included, opens the course tab.
     */
    @Override
    public void onNavigationSelected(BottomBarItem menuItem) {
        switch (menuItem) {
            case REVIEW:
                onReviewTabClicked();
                break;

            case SOCIAL:
                onSocialTabClicked();
                break;

            case ACTIVITY:
                onNotificationsTabClicked();
                break;

            case PROFILE:
                onMyProfilePageClicked();
                break;

            default:
                onCourseTabClicked();
        }
    }

    @Override
    public void setUser(String currentUserId) {
        analyticsSender.setUserIdentifier(currentUserId);
    }

    @Override
    public void updateNotificationsBadge() {
        mBottomBar.updateNotificationMenuBadge();
    }

    @Override
    public void showPaymentScreen() {
        getNavigator().openPaywallScreen(this, SourcePage.deep_link);
    }

    @Override
    public void showPricesScreen() {
        getNavigator().openPaywallScreenSkipPremiumFeatures(this, SourcePage.deep_link);
    }

    @Override
    public boolean isNetworkAvailable() {
        return Platform.isNetworkAvailable(this);
    }

    /**
     * The tag is the one onActivityResult looks up to dismiss this dialog after a premium
     * purchase.
     */
    @Override
    public void showOfflinePrompt() {
        BaseDialogFragment dialog = OfflineUpgradePurchaseDialog.newInstance(UpgradePurchaseDialogType.offline.INSTANCE, SourcePage.offline_mode);
        FragmentUtils.showDialogFragment(this, dialog,
                "GenericPurchaseUpgradeTag");
    }

    /**
     * The registration flags are read from the launch intent on every tap. A CourseFragment is
     * always built, but switchTabOrGoToRoot discards it and returns to the tab root when learn is
     * already the last tab.
     */
    @Override
    public void onCourseTabClicked() {
        if (backStack.canSwitchTab()) {
            boolean startAfterRegistration = IntentHelper.getStartAfterRegistration(getIntent());
            boolean startingFirstActivity = IntentHelper.shouldOpenFirstActivity(getIntent());

            CourseFragment courseFragment = CourseFragment.newInstance(startAfterRegistration, startingFirstActivity);
            mBottomBar.selectTab(BottomBarItem.LEARN);
            switchTabOrGoToRoot(courseFragment, BottomBarItem.LEARN);
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * The loading view is hidden first because the social flow may have left it showing.
     */
    @Override
    public void onReviewTabClicked() {
        if (backStack.canSwitchTab()) {
            hideLoading();
            mBottomBar.selectTab(BottomBarItem.REVIEW);
            switchTabOrGoToRoot(VocabularyFragment.newInstance(), BottomBarItem.REVIEW);
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * Tapping social again while it is already the last tab only returns to its root, with no
     * reload. Coming from another tab, the flag is set and the presenter is asked to load, and
     * openSocialTabs then runs at once, which hides loading and resets the flag to false.
     */
    @Override
    public void onSocialTabClicked() {
        if (backStack.canSwitchTab()) {
            mBottomBar.selectTab(BottomBarItem.SOCIAL);
            if (backStack.getLastSelectedTab() == BottomBarItem.SOCIAL) {
                backStack.backToRoot();
            } else {
                shouldReloadSocial = true;
                reloadSocial();
                openSocialTabs();
            }
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * Shows the loading view; the social callbacks below (openSocialTabs,
     * showProfilePictureChooser, showLanguageSelector, openSocialOnboarding) each hide it again.
     */
    public void reloadSocial() {
        showLoading();
        socialPresenter.onSocialTabClicked();
    }

    @Override
    public void onNotificationsTabClicked() {
        if (backStack.canSwitchTab()) {
            mBottomBar.selectTab(BottomBarItem.ACTIVITY);
            switchTabOrGoToRoot(NotificationsFragment.newInstance(), BottomBarItem.ACTIVITY);
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * The presenter receives whether tab switching is allowed right now, and its callbacks decide
     * what opens.
     */
    @Override
    public void onMyProfilePageClicked() {
        firstPagePresenter.onMyProfilePageClicked(backStack.canSwitchTab());
    }

    /**
     * Uses the single-argument switchTab, which names no bar item, and leaves the bar selection
     * unchanged.
     */
    @Override
    public void openProfilePage(String userId) {
        if (backStack.canSwitchTab()) {
            backStack.switchTab(UserProfileFragment.Companion.newInstance(userId, true));
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * The course language and entity id from the deep link go to the vocabulary screen, which
     * opens in the review tab.
     */
    @Override
    public void openVocabularyQuizPage(DeepLinkAction.OpenVocabularyQuiz action) {
        if (backStack.canSwitchTab()) {
            mBottomBar.selectTab(BottomBarItem.REVIEW);
            Language courseLanguage = action.getCourseLanguage();
            String entityId = action.getEntityId();

            backStack.switchTab(BottomBarItem.REVIEW,
                    VocabularyFragment.newInstanceFromQuizDeepLink(courseLanguage, entityId));
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * Unlike onCourseTabClicked, this always switches to a new CourseFragment and never just
     * returns to the tab root.
     */
    public void openCoursePage() {
        if (backStack.canSwitchTab()) {
            mBottomBar.selectTab(BottomBarItem.LEARN);
            final boolean startAfterRegistration = IntentHelper.getStartAfterRegistration(getIntent());
            final boolean startingFirstActivity = IntentHelper.shouldOpenFirstActivity(getIntent());

            backStack.switchTab(BottomBarItem.LEARN,
                    CourseFragment.newInstance(startAfterRegistration, startingFirstActivity), false);
        } else {
            openLastSelectedTab();
        }
    }

    @Override
    public void openCoursePageWithDeepLink(DeepLinkAction deepLinkAction) {
        if (backStack.canSwitchTab()) {
            mBottomBar.selectTab(BottomBarItem.LEARN);
            backStack.switchTab(BottomBarItem.LEARN, CourseFragment.newInstance(deepLinkAction, false));
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * An empty scroll type is passed to the details screen.
     */
    @Override
    public void openExerciseDetails(final String exerciseId) {
        openExerciseDetailsWithScroll(exerciseId, "");
    }

    /**
     * Opens the details inside the social tab, unlike openExerciseDetails, which uses the tab-less
     * switchTab.
     */
    @Override
    public void openExerciseDetailsInSocialSection(String exerciseId) {
        if (backStack.canSwitchTab()) {
            mBottomBar.selectTab(BottomBarItem.SOCIAL);
            backStack.switchTab(BottomBarItem.SOCIAL,
                    SocialDetailsFragment.Companion.newInstance(exerciseId, ""));
        } else {
            openLastSelectedTab();
        }
    }

    @Override
    public void openProfilePageInSocialSection(String userId) {
        if (backStack.canSwitchTab()) {
            mBottomBar.selectTab(BottomBarItem.SOCIAL);
            backStack.switchTab(BottomBarItem.SOCIAL, UserProfileFragment.Companion.newInstance(userId, true));
        } else {
            openLastSelectedTab();
        }
    }

    @Override
    public void saveFlagUserClickedProfileTab() {
        sessionPreferencesDataSource.setHasClickedOnProfileTabButton();
    }

    @Override
    public void hideProfileBadge() {
        mBottomBar.hideProfileBadge();
    }

    /**
     * Opens the logged-in user's own profile with false as the second argument, where
     * openProfilePage passes true; it does not check canSwitchTab itself.
     */
    @Override
    public void openUserProfilePage() {
        mBottomBar.selectTab(BottomBarItem.PROFILE);
        switchTabOrGoToRoot(UserProfileFragment.Companion.newInstance(sessionPreferencesDataSource.getLoggedUserId(), false), BottomBarItem.PROFILE);
    }

    /**
     * Resyncs the bar with backStack after a blocked or handled navigation, so the highlighted
     * item matches the content.
     */
    @Override
    public void openLastSelectedTab() {
        mBottomBar.selectTab(backStack.getLastSelectedTab());
    }

    @Override
    public void showProfileBadge() {
        mBottomBar.showProfileBadge();
    }

    /**
     * Opens social exercise details through the tab-less switchTab, passing the scroll type on.
     */
    public void openExerciseDetailsWithScroll(final String exerciseId, final String scrollType) {
        if (backStack.canSwitchTab()) {
            backStack.switchTab(SocialDetailsFragment.Companion.newInstance(exerciseId, scrollType));
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * Opens through the tab-less switchTab; the tab list and selected index are handed to the
     * friends fragment unchanged.
     */
    @Override
    public void openFriendsListPage(final String friendListUserId, List<? extends FriendsTabPage> tabs, int selectedTab) {
        if (backStack.canSwitchTab()) {
            backStack.switchTab(FriendsBottomBarFragment.Companion.newInstance(friendListUserId, tabs, selectedTab));
        } else {
            openLastSelectedTab();
        }
    }

    /**
     * The sent requests list is handed to the new fragment; the bar selection stays as it is.
     */
    public void openFriendRequestsPage(ArrayList<UIFriendRequest> friendRequestsSent) {
        if (backStack.canSwitchTab()) {
            backStack.switchTab(FriendRequestsFragment.newInstance(friendRequestsSent));
        } else {
            openLastSelectedTab();
        }
    }

    @Override
    public void saveFragmentResult(FragmentResultData fragmentResultData) {
        this.fragmentResultData = fragmentResultData;
    }

    /**
     * 1234 is the request code isSocialOnboardingResult matches when the onboarding screen
     * returns.
     */
    @Override
    public void openSocialOnboarding() {
        hideLoading();
        getNavigator().openSocialOnboardingScreen(this, 1234);
    }

    /**
     * Three cases: if switching is allowed and no SocialFragment is open, the social tab opens,
     * with true as the third argument unless the picture chooser is showing. If one is already
     * open, the flag is set and it is the current fragment, it reloads in place. Otherwise nothing
     * is shown. The flag is cleared in every case.
     */
    @Override
    public void openSocialTabs() {
        hideLoading();
        Fragment newSocialFragment = SocialFragment.newInstance();

        if (backStack.canSwitchTab() && !backStack.isAlreadyOpen(newSocialFragment)) {
            mBottomBar.selectTab(BottomBarItem.SOCIAL);
            backStack.switchTab(BottomBarItem.SOCIAL, newSocialFragment, !isSocialPictureChooserVisible());
        } else if (backStack.isAlreadyOpen(newSocialFragment) && shouldReloadSocial
                && backStack.getCurrentFragment() instanceof SocialFragment) {
            ((SocialFragment) backStack.getCurrentFragment()).reloadSocial();
        }
        shouldReloadSocial = false;
    }

    private boolean isSocialPictureChooserVisible() {
        return isCurrentFragmentPictureChooser();
    }

    /**
     * The flag is cleared first so a later resume does not reload. The first instance is only used
     * for the isAlreadyOpen check; a second one is what gets switched in.
     */
    @Override
    public void showProfilePictureChooser() {
        shouldReloadSocial = false;
        hideLoading();
        Fragment newSocialFragment = SocialPictureChooserFragment.Companion.newInstance();

        if (backStack.canSwitchTab() && !backStack.isAlreadyOpen(newSocialFragment)) {
            mBottomBar.selectTab(BottomBarItem.SOCIAL);
            backStack.switchTab(BottomBarItem.SOCIAL,
                    SocialPictureChooserFragment.Companion.newInstance(), false);
        }
    }

    /**
     * The domain languages are mapped to UI languages before the selector is built, and the
     * selector is opened only when one is not already open.
     */
    @Override
    public void showLanguageSelector(List<UserLanguage> userLanguages) {
        shouldReloadSocial = false;
        hideLoading();
        Fragment newSocialFragment = LanguageSelectorFragment.Companion.newInstance(
                UserLanguageUiDomainListMapperKt.mapListToUiUserLanguages(userLanguages), SourcePage.social_onboarding);

        if (backStack.canSwitchTab() && !backStack.isAlreadyOpen(newSocialFragment)) {
            mBottomBar.selectTab(BottomBarItem.SOCIAL);
            backStack.switchTab(BottomBarItem.SOCIAL, newSocialFragment,
                    false);
        }
    }

    @Override
    public void showLoading() {
        mContentView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    private boolean isCurrentFragmentPictureChooser() {
        return backStack.getCurrentFragment() instanceof SocialPictureChooserFragment;
    }

    /**
     * Reads the bar's own last selection, not backStack's.
     */
    private boolean isSocialTabSelected() {
        return mBottomBar.getLastSelectedTab() == BottomBarItem.SOCIAL;
    }

    /**
     * The flag makes the next openSocialTabs, or the next resume while social is selected, reload
     * the social content.
     */
    @Override
    public void onSocialPictureChosen(String url) {
        shouldReloadSocial = true;
        socialPresenter.onSocialPictureChosen();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    /**
     * setupToolbar runs first so the action bar exists; both home flags follow
     * backStack.getShouldShowBackArrow.
     */
    public void showHideBackButtonToolbar() {
        setupToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(backStack.getShouldShowBackArrow());
            getSupportActionBar().setDisplayShowHomeEnabled(backStack.getShouldShowBackArrow());
        }
    }

    /**
     * The badge shows only when the user has not yet visited vocabulary but has completed an
     * interactive or vocabulary activity; for example, visited false and completed true shows it,
     * while any other pair hides it.
     */
    public void showHideVocabMenuBadge() {
        if (!sessionPreferencesDataSource.hasVisitedVocabActivity() && sessionPreferencesDataSource.hasCompletedInteractiveOrVocabActivity()) {
            mBottomBar.showVocabBadge();
        } else {
            mBottomBar.hideVocabBadge();
        }
    }

    public void showBottomBar() {
        mBottomBar.show();
    }

    /**
     * The bar stays visible while a snackbar reported by snackbarNotification is showing.
     */
    public void hideBottomBar() {
        if (!isSnackBarShown()) {
            mBottomBar.hide();
        }
    }

    private boolean isSnackBarShown() {
        return snackbarNotification != null && snackbarNotification.isSnackBarShown();
    }

    @Override
    public void onNotificationReceived() {
        firstPagePresenter.loadNotificationCounter(mInterfaceLanguage);
    }

    /**
     * The notification is kept so hideBottomBar can ask whether it is still shown, and the bar is
     * made visible at once.
     */
    @Override
    public void showSnackbarOnTopBottomBar(PelbezaSnackbarNotification notification) {
        snackbarNotification = notification;
        showBottomBar();
    }

    /**
     * The snackbar is anchored to the bottom bar anchor view and given 10_000 as its duration. Its
     * action, its dismissal and its display each send an analytics event. The handlers return Unit
     * because the snackbar takes Kotlin function callbacks.
     */
    @Override
    public void createGracePeriodSnackbar(String priceFormatted, String accountEmail) {
        String message = getString(R.string.grace_period_snack_bar_message, priceFormatted);
        PelbezaSnackbar pelbezaSnackbar = new PelbezaSnackbar(this, findViewById(R.id.bottom_bar_snackbar_anchor),
                message, 10_000);
        pelbezaSnackbar.addAction(R.string.grace_period_snack_bar_action,
                v -> onGracePeriodSnackbarClicked(accountEmail, v));
        pelbezaSnackbar.addDismissCallback(this::onGracePeriodSnackbarContinued);
        pelbezaSnackbar.show();
        updateNotificationsBadge();
        analyticsSender.sendSnackbarViewed(InfoEvents.grace_period);
    }

    /**
     * Sends the click event and then opens the accounts screen for the given email.
     */
    private Unit onGracePeriodSnackbarClicked(String accountEmail, View v) {
        analyticsSender.sendSnackbarClicked(InfoEvents.grace_period);
        getNavigator().openGoogleAccounts(this, accountEmail);
        return Unit.INSTANCE;
    }

    private Unit onGracePeriodSnackbarContinued() {
        analyticsSender.sendSnackbarContinue(InfoEvents.grace_period);
        return Unit.INSTANCE;
    }

    /**
     * The dialog receives the first email; the second is used only when its action is clicked.
     * Showing it sends a view event and refreshes the notifications badge.
     */
    @Override
    public void showAccountHoldDialog(String googleAccountEmail, String accountHoldEmail) {
        FragmentUtils.showDialogFragment(this,
                AccountHoldDialog.Companion.newInstance(this, googleAccountEmail,
                        () -> onAccountHoldClicked(accountHoldEmail),
                        this::onAccountHoldContinued),
                AccountHoldDialog.TAG);
        analyticsSender.sendInAppMessageViewed(InfoEvents.account_hold);
        updateNotificationsBadge();
    }

    private Unit onAccountHoldClicked(String accountHoldEmail) {
        return openAccountHoldGoogleAccounts(accountHoldEmail);
    }

    /**
     * overridePendingTransition(0, 0) removes the transition animation when the onboarding screen
     * opens.
     */
    @Override
    public void redirectToOnboardingScreen() {
        getNavigator().openOnBoardingScreen(this);
        overridePendingTransition(0, 0);
    }

    /**
     * An update error, like a load with the same language below, goes on to set up the first page.
     */
    @Override
    public void onUserUpdateError() {
        firstPagePresenter.initFirstPage();
    }

    @Override
    public void onUserLoadedWithSameLanguage() {
        firstPagePresenter.initFirstPage();
    }

    /**
     * The dialog names the active course language as not available and offers the other language
     * as the new option. Its first callback switches to notSupportedLanguage; its second uploads
     * the active course language as the learning default.
     */
    @Override
    public void onUserLoadedWithDifferentLanguage(Language activeCourseLanguage, Language notSupportedLanguage, OfflineChecker offlineChecker) {
        UiLanguage notSupportedUiLanguage = UiLanguage.Companion.withLanguage(notSupportedLanguage);
        UiLanguage activeUiLanguage = UiLanguage.Companion.withLanguage(activeCourseLanguage);
        int newCountryFlagId = notSupportedUiLanguage.getFlagResId();
        String newCountryName = getString(notSupportedUiLanguage.getUserFacingStringResId());
        String countryName = getString(activeUiLanguage.getUserFacingStringResId());
        String explanationText = getString(R.string.new_country_explanation_new_country_option, newCountryName);
        String changeToLabel = getString(R.string.change_to, countryName);
        UpdateCourseToNewLanguageDialogKt.createUpdateCourseToNewLanguageDialog(this, newCountryFlagId,
                getString(R.string.country_not_available, countryName),
                explanationText, changeToLabel, offlineChecker,
                () -> switchToNewDefaultLanguage(notSupportedLanguage),
                () -> uploadNewDefaultLearningLanguage(activeCourseLanguage)
        );
    }

    /**
     * The presenter does the switch; the return value only satisfies the callback type.
     */
    private Unit switchToNewDefaultLanguage(Language notSupportedLanguage) {
        firstPagePresenter.switchToNewDefaultLanguage(notSupportedLanguage);
        return null;
    }

    private Unit uploadNewDefaultLearningLanguage(Language activeCourseLanguage) {
        firstPagePresenter.uploadNewDefaultLearningLanguage(activeCourseLanguage);
        return null;
    }

    @Override
    public void onUserLanguageUploaded() {
        firstPagePresenter.initFirstPage();
    }

    /**
     * The split app language is uploaded through the same presenter call the language dialog uses.
     */
    @Override
    public void saveSplitAppUserLanguage(Language splitAppLanguage) {
        firstPagePresenter.uploadNewDefaultLearningLanguage(splitAppLanguage);
    }

    /**
     * The language is stored as the last learning language before the first page is set up.
     */
    @Override
    public void onDifferentUserLoadedWithLanguage(Language language) {
        sessionPreferencesDataSource.setLastLearningLanguage(language);
        firstPagePresenter.initFirstPage();
    }

    /**
     * Shown when a language switch needs the network and none is available.
     */
    @Override
    public void showOfflineErrorCantSwitchLanguage() {
        AlertToast.makeText(this, R.string.you_need_internet_connection);
    }

    /**
     * Opens study plan onboarding for the language with the premium source and null as the last
     * argument.
     */
    @Override
    public void openStudyPlanFor(Language language) {
        getNavigator().openStudyPlanOnboarding(
                this,
                language,
                StudyPlanOnboardingSource.PREMIUM,
                null
        );
    }

    /**
     * Sends the click event before the accounts screen opens.
     */
    private Unit openAccountHoldGoogleAccounts(String accountHoldEmail) {
        analyticsSender.sendInAppMessageClicked(InfoEvents.account_hold);
        getNavigator().openGoogleAccounts(this, accountHoldEmail);
        return Unit.INSTANCE;
    }

    private Unit onAccountHoldContinued() {
        analyticsSender.sendInAppMessageContinue(InfoEvents.account_hold);
        return Unit.INSTANCE;
    }

    /**
     * Only a CourseFragment in the container is told about the dismissal; any other fragment
     * ignores it.
     */
    public void onOfflinePaywallDismissed(String exerciseId) {
        Fragment currentFragment = backStack.getCurrentFragment();
        if (currentFragment instanceof CourseFragment) {
            ((CourseFragment) currentFragment).onOfflinePaywallDismissedEvent(exerciseId);
        }
    }

    /**
     * Acts only when exercise details are showing: a flagged exercise pops that screen, while any
     * other case asks it to refetch. flagged is unboxed in isExerciseFlagged, so it must not be
     * null.
     */
    public void hideFlaggedEntity(FlagAbuseType flagAbuseType, Boolean flagged) {
        Fragment currentFragment = backStack.getCurrentFragment();
        if (currentFragment instanceof SocialDetailsFragment) {
            if (isExerciseFlagged(flagAbuseType, flagged)) {
                backStack.onBackPressed();
            } else {
                requestExerciseDetailsFrom(currentFragment);
            }
        }
    }

    /**
     * The two strings are the offline and back-online messages the listener shows.
     */
    private NetworkListener createNetworkListener() {
        return NetworkListenerFactory.create(getString(R.string.no_internet_access),
                getString(R.string.you_re_back_online));
    }

    /**
     * Reselecting the tab that is already last returns to its root and drops the new fragment; any
     * other tab switches to it.
     */
    private void switchTabOrGoToRoot(Fragment fragment, BottomBarItem bottomBarItem) {
        hideLoading();
        if (backStack.getLastSelectedTab() == bottomBarItem) {
            backStack.backToRoot();
        } else {
            backStack.switchTab(bottomBarItem, fragment);
        }
    }

    /**
     * Both must hold: flagged true and the abuse type exercise; a flagged comment, for example,
     * returns false.
     */
    private boolean isExerciseFlagged(FlagAbuseType flagAbuseType, Boolean flagged) {
        return flagged && flagAbuseType == FlagAbuseType.exercise;
    }

    private void requestExerciseDetailsFrom(Fragment currentFragment) {
        ((SocialDetailsFragment) currentFragment).requestExerciseDetails();
    }

    /**
     * Requires request code 105, a non-null result intent and a true "become_premium" extra.
     */
    private boolean isBecomePremiumResult(int requestCode, Intent data) {
        return requestCode == 105 && data != null && data.getBooleanExtra("become_premium", false);
    }

    private Boolean isUpgradeResult(int requestCode, int resultCode) {
        return resultCode == RESULT_OK && requestCode == 69;
    }

    /**
     * Pops through backStack without the bar resync that onBackPressed performs.
     */
    public void popCurrentFragment() {
        backStack.onBackPressed();
    }

    /**
     * Matches request code 1 only together with result code 2.
     */
    private boolean isProfileRefreshResult(int requestCode, int resultCode) {
        return requestCode == 1 && resultCode == 2;
    }

    private boolean isSocialOnboardingResult(int requestCode) {
        return requestCode == 1234;
    }

    private boolean isDeepLinkResult(int resultCode) {
        return resultCode == RESULT_DEEP_LINK;
    }
}
