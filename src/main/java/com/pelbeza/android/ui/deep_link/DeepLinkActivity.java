/*
 * Receives an intent carrying a URI and, based on whether the stored session says a user is logged
 * in, routes it to a screen and then closes. A logged-in user's link goes through handleDeepLink,
 * which tests the URI against an ordered chain of DeepLinkHelper checks; most handlers send an
 * analytics event and open the bottom-bar screen with a DeepLinkAction describing the target. A
 * logged-out user with an auto-login link is sent to auto-login; any other logged-out user goes to
 * onboarding. The presenter and session preferences are injected in injectDependencies, and the
 * presenter also handles the placement-test link and marking notifications as read. onUserLoaded
 * then picks between the placement-test disclaimer and the bottom-bar screen.
 */
package com.pelbeza.android.ui.deep_link;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.util.DeepLinkHelper;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.deeplink.DeepLinkAction.AutoLoginAction;
import com.pelbeza.android.common.deeplink.DeepLinkAction.CreateStudyPlan;
import com.pelbeza.android.common.deeplink.DeepLinkAction.Generic;
import com.pelbeza.android.common.deeplink.DeepLinkAction.GoToLesson;
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenExerciseDetails;
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenProfile;
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenStudyPlan;
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenUnit;
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenVocabularyQuiz;
import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.AutoLoginResolverKt;
import com.pelbeza.android.module.presentation.DeepLinkPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import com.pelbeza.android.presentation.deep_link.DeepLinkPresenter;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.purchase.UserPremiumView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.HashMap;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkActivity extends DefaultFragmentHostActivity implements UserLoadedView, UserPremiumView {
    /**
     * Lazily created map from view id to the view found for it. It stays null until the first
     * cached lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Filled by injection. Reading it through the getter before injection throws instead of
     * returning null.
     */
    public DeepLinkPresenter deepLinkPresenter;
    public SessionPreferencesDataSource sessionPreferences;

    /**
     * Throws an uninitialized-property exception naming the field when injection has not yet set
     * it.
     */
    public final DeepLinkPresenter getDeepLinkPresenter() {
        DeepLinkPresenter deepLinkPresenter = this.deepLinkPresenter;
        if (deepLinkPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkPresenter");
        }
        return deepLinkPresenter;
    }

    public final void setDeepLinkPresenter(DeepLinkPresenter deepLinkPresenter) {
        // Rejects null, so once it is set the field can only be replaced by another presenter.
        Intrinsics.checkNotNullParameter(deepLinkPresenter, "<set-?>");
        this.deepLinkPresenter = deepLinkPresenter;
    }

    public final SessionPreferencesDataSource getSessionPreferences() {
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferences;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferences");
        }
        return sessionPreferencesDataSource;
    }

    public final void setSessionPreferences(SessionPreferencesDataSource sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "<set-?>");
        this.sessionPreferences = sessionPreferencesDataSource;
    }

    @Override
    public void onContentCreate(Bundle bundle) {
        super.onContentCreate(bundle);
        // The base activity's screen recorder is started before any routing or finish call.
        getAppSeeScreenRecorder().start();
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferences;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferences");
        }
        boolean isUserLoggedIn = sessionPreferencesDataSource.isUserLoggedIn();
        Uri deepLinkUri = getDeepLinkUri();
        if (deepLinkUri == null) {
            finish();
        } else if (isUserLoggedIn && hasDeepLinkData()) {
            handleDeepLink(deepLinkUri);
        } else if (isUserLoggedIn) {
            openCourseSelection();
        } else if (DeepLinkHelper.isValidAutoLoginDeepLink(deepLinkUri)) {
            handleAutoLogin(deepLinkUri);
        } else {
            getNavigator().openOnBoardingScreen(this);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter must already be injected here. It is released before the base class tears
        // down the activity.
        DeepLinkPresenter deepLinkPresenter = this.deepLinkPresenter;
        if (deepLinkPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkPresenter");
        }
        deepLinkPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void injectDependencies() {
        // Builds the component chain from the main component: the logged-user update component
        // takes this activity as its UserPremiumView, and the deep-link component built from it
        // injects this activity's fields.
        InjectionUtilsKt.getMainModuleComponent(this)
                .getUpdateLoggedUserPresentationComponent(new UpdateLoggedUserPresentationModule((UserPremiumView) this))
                .getDeepLinkPresentationComponent(new DeepLinkPresentationModule(this)).inject(this);
    }

    @Override
    public int getFragmentContainerId() {
        return 0;
    }

    /**
     * True only when the intent exists and carries a data URI.
     */
    private final boolean hasDeepLinkData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            if (intent.getData() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first check that matches wins, so the order decides the route when a URI could pass more
     * than one check. For example, a premium-ended link reuses the paywall handler, an
     * advocate-started-premium link goes to course selection, and an unmatched URI falls back to
     * course selection. Every branch ends by closing the activity with no transition animation.
     */
    private final void handleDeepLink(Uri uri) {
        if (DeepLinkHelper.isValidLessonSelectionDeepLink(uri)) {
            handleLessonSelectionDeepLink(uri);
        } else if (DeepLinkHelper.isValidPaymentsDeepLink(uri)) {
            handlePaymentsDeepLink();
        } else if (DeepLinkHelper.isValidPricePageDeepLink(uri)) {
            handlePricePageDeepLink();
        } else if (DeepLinkHelper.isValidVocabularyQuizDeepLink(uri)) {
            handleVocabularyQuizDeepLink(uri);
        } else if (DeepLinkHelper.isValidVocabularyDeepLink(uri)) {
            handleVocabularyDeepLink();
        } else if (DeepLinkHelper.isValidExerciseDeepLink(uri)) {
            handleExerciseDeepLink(uri);
        } else if (DeepLinkHelper.isValidFriendsDeepLink(uri)) {
            handleFriendsDeepLink(uri);
        } else if (DeepLinkHelper.isValidResetPasswordDeepLink(uri)) {
            handleResetPasswordDeepLink(uri);
        } else if (DeepLinkHelper.isValidMyProfileDeepLink(uri)) {
            handleMyProfileDeepLink();
        } else if (DeepLinkHelper.isValidContactUsDeepLink(uri)) {
            handleContactUsDeepLink();
        } else if (DeepLinkHelper.isValidAdvocateStartedPremiumDeepLink(uri)) {
            handleAdvocateStartedPremiumDeepLink();
        } else if (DeepLinkHelper.isValidPremiumEndedDeepLink(uri)) {
            handlePaymentsDeepLink();
        } else if (DeepLinkHelper.isValidReferredSignedUpDeepLink(uri)) {
            handleReferredSignedUpDeepLink(uri);
        } else if (DeepLinkHelper.isValidOpenUnitDeepLink(uri)) {
            handleOpenUnitDeepLink(uri);
        } else if (DeepLinkHelper.isValidPlacementTestDeepLink(uri)) {
            handlePlacementTestDeepLink();
        } else if (DeepLinkHelper.isValidOpenStudyPlanDeepLink(uri)) {
            openStudyPlan();
        } else if (DeepLinkHelper.isValidCreateStudyPlanDeepLink(uri)) {
            createStudyPlan();
        } else {
            openCourseSelection();
        }
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Makes a new Uri by parsing the intent data's string form. Returns null when the intent has
     * no data.
     */
    private final Uri getDeepLinkUri() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Uri data = intent.getData();
        if (data != null) {
            String uri = data.toString();
            if (uri != null) {
                return Uri.parse(uri);
            }
        }
        return null;
    }

    /**
     * Opens the profile of the user named in the link, then asks the presenter to mark the related
     * notification as read, using the activity id taken from the intent.
     */
    private final void handleFriendsDeepLink(Uri uri) {
        openUserProfile(uri);
        markExerciseNotificationAsRead(IntentHelper.getActivityId(getIntent()));
    }

    private final void handleExerciseDeepLink(Uri uri) {
        getAnalyticsSender().sendDeepLinkReceivedEvent(DeepLinkType.EXERCISES);
        Navigator navigator = getNavigator();
        String deepLinkExerciseId = DeepLinkHelper.getDeepLinkExerciseId(uri);
        // Throws if the helper returns no exercise id, so a link that passes the exercise check
        // must also carry an id.
        Intrinsics.checkNotNullExpressionValue(deepLinkExerciseId, "DeepLinkHelper.getDeepLi…eepLink\n                )");
        navigator.openBottomBarScreenFromDeeplink(this, new OpenExerciseDetails(deepLinkExerciseId), true);
        markExerciseNotificationAsRead(IntentHelper.getActivityId(getIntent()));
    }

    private final void handleVocabularyDeepLink() {
        getAnalyticsSender().sendDeepLinkReceivedEvent(DeepLinkType.VOCABULARY);
        getNavigator().openBottomBarScreenFromDeeplink(this, new Generic(DeepLinkType.VOCABULARY), true);
    }

    private final void handleVocabularyQuizDeepLink(Uri uri) {
        getAnalyticsSender().sendDeepLinkReceivedEvent(DeepLinkType.VOCABULARY_QUIZ);
        openVocabularyQuiz(uri);
    }

    private final void handlePricePageDeepLink() {
        getAnalyticsSender().sendDeepLinkReceivedEvent(DeepLinkType.PAYMENT_PRICE_PAGE);
        // The price page and the paywall both use a Generic action that carries only the link
        // type.
        Generic generic = new Generic(DeepLinkType.PAYMENT_PRICE_PAGE);
        getNavigator().openBottomBarScreenFromDeeplink(this, generic, true);
    }

    private final void handlePaymentsDeepLink() {
        getAnalyticsSender().sendDeepLinkReceivedEvent(DeepLinkType.PAYMENT_PAYWALL);
        Generic generic = new Generic(DeepLinkType.PAYMENT_PAYWALL);
        getNavigator().openBottomBarScreenFromDeeplink(this, generic, true);
    }

    private final void handleLessonSelectionDeepLink(Uri uri) {
        getAnalyticsSender().sendDeepLinkReceivedEvent(DeepLinkType.OBJECTIVE_SELECTION);
        handleObjectiveSelectionDeepLink(uri);
    }

    private final void handleAdvocateStartedPremiumDeepLink() {
        openCourseSelection();
    }

    /**
     * A referral link opens the profile of the requestee id read from the URI. No analytics event
     * is sent for it.
     */
    private final void handleReferredSignedUpDeepLink(Uri uri) {
        String referralRequesteeId = DeepLinkHelper.getReferralRequesteeId(uri);
        Intrinsics.checkNotNullExpressionValue(referralRequesteeId, "DeepLinkHelper.getReferralRequesteeId(deepLink)");
        OpenProfile openProfile = new OpenProfile(referralRequesteeId);
        getNavigator().openBottomBarScreenFromDeeplink(this, openProfile, true);
    }

    /**
     * No analytics event is sent. The Generic MY_PROFILE action opens the user's own profile in
     * the bottom-bar screen.
     */
    private final void handleMyProfileDeepLink() {
        Generic generic = new Generic(DeepLinkType.MY_PROFILE);
        getNavigator().openBottomBarScreenFromDeeplink(this, generic, true);
    }

    private final void handleContactUsDeepLink() {
        Navigator navigator = getNavigator();
        // Opens the contact screen with its subject prefilled from the feedback string resource.
        String subject = getString(R.string.rating_feedback_android);
        Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.rating_feedback_android)");
        navigator.openContactUsScreenWithSubject(this, subject);
    }

    /**
     * Stores the link's access token as the session token and its interface language in session
     * preferences, then opens onboarding so the reset can continue there.
     */
    private final void handleResetPasswordDeepLink(Uri uri) {
        String resetPasswordAccessToken = DeepLinkHelper.getResetPasswordAccessToken(uri);
        Language interfaceLanguage = DeepLinkHelper.getInterfaceLanguage(uri);
        getSessionPreferencesDataSource().setSessionToken(resetPasswordAccessToken);
        getSessionPreferencesDataSource().setInterfaceLanguage(interfaceLanguage);
        getNavigator().openOnBoardingScreenFromDeeplink(this);
    }

    /**
     * The presenter must be injected first. Otherwise the uninitialized-property exception is
     * thrown.
     */
    private final void markExerciseNotificationAsRead(long activityId) {
        DeepLinkPresenter deepLinkPresenter = this.deepLinkPresenter;
        if (deepLinkPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkPresenter");
        }
        deepLinkPresenter.markExerciseNotificationAsRead(activityId);
    }

    private final void handleObjectiveSelectionDeepLink(Uri uri) {
        // Only the language is null-checked here. The objective id goes into GoToLesson as the
        // helper returns it.
        String objectiveId = DeepLinkHelper.getObjectiveId(uri);
        Language language = DeepLinkHelper.getLanguage(uri);
        DeepLinkType deepLinkType = DeepLinkType.OBJECTIVE_SELECTION;
        Intrinsics.checkNotNullExpressionValue(language, "courseLanguage");
        GoToLesson goToLesson = new GoToLesson(deepLinkType, objectiveId, language);
        getNavigator().openBottomBarScreenFromDeeplink(this, goToLesson, true);
    }

    private final void openVocabularyQuiz(Uri uri) {
        String entityId = DeepLinkHelper.getEntityId(uri);
        Language language = DeepLinkHelper.getLanguage(uri);
        DeepLinkType deepLinkType = DeepLinkType.VOCABULARY_QUIZ;
        Intrinsics.checkNotNullExpressionValue(language, "courseLanguage");
        // Both the language and the entity id must be present, or this throws before any
        // navigation.
        Intrinsics.checkNotNullExpressionValue(entityId, "entityId");
        OpenVocabularyQuiz openVocabularyQuiz = new OpenVocabularyQuiz(deepLinkType, language, entityId);
        getNavigator().openBottomBarScreenFromDeeplink(this, openVocabularyQuiz, true);
    }

    private final void openUserProfile(Uri uri) {
        String deepLinkUserId = DeepLinkHelper.getDeepLinkUserId(uri);
        Intrinsics.checkNotNullExpressionValue(deepLinkUserId, "userId");
        OpenProfile openProfile = new OpenProfile(deepLinkUserId);
        getNavigator().openBottomBarScreenFromDeeplink(this, openProfile, true);
    }

    private final void handlePlacementTestDeepLink() {
        DeepLinkPresenter deepLinkPresenter = this.deepLinkPresenter;
        if (deepLinkPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkPresenter");
        }
        // Hands the placement-test link to the presenter. This method opens no screen itself.
        deepLinkPresenter.handlePlacementTestDeepLink();
    }

    private final void openStudyPlan() {
        // Both study-plan actions are shared single instances with no data from the URI.
        getNavigator().openBottomBarScreenFromDeeplink(this, OpenStudyPlan.INSTANCE, true);
    }

    private final void createStudyPlan() {
        getNavigator().openBottomBarScreenFromDeeplink(this, CreateStudyPlan.INSTANCE, true);
    }

    /**
     * Closes the activity before navigating. If createAutoLogin cannot build an action from the
     * URI, the plain bottom-bar screen opens instead of auto-login.
     */
    private final void handleAutoLogin(Uri uri) {
        finish();
        AutoLoginAction createAutoLogin = AutoLoginResolverKt.createAutoLogin(uri);
        if (createAutoLogin != null) {
            getNavigator().openBottomBarAutoLogin(this, createAutoLogin.getToken(), createAutoLogin.getOrigin());
        } else {
            getNavigator().openBottomBarScreen(this, true);
        }
    }

    private final void handleOpenUnitDeepLink(Uri uri) {
        String deepLinkUnitId = DeepLinkHelper.getDeepLinkUnitId(uri);
        Intrinsics.checkNotNullExpressionValue(deepLinkUnitId, "unitId");
        OpenUnit openUnit = new OpenUnit(deepLinkUnitId);
        getNavigator().openBottomBarScreenFromDeeplink(this, openUnit, true);
    }

    /**
     * A null action opens the bottom-bar screen with no deep-link target. When this is reached
     * from handleDeepLink, the no-transition override and finish are applied again there.
     */
    private final void openCourseSelection() {
        Timber.w("No deep link found, opening course selection...");
        getNavigator().openBottomBarScreenFromDeeplink(this, null, true);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onUserLoaded(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Language lastLearningLanguage = getSessionPreferencesDataSource().getLastLearningLanguage();
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "currentLanguage");
        if (user.isPlacementTestAvailableFor(lastLearningLanguage)) {
            getNavigator().openPlacementTestDisclaimerScreenFromDeeplink(this, lastLearningLanguage, SourcePage.crm_link);
        } else {
            getNavigator().openBottomBarScreen(this, true);
        }
    }

    /**
     * Empties the view cache if it exists, so the next lookups call findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * A found view is returned from the cache on later calls. A null result is also stored, but it
     * reads back as null, so the next call searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
