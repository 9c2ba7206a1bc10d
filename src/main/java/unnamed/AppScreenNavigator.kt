/*
 * Turns each navigation request from the app's navigator contract into the start of a screen. Most
 * methods hand off to a static launch helper on the target activity or to a separate launcher
 * object, and a few build the Intent here. Two injected collaborators decide the branching routes.
 * The applicationDataSource flags isChineseApp and isHmsAvailable choose which paywall,
 * interstitial or upsell screen opens, and premiumChecker chooses between two referral screens.
 * Several overloads and aliases fill in fixed arguments and forward to another method of this
 * class, so changing a target method changes every path that reaches it. The class holds no
 * mutable state, and each call needs only the caller's Activity, Fragment or Context.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity
import com.pelbeza.android.cancellation.subscription_details.SubscriptionDetailsActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.common.vocab.GrammarActivityType
import com.pelbeza.android.common.vocab.ReviewType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.debugoptions.environment.SwitchStagingEnvironmentActivity
import com.pelbeza.android.debugoptions.exercises.ExerciseChooserActivity
import com.pelbeza.android.debugoptions.exercises.ExercisesCatalogActivity
import com.pelbeza.android.debugoptions.others.AbTestOptionsActivity
import com.pelbeza.android.debugoptions.others.DebugOptionsActivity
import com.pelbeza.android.debugoptions.others.ProfileChooserActivity
import com.pelbeza.android.domain.reward.ConversationOrigin
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.domain_model.premium.paywall.new_paywall.SinglePagePaywallActivity
import com.pelbeza.android.endoflessonstats.EndOfLessonStatsActivity
import com.pelbeza.android.exercises.base.ExercisesActivity
import com.pelbeza.android.gdpr.OptInPromotionsActivity
import com.pelbeza.android.oldui.preferences.EditUserSpokenLanguagesActivity
import com.pelbeza.android.oldui.preferences.PreferencesUserProfileActivity
import com.pelbeza.android.purchase.stripe.StripeCheckoutActivity
import com.pelbeza.android.reward.activity.RewardActivity
import com.pelbeza.android.reward.certificate.CertificateRewardActivity
import com.pelbeza.android.settings.efficacy.EfficacyStudyActivity
import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity
import com.pelbeza.android.signup.register.CountryCodeActivity
import com.pelbeza.android.social.SocialOnboardingActivity
import com.pelbeza.android.social.details.SocialReplyActivity
import com.pelbeza.android.social.friends.SelectFriendsForExerciseCorrectionActivity
import com.pelbeza.android.social.languagefilter.SocialLanguageFilterActivity
import com.pelbeza.android.ui.FirstLessonLoaderActivity
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity
import com.pelbeza.android.ui.deeplink.DeepLinkActivity
import com.pelbeza.android.ui.friends.FriendRecommendationActivity
import com.pelbeza.android.ui.premiuminterstitial.PremiumInterstitialActivity
import com.pelbeza.android.ui.purchase.PaywallActivity
import com.pelbeza.android.ui.report.ReportExerciseActivity
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import com.pelbeza.android.unit_details.ui.UnitDetailActivity
import com.pelbeza.android.userprofile.ui.UserAvatarActivity

import java.util.ArrayList

/**
 * Both constructor dependencies are only read, never reassigned. applicationDataSource is public
 * while premiumChecker stays private, and the flags and premium status are re-read on every call
 * rather than cached.
 */
class AppScreenNavigator(
    val applicationDataSource: ApplicationDataSource,
    private val premiumChecker: PremiumChecker
) : AppNavigator {
    /**
     * Only builds the Intent and leaves starting it to the caller. It carries no extras, data or
     * flags, unlike the intent assembled in openDeepLinkActivity.
     */
    override fun getDeepLinkActivityIntent(from: Context): Intent =
        Intent(from, DeepLinkActivity::class.java)

    /**
     * Starts the A/B test options screen with a bare explicit intent and no extras, so no result
     * flows back to the caller.
     */
    override fun openAbTestScreen(from: Activity) {
        from.startActivity(Intent(from, AbTestOptionsActivity::class.java))
    }

    /**
     * Forwards the token and origin unchanged to the auto-login launcher, which decides what to do
     * with them.
     */
    override fun openBottomBarAutoLogin(from: Activity, token: String, origin: String) =
        AutoLoginLauncher.launchAutoLoginActivity(from, token, origin)

    override fun openBottomBarScreen(from: Activity, clearBackStack: Boolean) =
        BottomBarActivity.launch(from, clearBackStack)

    /**
     * Fixes isFromRegistration to false and calls the four-argument overload, so both overloads
     * end in BottomBarActivity.launchFromDeepLink.
     */
    override fun openBottomBarScreenFromDeeplink(
        from: Activity,
        deepLinkAction: DeepLinkAction?,
        clearBackStack: Boolean
    ) = openBottomBarScreenFromDeeplink(from, deepLinkAction, clearBackStack, false)

    override fun openBottomBarScreenFromDeeplink(
        from: Activity,
        deepLinkAction: DeepLinkAction?,
        clearBackStack: Boolean,
        isFromRegistration: Boolean
    ) = BottomBarActivity.launchFromDeepLink(from, deepLinkAction, clearBackStack, isFromRegistration)

    /**
     * The unit id and language may both be null and are passed through without checks.
     */
    override fun openCertificateRewardActivity(
        from: Activity,
        unitId: String?,
        language: Language?
    ) = CertificateRewardActivity.launch(from, unitId, language)

    /**
     * Alias of openCertificateRewardActivity, so both contract entries open the same certificate
     * screen with identical arguments.
     */
    override fun openCertificateRewardScreen(
        from: Activity,
        unitId: String?,
        language: Language?
    ) = openCertificateRewardActivity(from, unitId, language)

    /**
     * Uses the Fragment-based for-result launch, so the chosen country code comes back to the
     * fragment's result callback rather than to its host activity.
     */
    override fun openCountryCodesScreen(from: Fragment) =
        CountryCodeActivity.launchForResult(from)

    /**
     * Passes the target course language and pack id straight through to the course overview
     * launcher.
     */
    override fun openCourseOverviewScreenWithLanguage(
        from: Fragment,
        targetCourseLanguage: Language,
        targetCoursePackId: String
    ) = CourseOverviewLauncher.launchCourseOverViewActivityWithLanguage(from, targetCourseLanguage, targetCoursePackId)

    override fun openDebugOptionsScreen(from: Activity) =
        DebugOptionsActivity.launch(from)

    /**
     * Assembles the deep-link intent in three steps: the activity id extra, an optional data URI,
     * then launch flags. When url is null no data is set, and the activity sees only the id extra.
     */
    override fun openDeepLinkActivity(from: Context, activityId: Long?, url: String?) {
        from.startActivity(
            Intent(from, DeepLinkActivity::class.java)
                .also { intent -> IntentExtras.putActivityId(intent, activityId) }
                .apply { if (url != null) data = Uri.parse(url) }
                .apply {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // Context that is not an Activity, and this method accepts any Context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // With FLAG_ACTIVITY_CLEAR_TOP, if a DeepLinkActivity already exists in the
                    // task, the activities above it are finished instead of another copy being
                    // stacked on top.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
        )
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached. Only the
     * context reaches the launcher, so no result is routed back to the fragment.
     */
    override fun openEditAboutMeScreen(from: Fragment) {
        val context = from.requireContext()
        EditAboutMeLauncher.startEditAboutmeActivity(context)
    }

    /**
     * Same pattern as openEditAboutMeScreen: this needs an attached fragment and passes only its
     * context, so nothing returns to the fragment.
     */
    override fun openEditCountryScreen(from: Fragment) {
        val context = from.requireContext()
        EditCountryLauncher.startEditCountryActivity(context)
    }

    override fun openEditInterfaceLanguageScreen(from: Fragment) =
        EditUserInterfaceLanguageActivity.launch(from)

    /**
     * The spoken-languages source is forwarded to a for-result launch, so the edited list returns
     * through the fragment's result callback.
     */
    override fun openEditLanguageIspeakScreen(
        from: Fragment,
        spokenLanguages: EditLanguageSource
    ) = EditUserSpokenLanguagesActivity.launchForResult(from, spokenLanguages)

    override fun openEditNotificationsScreen(from: Activity) =
        EditNotificationsLauncher.launchEditNotificationsActivity(from)

    /**
     * Needs an attached fragment, because requireContext throws otherwise. The username editor is
     * started from the plain context.
     */
    override fun openEditProfileNameScreen(from: Fragment) {
        val context = from.requireContext()
        EditUsernameLauncher.startEditUsernameActivity(context)
    }

    override fun openEfficatyStudyScreen(from: Activity) =
        EfficacyStudyActivity.launch(from)

    /**
     * Argument order changes on the way through: courseLanguage is passed before fromParentId,
     * while this method takes it last.
     */
    override fun openEndOfLessonStats(
        from: Activity,
        activityId: String,
        fromParentId: String,
        courseLanguage: Language
    ) = EndOfLessonStatsActivity.launch(from, activityId, courseLanguage, fromParentId)

    override fun openExerciseChooserScreen(from: Activity) =
        ExerciseChooserActivity.launch(from)

    /**
     * Pure pass-through. interactionId and page may be null, while conversationOrigin is always
     * required.
     */
    override fun openExerciseDetailSecondLevel(
        activity: Activity,
        exerciseId: String,
        interactionId: String?,
        page: SourcePage?,
        conversationOrigin: ConversationOrigin
    ) = ExerciseDetailsLauncher.launchExerciseDetailsActivitySecondLevel(activity, exerciseId, interactionId, page, conversationOrigin)

    override fun openExerciseRecapText(
        from: Activity,
        title: String,
        text: String
    ) = RecapTextExerciseLauncher.launchRecapTextExerciseActivity(from, title, text)

    /**
     * The tips list is handed over as the ArrayList that was received.
     */
    override fun openExerciseTooltips(
        from: Activity,
        tips: ArrayList<UIExercise>
    ) = GrammarReviewTipsLauncher.launchGrammarReviewTipsActivity(from, tips)

    override fun openExercisesCatalogScreen(from: Activity) =
        ExercisesCatalogActivity.launch(from)

    /**
     * Uses the ten-argument launchForResult. Slots five to eight are smartReviewType,
     * grammarActivityType, activityId and previousExerciseId, and all are null here. Slot nine
     * takes the component type. The last flag is true only when the caller itself is a
     * UnitDetailActivity. For example, a call from UnitDetailActivity with type null sends four
     * nulls, then null, then true.
     */
    override fun openExercisesScreen(
        from: Activity,
        componentId: String,
        learningLanguage: Language,
        type: ComponentType?,
        page: SourcePage?
    ) = ExercisesActivity.launchForResult(
        from,
        componentId,
        learningLanguage,
        page,
        null,
        null,
        null,
        null,
        type,
        from is UnitDetailActivity
    )

    /**
     * Forwards any previous result string, and lets the caller choose through forResult whether a
     * result is expected. It also passes the same UnitDetailActivity check as the other overloads.
     */
    override fun openExercisesScreen(
        from: Activity,
        componentId: String,
        previousResult: String?,
        learningLanguage: Language,
        forResult: Boolean
    ) = ExercisesActivity.launchForwardingResult(
        from,
        componentId,
        previousResult,
        learningLanguage,
        forResult,
        from is UnitDetailActivity
    )

    /**
     * The Fragment overload uses the shorter launchForResult variant, which takes the fragment,
     * the component id, the language and a computed flag.
     */
    override fun openExercisesScreen(
        from: Fragment,
        componentId: String,
        learningLanguage: Language,
        page: SourcePage?
    ) = ExercisesActivity.launchForResult(from, componentId, learningLanguage, from.e() is UnitDetailActivity)

    /**
     * The help address is a fixed string parsed on every call. The custom-tabs intent is created
     * from the same Context that is then passed on to open it.
     */
    override fun openFaqWebsite(from: Context) =
        CustomTabsHelper.createCustomTabsIntent(from)
            .a(from, Uri.parse("https://help.learning-app.example/hc/en-us"))

    override fun openFilteredVocabEntitiesScreen(
        from: Activity,
        reviewType: ReviewType,
        filter: VocabEntitiesFilter?
    ) = FilteredVocabEntitiesLauncher.launchFilteredVocabEntitiesActivity(from, reviewType, filter)

    /**
     * The bundle is attached only when it is non-null. It is stored under a literal key string, so
     * the reading side must use exactly the same string.
     */
    override fun openFirstLessonLoaderActivity(from: Activity, bundle: Bundle?) {
        from.startActivity(Intent(from, FirstLessonLoaderActivity::class.java)
            .apply { bundle?.let { putExtra("KEY_FIRST_LESSON_LOADER_ACTIVITY_BUNDLE", it) } })
    }

    /**
     * getLaunchIntentForPackage returns null when the package is missing or has no launcher entry.
     * That null case falls through to the store listing instead of failing.
     */
    override fun openFlagshipOrFlagshipStoreListing(from: Activity) {
        val packageToLaunch = FLAGSHIP_PACKAGE
        val intent = from.packageManager
            .getLaunchIntentForPackage(packageToLaunch)

        if (intent != null) {
            from.startActivity(intent)
        } else {
            openPlayStoreListing(from, packageToLaunch)
        }
    }

    override fun openFreeTrialPaywallScreen(from: Activity, language: Language) =
        FreeTrialPaywallLauncher.launchPremiumPlusFreeTrialPaywallActivity(from, language)

    /**
     * isRefreshing and sourcePage are passed on to the friend recommendation screen unchanged.
     */
    override fun openFriendsOnboarding(
        from: Activity,
        learningLanguage: Language,
        isRefreshing: Boolean,
        sourcePage: SourcePage
    ) = FriendRecommendationActivity.launch(from, learningLanguage, isRefreshing, sourcePage)

    /**
     * Launches for result from the fragment, so the selected friends are delivered to the
     * fragment's result callback.
     */
    override fun openFriendsScreenToSendExercise(
        from: Fragment,
        exerciseId: String,
        learningLanguage: Language,
        isCorrection: Boolean
    ) = SelectFriendsForExerciseCorrectionActivity.launchForResult(from, exerciseId, learningLanguage, isCorrection)

    /**
     * Builds a VIEW intent for the Play Store subscriptions page by string concatenation. The
     * subscription id and this app's package name are appended unencoded as query values, so a
     * subscriptionId of "monthly" yields sku=monthly followed by package= and the package name.
     */
    override fun openGoogleAccounts(from: Context, subscriptionId: String) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "https://play.google.com/store/account/subscriptions?sku=" +
                    subscriptionId +
                    "&package=" +
                    from.packageName
            )
        )
            .apply {
                // NO_HISTORY keeps the opened page out of the back stack once the user leaves it.
                // MULTIPLE_TASK together with NEW_DOCUMENT opens it in a separate document task on
                // each call.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            .also { from.startActivity(it) }
    }

    /**
     * Same ten-slot launchForResult as the other exercise routes. This route fills all four review
     * slots and leaves the component type slot null. The final flag again reflects whether the
     * caller is a UnitDetailActivity.
     */
    override fun openGrammarReviewExercisesScreen(
        from: Activity,
        componentId: String,
        learningLanguage: Language,
        smartReviewType: SmartReviewType,
        grammarActivityType: GrammarActivityType,
        sourcePage: SourcePage,
        activityId: String?,
        previousExerciseId: String?
    ) = ExercisesActivity.launchForResult(
        from,
        componentId,
        learningLanguage,
        sourcePage,
        smartReviewType,
        grammarActivityType,
        activityId,
        previousExerciseId,
        null,
        from is UnitDetailActivity
    )

    override fun openLanguageFilterScreen(from: Fragment) =
        SocialLanguageFilterActivity.launchForResult(from)

    // Leaves the source page at its default value
    override fun openLeaderBoardActivity(activity: Activity) =
        LeaderboardLauncher.launchLeaderboardActivity(activity)

    /**
     * Unlike openLeaderBoardActivity, this route always records SourcePage.deep_link as the source
     * page.
     */
    override fun openLeaderboardsScreenFromDeeplink(
        from: Activity,
        deepLinkAction: DeepLinkAction?
    ) = LeaderboardLauncher.launchLeaderboardActivity(from, SourcePage.deep_link)

    override fun openLockedLessonPaywallActivity(from: Activity) =
        LockedLessonPaywallLauncher.launchLockedLessonPaywall(from)

    /**
     * Forwards the level and the first activity id from the component to the test intro launcher,
     * together with the learning language.
     */
    override fun openMcGrawHillTestScreen(
        from: Activity,
        level: Level,
        firstActivityIdFromComponent: String,
        learningLanguage: Language
    ) = McGrawHillTestLauncher.launchMcGrawHillTestIntroActivity(from, level, firstActivityIdFromComponent, learningLanguage)

    override fun openNewOnboardingStudyPlan(from: Activity, isFromOnboarding: Boolean) =
        NewOnboardingStudyPlanLauncher.launchNewOnboardingStudyPlanActivity(from, isFromOnboarding)

    override fun openNewPlacementWelcomeScreen(from: Activity) =
        NewPlacementWelcomeLauncher.launchNewPlacementWelcomeScreenActivity(from)

    override fun openOnBoardingScreen(from: Context) =
        OnBoardingLauncher.launchOnBoardingActivity(from)

    override fun openOnboardingPaywallFreeTrial(from: Activity) =
        OnboardingPaywallFreeTrialLauncher.launchOnboardingPaywallFreeTrialActivity(from)

    /**
     * The summary may be null and is passed as is to the last-chance paywall launcher.
     */
    override fun openOnboardingPaywallLastChance(
        from: Activity,
        summary: UiStudyPlanSummary?
    ) = OnboardingPaywallLastChanceLauncher.createOnboardingPaywallLastChanceActivity(from, summary)

    override fun openOptInPromotion(from: Activity) =
        OptInPromotionsActivity.launch(from)

    /**
     * isChineseApp selects the route. When it is true, PaywallActivity opens with the given source
     * page. Otherwise the single-page paywall is started for result with request code
     * SINGLE_PAGE_PAYWALL.
     */
    override fun openPaywallScreen(from: Activity, sourcePage: SourcePage) {
        if (applicationDataSource.isChineseApp) {
            PaywallActivity.launch(from, sourcePage)
        } else {
            openSinglePagePaywall(from, sourcePage)
        }
    }

    /**
     * The variant that skips premium features exists only on the PaywallActivity route. When
     * isChineseApp is false, this behaves exactly like openPaywallScreen.
     */
    override fun openPaywallScreenSkipPremiumFeatures(from: Activity, sourcePage: SourcePage) {
        if (applicationDataSource.isChineseApp) {
            PaywallActivity.launchSkipPremiumFeatures(from, sourcePage)
        } else {
            openSinglePagePaywall(from, sourcePage)
        }
    }

    /**
     * Starts the photo-of-the-week exercise from the fragment with the given component.
     */
    override fun openPhotoOfTheWeek(
        fragment: Fragment,
        learningLanguage: Language,
        component: Component
    ) = ExercisesActivity.launchPhotoOfTheWeekExercise(fragment, learningLanguage, component)

    override fun openPlacementTestDisclaimer(
        from: Activity,
        learningLanguage: Language,
        source: SourcePage
    ) = PlacementTestDisclaimerLauncher.launchPlacementTestDisclaimerActivity(from, learningLanguage, source)

    override fun openPlacementTestResultScreen(
        from: Activity,
        placementTestResult: PlacementTestResult,
        learningLanguage: Language
    ) = PlacementTestResultLauncher.launchPlacementTestResultActivity(from, placementTestResult, learningLanguage)

    override fun openPlacementTestScreen(from: Activity, learningLanguage: Language) =
        PlacementTestActivity.launch(from, learningLanguage)

    /**
     * The interstitial opens for result only when isChineseApp is true. Otherwise the single-page
     * paywall opens with source page returning_interstitial, so the result comes back under
     * request code SINGLE_PAGE_PAYWALL instead.
     */
    override fun openPremiumInterstitialScreen(from: Activity) {
        if (applicationDataSource.isChineseApp) {
            PremiumInterstitialActivity.launchForResult(from)
        } else {
            openSinglePagePaywall(from, SourcePage.returning_interstitial)
        }
    }

    override fun openProfileChooserScreen(from: Activity) =
        ProfileChooserActivity.launch(from)

    override fun openReferralHowItWorksScreen(activity: FragmentActivity) =
        ReferralHowItWorksLauncher.launchReferralHowItWorksActivity(activity)

    /**
     * Premium status is queried at the moment of each call. A subscribed premium user gets the
     * premium referral screen and everyone else gets the organic one, both with the same source
     * page.
     */
    override fun openReferralScreen(activity: FragmentActivity, sourcePage: SourcePage) {
        if (premiumChecker.isUserPremiumWithSubscription()) {
            ReferralPremiumLauncher.launchReferralPremiumActivity(activity, sourcePage)
        } else {
            ReferralOrganicLauncher.launchReferralOrganicActivity(activity, sourcePage)
        }
    }

    /**
     * The launcher method name is used as it stands.
     */
    override fun openReferralSignUpScreen(activity: Activity) =
        ReferralSignUpLauncher.lunchReferralSignUpActivity(activity)

    override fun openReportExerciseIssueActivity(
        from: Activity,
        interactionId: String?,
        correctionId: String?,
        language: Language?
    ) = ReportExerciseActivity.launch(from, interactionId, correctionId, language)

    override fun openReviewSearch(from: Activity) =
        ReviewSearchLauncher.launchReviewSearchActivity(from)

    /**
     * Forwards the result from the reward screen to the caller. resultScreenType is passed last to
     * pick the reward screen's state.
     */
    override fun openRewardScreen(
        from: Activity,
        activityId: String,
        fromParentId: String,
        learningLanguage: Language,
        resultScreenType: ProgressState
    ) = RewardActivity.launchForwardingResult(from, activityId, fromParentId, learningLanguage, resultScreenType)

    override fun openSendingConversationToCommunity(from: Fragment) =
        SendingConversationLauncher.launchSendingConversationActivity(from)

    /**
     * Always started from the Activity with request code SINGLE_PAGE_PAYWALL (105), so the
     * caller's onActivityResult must match on that code. The two paywall methods and
     * openPremiumInterstitialScreen reach this path whenever isChineseApp is false.
     */
    override fun openSinglePagePaywall(from: Activity, sourcePage: SourcePage) =
        from.startActivityForResult(
            Intent(from, SinglePagePaywallActivity::class.java).apply {
                IntentExtras.putSourcePage(this, sourcePage)
            },
            SINGLE_PAGE_PAYWALL
        )

    /**
     * The request code comes from the caller, so the result is matched by whatever code the caller
     * supplied.
     */
    override fun openSocialOnboardingScreen(from: Activity, requestCode: Int, page: SourcePage?) =
        SocialOnboardingActivity.launchForResult(from, requestCode, page)

    /**
     * translationLanguage is a Boolean and is passed in the last position unchanged.
     */
    override fun openSocialReplyScreen(
        from: Fragment,
        replyId: String,
        authorName: String,
        conversationType: ConversationType,
        exerciseId: String,
        translationLanguage: Boolean
    ) = SocialReplyActivity.launch(
        from,
        replyId,
        authorName,
        conversationType,
        exerciseId,
        translationLanguage
    )

    override fun openStagingProductionSwitcherScreen(from: Activity) =
        SwitchStagingEnvironmentActivity.launch(from)

    /**
     * Always opens the listing for FLAGSHIP_PACKAGE through openPlayStoreListing.
     */
    override fun openStoreListing(from: Activity) =
        openPlayStoreListing(from, FLAGSHIP_PACKAGE)

    /**
     * Not part of the contract, but public, and also used by openFlagshipOrFlagshipStoreListing.
     * It first tries a market-scheme intent, then retries the same intent with a web listing
     * address built from packageName. from must be non-null, because the !! throws otherwise.
     */
    fun openPlayStoreListing(from: Activity?, packageName: String?) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=com.pelbeza.android.enc")
        }.let { marketIntent ->
            try {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme, and that exception triggers the web fallback below.
                from!!.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                // No store app installed: fall back to the web listing
                marketIntent.apply {
                    // This second launch is not wrapped in try, so if no app can open the web
                    // address either, ActivityNotFoundException propagates to the caller.
                    data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    from!!.startActivity(marketIntent)
                }
            }
        }
    }

    /**
     * Launches the checkout for result with the caller's request code. The session token and
     * product are passed straight through.
     */
    override fun openStripeCheckout(
        from: Activity,
        subscription: SubscriptionProduct,
        sessionToken: String,
        requestCode: Int
    ) = StripeCheckoutActivity.launchForResult(from, subscription, sessionToken, requestCode)

    override fun openStudyPlanDetails(
        from: Context,
        language: Language,
        source: StudyPlanOnboardingSource
    ) = StudyPlanDetailsLauncher.startStudyPlanDetailsForLanguage(from, language, source)


    /**
     * interfaceLanguage, tier and summary are all optional and are forwarded as received.
     */
    override fun openStudyPlanOnboarding(
        from: Context,
        language: Language,
        source: StudyPlanOnboardingSource,
        interfaceLanguage: Language?,
        tier: Tier?,
        summary: UiStudyPlanSummary?
    ) = StudyPlanOnboardingLauncher.startStudyPlanOnboardingForLanguage(from, language, source, interfaceLanguage, tier, summary)

    override fun openStudyPlanSettings(
        from: Context,
        language: Language
    ) = StudyPlanSettingsLauncher.startStudyPlanSettings(from, language)

    override fun openStudyPlanSummary(
        from: Context,
        summary: UiStudyPlanSummary,
        isFirstTime: Boolean,
        launchOnboarding: Boolean
    ) = StudyPlanSummaryLauncher.launchStudyPlanSummaryActivity(from, summary, isFirstTime, launchOnboarding)

    /**
     * Opens the configuration flow with no existing data, which creates a plan.
     * openStudyPlanToEdit uses the same launcher with existing data.
     */
    override fun openStudyPlanToCreate(from: Context) =
        StudyPlanConfigurationLauncher.launchStudyPlanConfigurationActivity(from)

    /**
     * Reuses the configuration launcher's editing entry and hands it the current configuration
     * data.
     */
    override fun openStudyPlanToEdit(
        from: Context,
        language: Language,
        data: UiStudyPlanConfigurationData
    ) = StudyPlanConfigurationLauncher.launchStudyPlanConfigurationForEditing(from, data)

    override fun openStudyPlanUpsellScreen(
        from: Activity,
        language: Language,
        summary: UiStudyPlanSummary?
    ) {
        // The order of checks matters. isChineseApp is tested first, so it wins even when
        // isHmsAvailable is also true. With isChineseApp false and isHmsAvailable true,
        // openPaywallScreen runs with study_plan, and its own isChineseApp check sends it to the
        // single-page paywall. With both flags false, the tiered plans screen opens with the
        // optional summary.
        when {
            applicationDataSource.isChineseApp -> StudyPlanUpsellLauncher.launchStudyPlanUpsellActivity(from, language)
            applicationDataSource.isHmsAvailable -> openPaywallScreen(from, SourcePage.study_plan)
            else -> openTieredPlansStudyPlan(from, summary, language)
        }
    }

    /**
     * Started with a bare explicit intent and no result expected.
     */
    override fun openSubscriptionDetailsScreen(from: Activity) =
        from.startActivity(Intent(from, SubscriptionDetailsActivity::class.java))


    /**
     * Also reached from openStudyPlanUpsellScreen when neither data-source flag is set, and the
     * summary there may be null.
     */
    override fun openTieredPlansStudyPlan(
        from: Activity,
        summary: UiStudyPlanSummary?,
        language: Language
    ) = TieredPlansLauncher.launchStudyPlanTieredPlansActivity(from, summary, language)


    /**
     * All credentials and the caller's request code pass unchanged to the two-factor launcher. The
     * result returns to the fragment under that request code.
     */
    override fun openTwoFactorAuthenticationActivity(
        from: Fragment,
        username: String,
        phoneNumber: String,
        password: String,
        learningLanguage: Language,
        registrationType: UiRegistrationType,
        isFromRegistration: Boolean,
        referralCode: String?,
        requestCode: Int
    ) = TwoFactorAuthenticationLauncher.launchTwoFactorAuthenticationActivity(
        from,
        username,
        phoneNumber,
        password,
        learningLanguage,
        registrationType,
        isFromRegistration,
        referralCode,
        requestCode
    )

    /**
     * unitLaunchData must be non-null when this is called, because the !! throws
     * NullPointerException before the launch.
     */
    override fun openUnitDetail(
        activity: Activity,
        unitLaunchData: UnitLaunchData?,
        sourcePage: String
    ) = UnitDetailActivity.launchForResult(activity, unitLaunchData!!, sourcePage)

    /**
     * Starts the bottom bar activity through its after-registration entry point and always passes
     * true to clear the stack.
     */
    override fun openUnitDetailAfterRegistrationAndClearStack(from: Activity) =
        BottomBarActivity.launchAfterRegistrationWithClearStack(from, true)

    /**
     * Same non-null requirement as openUnitDetail. This entry also asks the unit detail screen to
     * open its first activity.
     */
    override fun openUnitDetailAndFirstActivity(
        activity: Activity,
        unitLaunchData: UnitLaunchData?
    ) = UnitDetailActivity.launchForResultAndOpenFirstActivity(activity, unitLaunchData!!)

    override fun openUnlockDailyLessonActivity(
        from: Activity,
        screenType: ScreenType
    ) = UnlockDailyLessonLauncher.launchUnlockDailyLessonActivity(from, screenType)

    /**
     * The avatar string may be null, and the ImageView is passed along with it to the avatar
     * screen.
     */
    override fun openUserAvatarScreen(
        from: Activity,
        avatar: String?,
        avatarView: ImageView
    ) = UserAvatarActivity.launch(from, avatar, avatarView)

    override fun openUserProfileActivitySecondLevel(
        activity: Activity,
        userId: String,
        page: SourcePage?
    ) = UserProfileLauncher.launchUserProfileActivitySecondLevel(activity, userId, page)

    override fun openUserProfilePreferencesScreen(from: Fragment) =
        PreferencesUserProfileActivity.launchForResult(from)

    override fun openVideoFullScreen(
        from: Activity,
        url: String
    ) = FullScreenVideoLauncher.launchFullScreenVideoActivity(from, url)

    /**
     * Fills only the smartReviewType slot of the ten-slot launchForResult and passes null for
     * grammar type, activity id, previous exercise id and component type. The final flag again
     * reflects whether the caller is a UnitDetailActivity.
     */
    override fun openVocabReviewExercisesScreen(
        from: Activity,
        componentId: String,
        learningLanguage: Language,
        smartReviewType: SmartReviewType,
        sourcePage: SourcePage
    ) = ExercisesActivity.launchForResult(
        from,
        componentId,
        learningLanguage,
        sourcePage,
        smartReviewType,
        null,
        null,
        null,
        null,
        from is UnitDetailActivity
    )

    /**
     * Passes the origin and tier to the premium welcome launcher.
     */
    override fun openWelcomeToPremium(
        from: Activity,
        origin: PremiumWelcomeOrigin,
        tier: Tier
    ) = PremiumWelcomeLauncher.launchPremiumWelcomeActivity(from, origin, tier)

    /**
     * SINGLE_PAGE_PAYWALL is the request code for every single-page paywall launch.
     * FLAGSHIP_PACKAGE is the package that openFlagshipOrFlagshipStoreListing tries to launch and
     * that openStoreListing passes to openPlayStoreListing.
     */
    companion object {
        private const val SINGLE_PAGE_PAYWALL = 105
        private const val FLAGSHIP_PACKAGE = "com.pelbeza.android.enc"
    }
}
