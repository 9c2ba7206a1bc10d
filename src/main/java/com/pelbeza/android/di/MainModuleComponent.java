/*
 * Declares what the main feature's dependency graph offers the rest of the app, in three forms.
 * The first form is members-injection methods, which fill the injected fields of objects that
 * Android or layout inflation constructs, such as views, services, receivers, activities and the
 * application. The second is factory methods, which open narrower per-screen components from
 * module instances the caller builds. The third is class-keyed maps of injector factories that
 * dagger.android uses to inject activities, fragments and broadcast receivers. A caller holding
 * this component either calls inject on an object it already owns or requests a child component
 * and injects through that.
 */
package com.pelbeza.android.di;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.base_di.FeatureComponent;
import com.pelbeza.android.business.ChurnBroadcastReceiver;
import com.pelbeza.android.business.sync.CheckLessonsDownloadedService;
import com.pelbeza.android.sync.DownloadCourseResourceIntentService;
import com.pelbeza.android.business.sync.DownloadedLessonsService;
import com.pelbeza.android.business.sync.ProgressSyncService;
import com.pelbeza.android.business.sync.UpdateCourseService;
import com.pelbeza.android.business.sync.UpdateSubscriptionsService;
import com.pelbeza.android.di.presentation.CertificateRewardFragmentPresentationComponent;
import com.pelbeza.android.di.presentation.CertificateRewardPresentationComponent;
import com.pelbeza.android.di.presentation.CorrectOthersPresentationComponent;
import com.pelbeza.android.di.presentation.CoursePresentationComponent;
import com.pelbeza.android.di.presentation.DiscoverSocialPresentationComponent;
import com.pelbeza.android.di.presentation.EditUserProfilePresentationComponent;
import com.pelbeza.android.di.presentation.ExerciseFragmentComponent;
import com.pelbeza.android.di.presentation.ForgottenPasswordPresentationComponent;
import com.pelbeza.android.di.presentation.FriendRecommendationListPresentationComponent;
import com.pelbeza.android.di.presentation.FriendRecommendationPresentationComponent;
import com.pelbeza.android.di.presentation.FriendRequestPresentationComponent;
import com.pelbeza.android.di.presentation.LoginPresentationComponent;
import com.pelbeza.android.di.presentation.NotificationsPresentationComponent;
import com.pelbeza.android.di.presentation.PaywallPresentationComponent;
import com.pelbeza.android.di.presentation.PlacementChooserPresentationComponent;
import com.pelbeza.android.di.presentation.PremiumFeaturesPresentationComponent;
import com.pelbeza.android.di.presentation.PurchasePresentationComponent;
import com.pelbeza.android.di.presentation.ReferralProgrammeFragmentPresentationComponent;
import com.pelbeza.android.di.presentation.RegisterPresentationComponent;
import com.pelbeza.android.di.presentation.RewardFragmentPresentationComponent;
import com.pelbeza.android.di.presentation.SocialDetailsPresentationComponent;
import com.pelbeza.android.di.presentation.SocialLanguageFilterPresentationComponent;
import com.pelbeza.android.di.presentation.SocialLanguageSelectorPresentationComponent;
import com.pelbeza.android.di.presentation.SocialReplyPresentationComponent;
import com.pelbeza.android.di.presentation.UpdateLoggedUserPresentationComponent;
import com.pelbeza.android.di.presentation.UserProfileExercisesCorrectionsAdapterComponent;
import com.pelbeza.android.di.presentation.VocabularyPresentationComponent;
import com.pelbeza.android.di.presentation.VocabularyReviewPresentationComponent;
import com.pelbeza.android.exercises.view.ExercisesAudioPlayerView;
import com.pelbeza.android.module.presentation.CertificateRewardFragmentPresentationModule;
import com.pelbeza.android.module.presentation.CertificateRewardPresentationModule;
import com.pelbeza.android.module.presentation.CorrectOthersPresentationModule;
import com.pelbeza.android.module.presentation.CoursePresentationModule;
import com.pelbeza.android.module.presentation.DiscoverSocialViewPagerPresentationModule;
import com.pelbeza.android.module.presentation.EditUserProfilePresentationModule;
import com.pelbeza.android.module.presentation.FriendRecommendationListPresentationModule;
import com.pelbeza.android.module.presentation.FriendRecommendationPresentationModule;
import com.pelbeza.android.module.presentation.FriendRequestsPresentationModule;
import com.pelbeza.android.module.presentation.FriendsPresentationModule;
import com.pelbeza.android.module.presentation.FriendsSocialPresentationModule;
import com.pelbeza.android.module.presentation.LoginPresentationModule;
import com.pelbeza.android.module.presentation.NotificationsPresentationModule;
import com.pelbeza.android.module.presentation.PaywallPresentationModule;
import com.pelbeza.android.module.presentation.PlacementChooserPresentationModule;
import com.pelbeza.android.module.presentation.PremiumFeaturesPresentationModule;
import com.pelbeza.android.module.presentation.PurchasePresentationModule;
import com.pelbeza.android.module.presentation.ReferralProgrammeFragmentPresentationModule;
import com.pelbeza.android.module.presentation.RegisterPresentationModule;
import com.pelbeza.android.module.presentation.ResetPasswordPresentationModule;
import com.pelbeza.android.module.presentation.RewardFragmentPresentationModule;
import com.pelbeza.android.module.presentation.SocialDetailsPresentationModule;
import com.pelbeza.android.module.presentation.SocialLanguageFilterPresentationModule;
import com.pelbeza.android.module.presentation.SocialLanguageSelectorPresentationModule;
import com.pelbeza.android.module.presentation.SocialReplyPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import com.pelbeza.android.module.presentation.UserProfileExercisesCorrectionsAdapterModule;
import com.pelbeza.android.module.presentation.VocabularyPresentationModule;
import com.pelbeza.android.module.presentation.VocabularyReviewPresentationModule;
import com.pelbeza.android.old_ui.exercise.writing_exercise.ChooserConversationAnswerView;
import com.pelbeza.android.ui.common.dialog.FlagAbuseDialog;
import com.pelbeza.android.ui.common.view.PelbezaBottomNavigationView;
import com.pelbeza.android.ui.course.LocaleChangedBroadcastReceiver;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;
import com.pelbeza.android.ui.help_others.SocialFragment;
import com.pelbeza.android.ui.help_others.SocialLoaderCardView;
import com.pelbeza.android.ui.help_others.details.adapter.SocialCommentReplyViewHolder;
import com.pelbeza.android.ui.help_others.details.adapter.SocialExerciseCommentViewHolder;
import com.pelbeza.android.ui.help_others.discover.adapter.HelpFriendsViewHolder;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialMerchandiseCardView;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView;
import com.pelbeza.android.ui.loginregister.register.CountryCodeActivity;
import com.pelbeza.android.ui.newnavigation.view.BannerNextUpUnitDetailView;
import com.pelbeza.android.ui.newnavigation.view.NextUpButton;
import com.pelbeza.android.ui.placement_test.PlacementTestResultActivity;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;
import com.pelbeza.android.ui.purchase.PartnerBannerView;
import com.pelbeza.android.ui.purchase.PremiumBannerUserProfileView;
import com.pelbeza.android.ui.purchase.PremiumPaywallActivity;
import com.pelbeza.android.ui.purchase.ReferralBannerUserProfileView;
import com.pelbeza.android.ui.purchase.SubscriptionStatusBannerView;
import com.pelbeza.android.ui.purchase.lockdialog.LimitedTimeDiscountDialogView;
import com.pelbeza.android.ui.purchase.lockdialog.UpgradeOnboardingDialogView;
import com.pelbeza.android.ui.purchase.prices_page.StripeCheckoutActivity;
import com.pelbeza.android.ui.rating.RatingPromptBottomSheet;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Because it extends FeatureComponent and overrides that type's three binding maps, code that only
 * holds a FeatureComponent reference can still reach these maps without knowing about the many
 * inject and factory methods below.
 */
public interface MainModuleComponent extends FeatureComponent {

    /**
     * Each inject overload performs Dagger members injection. It does not build the object; it
     * sets the injected fields and methods on an instance that already exists. Overloads are
     * chosen at compile time by the argument's static type, and only members declared on that type
     * and its superclasses are filled, so a subclass passed here keeps any injected fields of its
     * own unset. Reference-typed injected fields stay null until this call runs, so it must happen
     * before those fields are read.
     */
    void inject(ExercisesAudioPlayerView exercisesAudioPlayerView);
    void inject(ChooserConversationAnswerView chooserConversationAnswerView);
    void inject(HelpFriendsViewHolder helpFriendsViewHolder);
    void inject(MerchandisingBannerView merchandisingBannerView);
    void inject(CountryCodeActivity activity);
    void inject(SocialLoaderCardView view);
    /**
     * Services are created by the Android system through a no-argument constructor, so constructor
     * injection is unavailable and their dependencies arrive only through this call, which has to
     * run before the service does any work with them.
     */
    void inject(DownloadedLessonsService service);
    void inject(CheckLessonsDownloadedService service);
    /**
     * The application object exists before this component can inject anything, so it receives its
     * dependencies afterwards through this method like any other externally created instance.
     */
    void inject(AbstractPelbezaApplication application);
    /**
     * Broadcast receivers are also instantiated by the system. They receive dependencies through
     * this call, and LocaleChangedBroadcastReceiver below does the same, so a receiver needs its
     * fields in place before it handles the delivered intent.
     */
    void inject(ChurnBroadcastReceiver receiver);
    void inject(UpdateSubscriptionsService updateSubscriptionsService);
    void inject(LocaleChangedBroadcastReceiver receiver);
    void inject(BannerNextUpUnitDetailView bannerNextUpUnitDetailView);
    /**
     * Parameter names on these overloads have no effect; only the declared type (here
     * NextUpButton) decides which members get injected.
     */
    void inject(NextUpButton pelbezaBottomNavigationView);
    void inject(FlagAbuseDialog flagAbuseDialog);
    void inject(UpgradeOnboardingDialogView merchActionDialogView);
    void inject(SocialFragment socialFragment);
    void inject(SocialFriendshipButton socialFriendshipButton);
    void inject(SocialExerciseCommentViewHolder socialExerciseCommentViewHolder);
    void inject(SocialCommentReplyViewHolder socialCommentReplyViewHolder);
    void inject(ProgressSyncService progressSyncService);
    void inject(PartnerBannerView partnerBannerView);
    /**
     * Activities listed here are injected by a direct call on this component. They are not reached
     * through the activity map, so they need no entry in getBindingsActivityMap.
     */
    void inject(StripeCheckoutActivity stripeCheckoutActivity);
    void inject(PremiumPaywallActivity premiumPaywallActivity);
    void inject(SubscriptionStatusBannerView premiumBannerView);
    void inject(UpdateCourseService updateCourseService);
    void inject(ReferralBannerUserProfileView referralBannerView);
    void inject(PremiumBannerUserProfileView premiumBannerUserProfileView);
    void inject(PlacementTestResultActivity placementTestResultActivity);
    void inject(PelbezaBottomNavigationView mBottomNavigation);
    void inject(VoiceMediaPlayerView socialReplyViewHolder);
    void inject(DownloadCourseResourceIntentService downloadServiceHandler);
    void inject(RatingPromptBottomSheet ratingPromptBottomSheet);
    void inject(SocialCardView socialCardView);
    void inject(DiscoverSocialMerchandiseCardView discoverSocialMerchandiseCardView);
    void inject(LimitedTimeDiscountDialogView view);

    /**
     * Each getter of this kind takes one or more module instances that the caller constructs,
     * which lets per-screen values be handed into the graph. It returns a component whose own
     * methods then inject that screen's classes. A fresh module, and therefore a fresh returned
     * component, can be built per call.
     */
    DiscoverSocialPresentationComponent getDiscoverSocialPresentationComponent(DiscoverSocialViewPagerPresentationModule module);

    FriendRequestPresentationComponent getFriendRequestPresentationComponent(FriendRequestsPresentationModule module);

    PremiumFeaturesPresentationComponent getPremiumFeaturesPresentationComponent(PremiumFeaturesPresentationModule premiumFeaturesPresentationModule);

    FriendRecommendationListPresentationComponent getFriendRecommendationListPresentationComponent(FriendRecommendationListPresentationModule module);

    FriendRecommendationPresentationComponent getFriendRecommendationPresentationComponent(FriendRecommendationPresentationModule module);

    CoursePresentationComponent getCoursePresentationComponent(CoursePresentationModule coursePresentationModule);

    /**
     * This is the only getter here that takes two modules. The caller must supply both a
     * PaywallPresentationModule and a PurchasePresentationModule, and the same
     * PurchasePresentationModule type can also be used alone with getPurchasePresentationComponent
     * below.
     */
    PaywallPresentationComponent getPaywallPresentationComponent(PaywallPresentationModule paywallPresentationModule,
                                                                 PurchasePresentationModule purchasePresentationModule);

    /**
     * It takes the same module type as the second paywall argument, so purchase bindings are
     * available either on their own or combined with the paywall's.
     */
    PurchasePresentationComponent getPurchasePresentationComponent(PurchasePresentationModule module);

    SocialReplyPresentationComponent getSocialReplyPresentationCompomnent(SocialReplyPresentationModule socialReplyPresentationModule);

    LoginPresentationComponent getLoginPresentationComponent(LoginPresentationModule loginPresentationModule);

    EditUserProfilePresentationComponent getEditUserProfilePresentationComponent(EditUserProfilePresentationModule editUserProfilePresentationModule);

    RegisterPresentationComponent getRegisterPresentationComponent(RegisterPresentationModule registerPresentationModule);

    UpdateLoggedUserPresentationComponent getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule updateLoggedUserPresentationModule);

    SocialLanguageFilterPresentationComponent getSocialLanguageFilterComponent(SocialLanguageFilterPresentationModule socialLanguageFilterPresentationModulel);

    ForgottenPasswordPresentationComponent getForgottenPasswordPresentationComponent(ResetPasswordPresentationModule resetPasswordPresentationModulel);

    SocialDetailsPresentationComponent getSocialDetailsPresentationComponent(SocialDetailsPresentationModule socialDetailsPresentationModule);

    RewardFragmentPresentationComponent getRewardFragmentPresentationComponent(RewardFragmentPresentationModule rewardFragmentPresentationModule);

    CertificateRewardPresentationComponent getCertificatePresentationComponent(CertificateRewardPresentationModule certificateRewardPresentationModule);

    CertificateRewardFragmentPresentationComponent getCertificateRewardFragmentPresentationComponent(CertificateRewardFragmentPresentationModule certificateRewardFragmentPresentationModule);

    VocabularyPresentationComponent getVocabPresentationComponent(VocabularyPresentationModule vocabularyPresentationModule);

    VocabularyReviewPresentationComponent getVocabReviewPresentationComponent(VocabularyReviewPresentationModule vocabularyReviewPresentationModule);

    UserProfileExercisesCorrectionsAdapterComponent getUserProfileExercisesCorrectionsAdapterComponent(UserProfileExercisesCorrectionsAdapterModule userProfileExercisesCorrectionsAdapterModule);

    SocialLanguageSelectorPresentationComponent getSocialLanguageSelectorPresentationComponent(SocialLanguageSelectorPresentationModule socialLanguageSelectorPresentationModule);

    PlacementChooserPresentationComponent getPlacementChooserPresentationComponent(PlacementChooserPresentationModule placementChooserPresentationModule);

    ReferralProgrammeFragmentPresentationComponent getReferralProgrammeComponent(ReferralProgrammeFragmentPresentationModule referralProgrammeFragmentPresentationModule);

    CorrectOthersPresentationComponent getCorrectOthersPresentationComponent(CorrectOthersPresentationModule presentationModule);

    NotificationsPresentationComponent getNotificationsComponent(NotificationsPresentationModule module);

    /**
     * Both friends getters follow the same module-in, component-out pattern as those above, each
     * requiring its own module instance.
     */
    FriendsListComponent getFriendsListComponent(FriendsPresentationModule module);

    FriendSocialPresentationComponent getFriendsSocialPresentationComponent(FriendsSocialPresentationModule module);

    /**
     * These four getters take no module argument, so every dependency of the returned components
     * comes from this graph alone. No per-call values can be passed in through them.
     */
    ExerciseFragmentComponent getExerciseFragmentComponent();
    FragmentsComponent getFragmentComponent();
    DialogFragmentComponent getDialogFragmentComponent();
    ActivitiesComponent getActivitiesComponent();

    /**
     * The map key is an Activity class and the value is a Provider, so an injector factory is
     * produced only when its entry is looked up. dagger.android looks up the activity's class,
     * creates an AndroidInjector from the factory and injects the instance with it. A class with
     * no entry has no factory to find.
     */
    @Override
    Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getBindingsActivityMap();
    /**
     * Keys use the support-library Fragment, so only subclasses of androidx.fragment.app.Fragment
     * can appear. Framework fragments from android.app do not fit this key type.
     */
    @Override
    Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getBindingsFragmentMap();
    /**
     * Broadcast receivers use the same class-to-Provider-of-factory layout as the activity and
     * fragment maps. This gives receivers a map-based injection path alongside direct inject calls
     * such as those for ChurnBroadcastReceiver and LocaleChangedBroadcastReceiver.
     */
    @Override
    Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap();
}
