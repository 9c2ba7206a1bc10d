/*
 * Injects dependencies into the application object, services, receivers, views and activities, and
 * hands out child components for screens. An AppComponent taken from the builder supplies nearly
 * everything. Each public inject method forwards to a private helper, which reads the
 * AppComponent's getters, null-checks each value and sets fields through the matching
 * _MembersInjector classes. Use cases this class constructs itself are made anew on each call.
 * LoadCourseUseCase instead comes through a cached provider made in initialize. Each
 * child-component getter returns a new implementation object holding this component and any module
 * passed in. initialize runs from the constructor, so all fields are set before any other method
 * runs.
 */
package com.pelbeza.android.di;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.AbstractPelbezaApplication_MembersInjector;
import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.business.ChurnBroadcastReceiver;
import com.pelbeza.android.business.ChurnBroadcastReceiver_MembersInjector;
import com.pelbeza.android.business.sync.CheckLessonsDownloadedService;
import com.pelbeza.android.business.sync.CheckLessonsDownloadedService_MembersInjector;
import com.pelbeza.android.sync.DownloadCourseResourceIntentService;
import com.pelbeza.android.sync.DownloadCourseResourceIntentService_MembersInjector;
import com.pelbeza.android.business.sync.DownloadedLessonsService;
import com.pelbeza.android.business.sync.DownloadedLessonsService_MembersInjector;
import com.pelbeza.android.business.sync.ProgressSyncService;
import com.pelbeza.android.business.sync.ProgressSyncService_MembersInjector;
import com.pelbeza.android.business.sync.UpdateCourseService;
import com.pelbeza.android.business.sync.UpdateCourseService_MembersInjector;
import com.pelbeza.android.business.sync.UpdateSubscriptionsService;
import com.pelbeza.android.business.sync.UpdateSubscriptionsService_MembersInjector;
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
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.domain.help_others.SendFlaggedAbuseUseCase;
import com.pelbeza.android.domain.navigation.ComponentDownloadResolver;
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.exercises.view.ExercisesAudioPlayerView;
import com.pelbeza.android.exercises.view.ExercisesAudioPlayerView_MembersInjector;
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
import com.pelbeza.android.notification.NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder;
import com.pelbeza.android.notification.NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.notification.PushNotificationClickedReceiver;
import com.pelbeza.android.old_ui.exercise.writing_exercise.ChooserConversationAnswerView;
import com.pelbeza.android.old_ui.exercise.writing_exercise.ChooserConversationAnswerView_MembersInjector;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.common.dialog.FlagAbuseDialog;
import com.pelbeza.android.ui.common.dialog.FlagAbuseDialog_MembersInjector;
import com.pelbeza.android.ui.common.view.PelbezaBottomNavigationView;
import com.pelbeza.android.ui.common.view.PelbezaBottomNavigationView_MembersInjector;
import com.pelbeza.android.ui.course.LocaleChangedBroadcastReceiver;
import com.pelbeza.android.ui.course.LocaleChangedBroadcastReceiver_MembersInjector;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;
import com.pelbeza.android.ui.friends.SocialFriendshipButton_MembersInjector;
import com.pelbeza.android.ui.help_others.SocialFragment;
import com.pelbeza.android.ui.help_others.SocialFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.SocialLoaderCardView;
import com.pelbeza.android.ui.help_others.details.adapter.SocialCommentReplyViewHolder;
import com.pelbeza.android.ui.help_others.details.adapter.SocialCorrectionBaseViewHolder_MembersInjector;
import com.pelbeza.android.ui.help_others.details.adapter.SocialExerciseCommentViewHolder;
import com.pelbeza.android.ui.help_others.discover.adapter.HelpFriendsViewHolder;
import com.pelbeza.android.ui.help_others.discover.adapter.HelpFriendsViewHolder_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialMerchandiseCardView;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialMerchandiseCardView_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView_MembersInjector;
import com.pelbeza.android.ui.loginregister.register.CountryCodeActivity;
import com.pelbeza.android.ui.newnavigation.view.BannerNextUpUnitDetailView;
import com.pelbeza.android.ui.newnavigation.view.BannerNextUpUnitDetailView_MembersInjector;
import com.pelbeza.android.ui.newnavigation.view.NextUpButton;
import com.pelbeza.android.ui.newnavigation.view.NextUpButton_MembersInjector;
import com.pelbeza.android.ui.placement_test.PlacementTestResultActivity;
import com.pelbeza.android.ui.purchase.BannerView_MembersInjector;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView_MembersInjector;
import com.pelbeza.android.ui.purchase.PartnerBannerView;
import com.pelbeza.android.ui.purchase.PartnerBannerView_MembersInjector;
import com.pelbeza.android.ui.purchase.PremiumBannerUserProfileView;
import com.pelbeza.android.ui.purchase.PremiumPaywallActivity;
import com.pelbeza.android.ui.purchase.ReferralBannerUserProfileView;
import com.pelbeza.android.ui.purchase.SubscriptionStatusBannerView;
import com.pelbeza.android.ui.purchase.lockdialog.LimitedTimeDiscountDialogView;
import com.pelbeza.android.ui.purchase.lockdialog.LimitedTimeDiscountDialogView_MembersInjector;
import com.pelbeza.android.ui.purchase.lockdialog.UpgradeOnboardingDialogView;
import com.pelbeza.android.ui.purchase.prices_page.StripeCheckoutActivity;
import com.pelbeza.android.ui.rating.RatingPromptBottomSheet;
import com.pelbeza.android.ui.rating.RatingPromptBottomSheet_MembersInjector;
import com.pelbeza.android.ui.userprofile.mapper.FriendshipUIDomainMapper;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * No method in this class reassigns a field after initialize. The one cache it sets up is the
 * DoubleCheck around the LoadCourseUseCase factory, which keeps the first instance it creates for
 * the life of this component.
 */
public final class DaggerMainModuleComponent implements MainModuleComponent {
    /**
     * Read by nearly every method at call time rather than cached. Whether two injected objects
     * share a dependency therefore depends on what the AppComponent getter returns on each call,
     * not on anything decided in this class.
     */
    AppComponent appComponent;
    /** The same AppComponent, under the name that some subcomponents read it by. */
    AppComponent applicationComponent;
    /**
     * Set in initialize to a DaggerMainModuleComponent$1 made with this component. Its only reader
     * here is getBindingsBroadcastReceiverMap, which files it under NotificationReceiver.class.
     */
    private Provider<NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder> notificationReceiverSubcomponentBuilderProvider;
    /**
     * Counterpart of the field above for PushNotificationClickedReceiver, set in initialize to a
     * DaggerMainModuleComponent$2 made with this component.
     */
    private Provider<NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder> pushNotificationClickedReceiverSubcomponentBuilderProvider;
    /**
     * Each of these wrappers is constructed around the AppComponent in initialize. This one,
     * courseRepository, postExecutionThread and componentAccessResolver are the four arguments
     * given to LoadCourseUseCase_Factory.create, in that order.
     */
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository userRepository;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository courseRepository;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread postExecutionThread;
    /**
     * Private, unlike the wrappers around it, so only this class reads it. Its sole use here is as
     * the fourth argument to LoadCourseUseCase_Factory.create.
     */
    private DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver componentAccessResolver;
    Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    /**
     * Built from the AppComponent in initialize along with the seven wrappers below it. Being
     * package-private, these eight fields can be read by other classes in the same package.
     */
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository studyPlanRepository;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getLoadProgressUseCase loadProgressUseCase;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getAbTestExperiment abTestExperiment;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getRatingPromptDataSource ratingPromptDataSource;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getApplicationDataSource applicationDataSource;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPurchaseRepository purchaseRepository;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPaymentFeatureFlag paymentFeatureFlag;
    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCreditCardAbTest creditCardAbTest;

    /**
     * Returns Collections.emptyMap(), the shared immutable empty map. A lookup for any Activity
     * class gives null and put throws UnsupportedOperationException, so no activity gets an
     * AndroidInjector factory from this component.
     */
    @Override
    public Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getBindingsActivityMap() {
        return Collections.emptyMap();
    }

    /**
     * Like the activity map, returns the shared immutable empty map, so looking up any Fragment
     * class gives null and the map cannot be added to.
     */
    @Override
    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getBindingsFragmentMap() {
        return Collections.emptyMap();
    }

    /**
     * MapBuilder.build wraps its two entries in an unmodifiable map, so callers can read it but
     * not add to it. Looking up NotificationReceiver.class returns the stored Provider itself, and
     * calling get() on that Provider is what yields the receiver's subcomponent builder.
     */
    @Override
    public Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap() {
        // Only NotificationReceiver and PushNotificationClickedReceiver are registered. The 2
        // passed to newMapBuilder matches the number of put calls, so keep them in step when
        // adding a receiver. The raw Provider casts are needed because each field is typed by its
        // own subcomponent builder rather than by AndroidInjector.Factory. The casts are unchecked, so a
        // mismatched type shows up only when a map value is used. A new map is built on every
        // call.
        return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(2).put(NotificationReceiver.class, (Provider) this.notificationReceiverSubcomponentBuilderProvider).put(PushNotificationClickedReceiver.class, (Provider) this.pushNotificationClickedReceiverSubcomponentBuilderProvider).build();
    }

    /**
     * Package-private, so code outside the package goes through builder(). initialize runs here,
     * so every field is assigned before the new object is handed back.
     */
    DaggerMainModuleComponent(DaggerMainModuleComponent$Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new builder. Because the constructor is package-private, this is how
     * code outside the package starts making a component.
     */
    public static DaggerMainModuleComponent$Builder builder() {
        return new DaggerMainModuleComponent$Builder();
    }

    /**
     * Sets nine fields through the application's members injector. Each value comes from an
     * AppComponent getter wrapped in Preconditions.checkNotNull, which throws a
     * NullPointerException carrying the given message when the getter returns null. The calls run
     * top to bottom, so after such a failure the fields before it are already set and the ones
     * after are not. The instance is returned as passed in.
     */
    private AbstractPelbezaApplication injectAbstractPelbezaApplication(AbstractPelbezaApplication instance) {
        AbstractPelbezaApplication_MembersInjector.injectMLocaleController(instance, Preconditions.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMEnvironmentRepository(instance, Preconditions.checkNotNull(this.appComponent.getEnvironmentRepository(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMUserRepository(instance, Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMCrashlyticsCore(instance, Preconditions.checkNotNull(this.appComponent.getCrashlyticsCore(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMAnswers(instance, Preconditions.checkNotNull(this.appComponent.getAnswers(), "Cannot return null from a non-@Nullable component method"));
        AbstractPelbezaApplication_MembersInjector.injectMAdjustSender(instance, Preconditions.checkNotNull(this.appComponent.getAdjustSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Package-private and final. Builds a new SyncProgressUseCase on every call from the progress
     * repository and the post-execution thread, so each caller holds its own instance.
     */
    final SyncProgressUseCase getSyncProgressUseCase() {
        return new SyncProgressUseCase(Preconditions.checkNotNull(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets three fields. The progress repository is read from the AppComponent twice: once for the
     * direct field and once inside getSyncProgressUseCase. The service and its use case share one
     * repository only if that getter returns the same object each time.
     */
    private ProgressSyncService injectProgressSyncService(ProgressSyncService instance) {
        ProgressSyncService_MembersInjector.injectProgressRepository(instance, Preconditions.checkNotNull(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"));
        ProgressSyncService_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ProgressSyncService_MembersInjector.injectSyncProgressUseCase(instance, getSyncProgressUseCase());
        return instance;
    }

    /**
     * Builds a new SendFriendRequestUseCase per call. The thread goes first and the friend
     * repository second, matching the constructor's parameter order.
     */
    final SendFriendRequestUseCase getSendFriendRequestUseCase() {
        return new SendFriendRequestUseCase(Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new CloseSessionUseCase from thirteen arguments, evaluated left to right. The first
     * eight come from AppComponent getters, the ninth is the LoadCourseUseCase from the cached
     * provider, and the last four are AppComponent getters again. A null from any getter throws
     * before the constructor runs. For example, a null notification repository stops at the third
     * argument, before the provider is touched. All four activity injectors call this, so each
     * activity gets its own CloseSessionUseCase while all share one LoadCourseUseCase.
     */
    final CloseSessionUseCase getCloseSessionUseCase() {
        return new CloseSessionUseCase(Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), this.loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(this.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps the course repository in a new ComponentDownloadResolver on each call. Its only caller
     * here is createDownloadComponentUseCase.
     */
    final ComponentDownloadResolver createComponentDownloadResolver() {
        return new ComponentDownloadResolver(Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new use case and, through createComponentDownloadResolver, a new resolver on each
     * call, so no two services share either one. The course repository getter runs twice: once for
     * the second argument and once inside the resolver. If it returned null, the second-argument
     * check would throw before the resolver is made.
     */
    final DownloadComponentUseCase createDownloadComponentUseCase() {
        return new DownloadComponentUseCase(Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), createComponentDownloadResolver());
    }

    /**
     * Sets three fields, starting with a freshly built DownloadComponentUseCase. The same three
     * calls, in the same order, open injectDownloadedLessonsService, which adds two more. A field
     * added to both services needs a line in each method.
     */
    private CheckLessonsDownloadedService injectCheckLessonsDownloadedService(CheckLessonsDownloadedService instance) {
        CheckLessonsDownloadedService_MembersInjector.injectMDownloadComponentUseCase(instance, createDownloadComponentUseCase());
        CheckLessonsDownloadedService_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        CheckLessonsDownloadedService_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same first three fields as injectCheckLessonsDownloadedService, plus the image loader. The
     * field named mIdlingResourceHolder is filled from the AppComponent's getIdlingResource.
     */
    private DownloadedLessonsService injectDownloadedLessonsService(DownloadedLessonsService instance) {
        DownloadedLessonsService_MembersInjector.injectMDownloadComponentUseCase(instance, createDownloadComponentUseCase());
        DownloadedLessonsService_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        DownloadedLessonsService_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        DownloadedLessonsService_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        DownloadedLessonsService_MembersInjector.injectMIdlingResourceHolder(instance, Preconditions.checkNotNull(this.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets five fields. Two are built here rather than fetched: FriendshipUIDomainMapper is
     * constructed with no arguments, and SendFriendRequestUseCase comes fresh from
     * getSendFriendRequestUseCase. Each button therefore owns its own mapper and its own use case.
     */
    private SocialFriendshipButton injectSocialFriendshipButton(SocialFriendshipButton instance) {
        SocialFriendshipButton_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        SocialFriendshipButton_MembersInjector.injectFriendshipUIDomainMapper(instance, new FriendshipUIDomainMapper());
        SocialFriendshipButton_MembersInjector.injectSendFriendRequestUseCase(instance, getSendFriendRequestUseCase());
        SocialFriendshipButton_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        SocialFriendshipButton_MembersInjector.injectOfflineChecker(instance, Preconditions.checkNotNull(this.appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the image loader and interface language are set. This holder receives no session
     * preferences, unlike the two comment view holders below that go through
     * SocialCorrectionBaseViewHolder_MembersInjector.
     */
    private HelpFriendsViewHolder injectHelpFriendsViewHolder(HelpFriendsViewHolder instance) {
        HelpFriendsViewHolder_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        HelpFriendsViewHolder_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Every field is set through SocialCorrectionBaseViewHolder_MembersInjector, the base-class
     * injector. injectSocialExerciseCommentViewHolder makes the same three calls in the same
     * order, so a field added to that base needs a line in both methods.
     */
    private SocialCommentReplyViewHolder injectSocialCommentReplyViewHolder(SocialCommentReplyViewHolder instance) {
        SocialCorrectionBaseViewHolder_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        SocialCorrectionBaseViewHolder_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        SocialCorrectionBaseViewHolder_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Mirrors the reply view holder exactly. No field specific to this subclass is set here.
     */
    private SocialExerciseCommentViewHolder injectSocialExerciseCommentViewHolder(SocialExerciseCommentViewHolder instance) {
        SocialCorrectionBaseViewHolder_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        SocialCorrectionBaseViewHolder_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        SocialCorrectionBaseViewHolder_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets session preferences and the churn data source on the bottom navigation view. The churn
     * source comes from the same getter that injectChurnBroadcastReceiver uses.
     */
    private PelbezaBottomNavigationView injectPelbezaBottomNavigationView(PelbezaBottomNavigationView instance) {
        PelbezaBottomNavigationView_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        PelbezaBottomNavigationView_MembersInjector.injectMChurnDataSource(instance, Preconditions.checkNotNull(this.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The field named mResourceManager is filled from getResourceDataSource.
     * injectExercisesAudioPlayerView uses the same getter for its resource field.
     */
    private VoiceMediaPlayerView injectVoiceMediaPlayerView(VoiceMediaPlayerView instance) {
        VoiceMediaPlayerView_MembersInjector.injectMDownloadMediaUseCase(instance, Preconditions.checkNotNull(this.appComponent.getDownloadMediaUseCase(), "Cannot return null from a non-@Nullable component method"));
        VoiceMediaPlayerView_MembersInjector.injectMResourceManager(instance, Preconditions.checkNotNull(this.appComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the eight fields that BaseActionBarActivity_MembersInjector declares; none specific to
     * this activity is set. The same eight calls, in the same order, appear in the three other
     * activity injectors, so a field added to the base activity needs a line in all four. The
     * fourth call builds a new CloseSessionUseCase each time.
     */
    private CountryCodeActivity injectCountryCodeActivity(CountryCodeActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(this.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the image loader is set. SocialLoaderCardView, by contrast, goes through an inject
     * method with an empty body.
     */
    private SocialCardView injectSocialCardView(SocialCardView instance) {
        SocialCardView_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The base-class field from AudioPlayerBaseFragment_MembersInjector is set before the
     * fragment's own analytics sender. A null external media source therefore stops injection
     * before the analytics field is reached.
     */
    private SocialFragment injectSocialFragment(SocialFragment instance) {
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(this.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        SocialFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * A new LanguageUiDomainMapper is created with no arguments for each view, so views never
     * share a mapper. The other two fields come from the AppComponent.
     */
    private ChooserConversationAnswerView injectChooserConversationAnswerView(ChooserConversationAnswerView instance) {
        ChooserConversationAnswerView_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ChooserConversationAnswerView_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ChooserConversationAnswerView_MembersInjector.injectMLanguageUiDomainMapper(instance, new LanguageUiDomainMapper());
        return instance;
    }

    /**
     * Sets only the course repository. This receiver is injected through its explicit inject
     * method; getBindingsBroadcastReceiverMap does not list it.
     */
    private LocaleChangedBroadcastReceiver injectLocaleChangedBroadcastReceiver(LocaleChangedBroadcastReceiver instance) {
        LocaleChangedBroadcastReceiver_MembersInjector.injectMCourseRepository(instance, Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the discount A/B test object is set. The same getter feeds MerchandisingBannerView,
     * DiscoverSocialMerchandiseCardView and FlagAbuseDialog.
     */
    private LimitedTimeDiscountDialogView injectLimitedTimeDiscountDialogView(LimitedTimeDiscountDialogView instance) {
        LimitedTimeDiscountDialogView_MembersInjector.injectMDiscountAbTest(instance, Preconditions.checkNotNull(this.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The analytics sender goes through BannerView_MembersInjector, the base injector shared with
     * four other banners, before this view's own discount test. Putting the base before the
     * subclass matches every other banner injector here that sets both.
     */
    private MerchandisingBannerView injectMerchandisingBannerView(MerchandisingBannerView instance) {
        BannerView_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        MerchandisingBannerView_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull(this.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the BannerView base field is set; no field of this subclass is injected.
     */
    private PremiumBannerUserProfileView injectPremiumBannerUserProfileView(PremiumBannerUserProfileView instance) {
        BannerView_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Three fields come through BaseDialogFragment_MembersInjector, followed by the dialog's own
     * SendFlaggedAbuseUseCase. createSendFlaggedAbuseUseCase builds that use case fresh for each
     * dialog.
     */
    private FlagAbuseDialog injectFlagAbuseDialog(FlagAbuseDialog instance) {
        BaseDialogFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMDiscountAbTest(instance, Preconditions.checkNotNull(this.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
        FlagAbuseDialog_MembersInjector.injectMSendFlaggedAbuseUseCase(instance, createSendFlaggedAbuseUseCase());
        return instance;
    }

    /**
     * Private and called only from injectFlagAbuseDialog. Builds a new use case from the
     * post-execution thread and the social repository.
     */
    private SendFlaggedAbuseUseCase createSendFlaggedAbuseUseCase() {
        return new SendFlaggedAbuseUseCase(Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getSocialRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The user repository is fetched twice: once for the service's own field and once as the third
     * argument inside createLoadPurchaseSubscriptionsUseCase. Both hold the same object only if
     * that getter returns the same one on each call.
     */
    private UpdateSubscriptionsService injectUpdateSubscriptionsService(UpdateSubscriptionsService instance) {
        UpdateSubscriptionsService_MembersInjector.injectMUserRepository(instance, Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        UpdateSubscriptionsService_MembersInjector.injectMLoadPurchaseSubscriptionsUseCase(instance, createLoadPurchaseSubscriptionsUseCase());
        UpdateSubscriptionsService_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Package-private and final. Builds a new use case per call from the thread, the purchase
     * repository and the user repository, in that argument order.
     */
    final LoadPurchaseSubscriptionsUseCase createLoadPurchaseSubscriptionsUseCase() {
        return new LoadPurchaseSubscriptionsUseCase(Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The discount test is set before the analytics sender, the reverse of
     * MerchandisingBannerView. The two are independent fields, so the order only decides which
     * null check fails first.
     */
    private DiscoverSocialMerchandiseCardView injectDiscoverSocialMerchandiseCardView(DiscoverSocialMerchandiseCardView instance) {
        DiscoverSocialMerchandiseCardView_MembersInjector.injectMDiscountAbTest(instance, Preconditions.checkNotNull(this.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
        DiscoverSocialMerchandiseCardView_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Identical to the country-code activity injector: the same eight base-activity fields in the
     * same order, with a new CloseSessionUseCase.
     */
    private PlacementTestResultActivity injectPlacementTestResultActivity(PlacementTestResultActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(this.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the BannerView base analytics sender, like the premium and subscription-status
     * banners.
     */
    private ReferralBannerUserProfileView injectReferralBannerUserProfileView(ReferralBannerUserProfileView instance) {
        BannerView_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same eight base-activity fields as the other activity injectors, with a CloseSessionUseCase
     * of its own for this checkout activity.
     */
    private StripeCheckoutActivity injectStripeCheckoutActivity(StripeCheckoutActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(this.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only session preferences are set on the button, through NextUpButton_MembersInjector.
     */
    private NextUpButton injectNextUpButton(NextUpButton instance) {
        NextUpButton_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private BannerNextUpUnitDetailView injectBannerNextUpUnitDetailView(BannerNextUpUnitDetailView instance) {
        BannerNextUpUnitDetailView_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * All four fields come from the AppComponent; nothing is built fresh for this service. The
     * field set by injectMediaDataSource takes the external media data source, and injectPrefs
     * takes the session preferences data source.
     */
    private DownloadCourseResourceIntentService injectDownloadCourseResourceIntentService(DownloadCourseResourceIntentService instance) {
        DownloadCourseResourceIntentService_MembersInjector.injectCourseRepository(instance, Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
        DownloadCourseResourceIntentService_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        DownloadCourseResourceIntentService_MembersInjector.injectMediaDataSource(instance, Preconditions.checkNotNull(this.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        DownloadCourseResourceIntentService_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Last of the four activity injectors. Keep its eight calls in step with the other three.
     */
    private PremiumPaywallActivity injectPremiumPaywallActivity(PremiumPaywallActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(this.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The LoadCourseUseCase comes from the DoubleCheck provider. After the first get, every
     * UpdateCourseService injected by this component, and every CloseSessionUseCase it builds,
     * receives that same instance.
     */
    private UpdateCourseService injectUpdateCourseService(UpdateCourseService instance) {
        UpdateCourseService_MembersInjector.injectLoadCourseUseCase(instance, this.loadCourseUseCaseProvider.get());
        UpdateCourseService_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the churn data source and the analytics sender. Like LocaleChangedBroadcastReceiver,
     * this receiver is not a key in getBindingsBroadcastReceiverMap and is injected here only
     * through its explicit inject method.
     */
    private ChurnBroadcastReceiver injectChurnBroadcastReceiver(ChurnBroadcastReceiver instance) {
        ChurnBroadcastReceiver_MembersInjector.injectChurnDataSource(instance, Preconditions.checkNotNull(this.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
        ChurnBroadcastReceiver_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the BannerView base analytics sender is set.
     */
    private SubscriptionStatusBannerView injectSubscriptionStatusBannerView(SubscriptionStatusBannerView instance) {
        BannerView_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The analytics sender goes through RatingPromptBottomSheet_MembersInjector. No
     * BaseDialogFragment_MembersInjector call is made, unlike FlagAbuseDialog.
     */
    private RatingPromptBottomSheet injectRatingPromptBottomSheet(RatingPromptBottomSheet instance) {
        RatingPromptBottomSheet_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The base analytics sender is set first, then the image loader declared on PartnerBannerView
     * itself.
     */
    private PartnerBannerView injectPartnerBannerView(PartnerBannerView instance) {
        BannerView_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        PartnerBannerView_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Three fields come from the AppComponent. The session preferences go into the field set by
     * injectSessionPrefs.
     */
    private ExercisesAudioPlayerView injectExercisesAudioPlayerView(ExercisesAudioPlayerView instance) {
        ExercisesAudioPlayerView_MembersInjector.injectResourceDataSource(instance, Preconditions.checkNotNull(this.appComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExercisesAudioPlayerView_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExercisesAudioPlayerView_MembersInjector.injectSessionPrefs(instance, Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Runs once, from the constructor. Order matters here: the four wrappers must be assigned
     * before the LoadCourseUseCase provider, because LoadCourseUseCase_Factory.create reads those
     * fields at that moment. Moved below it, the factory would be handed null.
     */
    private void initialize(DaggerMainModuleComponent$Builder builder) {
        // Both fields receive the same reference from the builder. initialize itself does not
        // check it for null.
        this.appComponent = builder.appComponent;
        this.applicationComponent = builder.appComponent;
        // Each wrapper is constructed with builder.appComponent, the same object just stored in
        // appComponent.
        this.userRepository = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(builder.appComponent);
        this.courseRepository = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(builder.appComponent);
        this.postExecutionThread = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(builder.appComponent);
        this.componentAccessResolver = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(builder.appComponent);
        // LoadCourseUseCase is the only use case here reached through a stored Provider, and that
        // factory is wrapped by DoubleCheck.provider. Every other use case in this class is
        // constructed anew by a get or create method on each call. Both getCloseSessionUseCase and
        // injectUpdateCourseService take their instance from this provider.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(this.userRepository, this.courseRepository, this.postExecutionThread, this.componentAccessResolver));
        // Both receiver-builder providers receive this component while initialize is still
        // running. At this point the fields assigned below them are still null.
        this.notificationReceiverSubcomponentBuilderProvider = new DaggerMainModuleComponent$1(this);
        this.pushNotificationClickedReceiverSubcomponentBuilderProvider = new DaggerMainModuleComponent$2(this);
        // These eight wrappers cover further AppComponent getters. None of them feeds the
        // LoadCourseUseCase provider above, so placing them after it does not affect that
        // provider.
        this.studyPlanRepository = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository(builder.appComponent);
        this.loadProgressUseCase = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getLoadProgressUseCase(builder.appComponent);
        this.abTestExperiment = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getAbTestExperiment(builder.appComponent);
        this.ratingPromptDataSource = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getRatingPromptDataSource(builder.appComponent);
        this.applicationDataSource = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getApplicationDataSource(builder.appComponent);
        this.purchaseRepository = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPurchaseRepository(builder.appComponent);
        this.paymentFeatureFlag = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPaymentFeatureFlag(builder.appComponent);
        this.creditCardAbTest = new DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCreditCardAbTest(builder.appComponent);
    }

    /**
     * Fills the application object's fields in place; the helper's return value is not needed and
     * is dropped.
     */
    @Override
    public void inject(AbstractPelbezaApplication application) {
        injectAbstractPelbezaApplication(application);
    }

    /**
     * The SyncProgressUseCase the service receives is new on each call.
     */
    @Override
    public void inject(ProgressSyncService progressSyncService) {
        injectProgressSyncService(progressSyncService);
    }

    /**
     * The inject methods are overloads chosen by the argument's static type. A subclass instance
     * passed through a variable of a base type resolves to the base overload, if one exists, and
     * gets only that overload's fields.
     */
    @Override
    public void inject(SocialCardView socialCardView) {
        injectSocialCardView(socialCardView);
    }

    /**
     * Each call gives the button a new FriendshipUIDomainMapper and a new
     * SendFriendRequestUseCase.
     */
    @Override
    public void inject(SocialFriendshipButton socialFriendshipButton) {
        injectSocialFriendshipButton(socialFriendshipButton);
    }

    /**
     * Routes to a helper that sets only the base view-holder fields.
     */
    @Override
    public void inject(SocialCommentReplyViewHolder socialCommentReplyViewHolder) {
        injectSocialCommentReplyViewHolder(socialCommentReplyViewHolder);
    }

    @Override
    public void inject(SocialExerciseCommentViewHolder socialExerciseCommentViewHolder) {
        injectSocialExerciseCommentViewHolder(socialExerciseCommentViewHolder);
    }

    @Override
    public void inject(HelpFriendsViewHolder helpFriendsViewHolder) {
        injectHelpFriendsViewHolder(helpFriendsViewHolder);
    }

    @Override
    public void inject(PelbezaBottomNavigationView pelbezaBottomNavigationView) {
        injectPelbezaBottomNavigationView(pelbezaBottomNavigationView);
    }

    /**
     * Each of the four activity inject methods builds a new CloseSessionUseCase per call.
     * Injecting one activity twice gives it a second, different instance.
     */
    @Override
    public void inject(CountryCodeActivity countryCodeActivity) {
        injectCountryCodeActivity(countryCodeActivity);
    }

    @Override
    public void inject(VoiceMediaPlayerView voiceMediaPlayerView) {
        injectVoiceMediaPlayerView(voiceMediaPlayerView);
    }

    @Override
    public void inject(ChooserConversationAnswerView chooserConversationAnswerView) {
        injectChooserConversationAnswerView(chooserConversationAnswerView);
    }

    /**
     * The fragment is injected directly here. Looking it up in the empty fragment map would give
     * nothing.
     */
    @Override
    public void inject(SocialFragment socialFragment) {
        injectSocialFragment(socialFragment);
    }

    /**
     * Called for the locale receiver, which is not part of the AndroidInjector receiver map.
     */
    @Override
    public void inject(LocaleChangedBroadcastReceiver localeChangedBroadcastReceiver) {
        injectLocaleChangedBroadcastReceiver(localeChangedBroadcastReceiver);
    }

    /**
     * The service receives a DownloadComponentUseCase that it does not share with the
     * downloaded-lessons service.
     */
    @Override
    public void inject(CheckLessonsDownloadedService checkLessonsDownloadedService) {
        injectCheckLessonsDownloadedService(checkLessonsDownloadedService);
    }

    /**
     * Each call builds a new DownloadComponentUseCase and resolver for the service.
     */
    @Override
    public void inject(DownloadedLessonsService downloadedLessonsService) {
        injectDownloadedLessonsService(downloadedLessonsService);
    }

    @Override
    public void inject(LimitedTimeDiscountDialogView limitedTimeDiscountDialogView) {
        injectLimitedTimeDiscountDialogView(limitedTimeDiscountDialogView);
    }

    @Override
    public void inject(MerchandisingBannerView merchandisingBannerView) {
        injectMerchandisingBannerView(merchandisingBannerView);
    }

    @Override
    public void inject(PremiumBannerUserProfileView premiumBannerUserProfileView) {
        injectPremiumBannerUserProfileView(premiumBannerUserProfileView);
    }

    /**
     * Each dialog gets its own SendFlaggedAbuseUseCase.
     */
    @Override
    public void inject(FlagAbuseDialog flagAbuseDialog) {
        injectFlagAbuseDialog(flagAbuseDialog);
    }

    /**
     * Each call builds a new LoadPurchaseSubscriptionsUseCase for the service.
     */
    @Override
    public void inject(UpdateSubscriptionsService updateSubscriptionsService) {
        injectUpdateSubscriptionsService(updateSubscriptionsService);
    }

    @Override
    public void inject(DiscoverSocialMerchandiseCardView discoverSocialMerchandiseCardView) {
        injectDiscoverSocialMerchandiseCardView(discoverSocialMerchandiseCardView);
    }

    @Override
    public void inject(PlacementTestResultActivity placementTestResultActivity) {
        injectPlacementTestResultActivity(placementTestResultActivity);
    }

    @Override
    public void inject(ReferralBannerUserProfileView referralBannerUserProfileView) {
        injectReferralBannerUserProfileView(referralBannerUserProfileView);
    }

    @Override
    public void inject(StripeCheckoutActivity stripeCheckoutActivity) {
        injectStripeCheckoutActivity(stripeCheckoutActivity);
    }

    @Override
    public void inject(NextUpButton nextUpButton) {
        injectNextUpButton(nextUpButton);
    }

    @Override
    public void inject(BannerNextUpUnitDetailView bannerNextUpUnitDetailView) {
        injectBannerNextUpUnitDetailView(bannerNextUpUnitDetailView);
    }

    /**
     * All four fields come from AppComponent getters.
     */
    @Override
    public void inject(DownloadCourseResourceIntentService downloadCourseResourceIntentService) {
        injectDownloadCourseResourceIntentService(downloadCourseResourceIntentService);
    }

    @Override
    public void inject(PremiumPaywallActivity premiumPaywallActivity) {
        injectPremiumPaywallActivity(premiumPaywallActivity);
    }

    /**
     * The body is empty, so calling this sets nothing on the view and reads nothing from the
     * AppComponent.
     */
    @Override
    public void inject(UpgradeOnboardingDialogView upgradeOnboardingDialogView) {
    }

    /**
     * The service shares the cached LoadCourseUseCase with every CloseSessionUseCase made here.
     */
    @Override
    public void inject(UpdateCourseService updateCourseService) {
        injectUpdateCourseService(updateCourseService);
    }

    /**
     * Churn receiver, injected here rather than through the receiver map.
     */
    @Override
    public void inject(ChurnBroadcastReceiver churnBroadcastReceiver) {
        injectChurnBroadcastReceiver(churnBroadcastReceiver);
    }

    @Override
    public void inject(SubscriptionStatusBannerView subscriptionStatusBannerView) {
        injectSubscriptionStatusBannerView(subscriptionStatusBannerView);
    }

    @Override
    public void inject(RatingPromptBottomSheet ratingPromptBottomSheet) {
        injectRatingPromptBottomSheet(ratingPromptBottomSheet);
    }

    @Override
    public void inject(PartnerBannerView partnerBannerView) {
        injectPartnerBannerView(partnerBannerView);
    }

    /**
     * Like the onboarding dialog view, the body is empty, so the card view is left as passed in.
     */
    @Override
    public void inject(SocialLoaderCardView socialLoaderCardView) {
    }

    /**
     * Last inject overload; three AppComponent fields are set on the view.
     */
    @Override
    public void inject(ExercisesAudioPlayerView exercisesAudioPlayerView) {
        injectExercisesAudioPlayerView(exercisesAudioPlayerView);
    }

    /**
     * Returns a new DialogFragmentComponentImpl holding this component on every call. Callers that
     * need one shared instance must keep the returned object themselves.
     */
    @Override
    public DialogFragmentComponent getDialogFragmentComponent() {
        return new DaggerMainModuleComponent$DialogFragmentComponentImpl(this);
    }

    /**
     * New instance per call, like getDialogFragmentComponent.
     */
    @Override
    public ActivitiesComponent getActivitiesComponent() {
        return new DaggerMainModuleComponent$ActivitiesComponentImpl(this);
    }

    @Override
    public FragmentsComponent getFragmentComponent() {
        return new DaggerMainModuleComponent$FragmentsComponentImpl(this);
    }

    /**
     * Each presentation getter from here on returns a new implementation object made with this
     * component and the module exactly as passed. No null check is done on the module in this
     * class.
     */
    @Override
    public LoginPresentationComponent getLoginPresentationComponent(LoginPresentationModule loginPresentationModule) {
        return new DaggerMainModuleComponent$LoginPresentationComponentImpl(this, loginPresentationModule);
    }

    /**
     * The parameter type ResetPasswordPresentationModule differs in name from the returned
     * ForgottenPasswordPresentationComponent. The pairing is fixed by the interface signature.
     */
    @Override
    public ForgottenPasswordPresentationComponent getForgottenPasswordPresentationComponent(ResetPasswordPresentationModule resetPasswordPresentationModule) {
        return new DaggerMainModuleComponent$ForgottenPasswordPresentationComponentImpl(this, resetPasswordPresentationModule);
    }

    @Override
    public RegisterPresentationComponent getRegisterPresentationComponent(RegisterPresentationModule registerPresentationModule) {
        return new DaggerMainModuleComponent$RegisterPresentationComponentImpl(this, registerPresentationModule);
    }

    @Override
    public EditUserProfilePresentationComponent getEditUserProfilePresentationComponent(EditUserProfilePresentationModule editUserProfilePresentationModule) {
        return new DaggerMainModuleComponent$EditUserProfilePresentationComponentImpl(this, editUserProfilePresentationModule);
    }

    @Override
    public CoursePresentationComponent getCoursePresentationComponent(CoursePresentationModule coursePresentationModule) {
        return new DaggerMainModuleComponent$CoursePresentationComponentImpl(this, coursePresentationModule);
    }

    @Override
    public NotificationsPresentationComponent getNotificationsComponent(NotificationsPresentationModule notificationsPresentationModule) {
        return new DaggerMainModuleComponent$NotificationsPresentationComponentImpl(this, notificationsPresentationModule);
    }

    /**
     * Takes no module, unlike the presentation getters around it.
     */
    @Override
    public ExerciseFragmentComponent getExerciseFragmentComponent() {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl(this);
    }

    /**
     * The parameter is named socialLanguagePresentationModule, but its type is
     * SocialLanguageSelectorPresentationModule; only the type matters to callers.
     */
    @Override
    public SocialLanguageSelectorPresentationComponent getSocialLanguageSelectorPresentationComponent(SocialLanguageSelectorPresentationModule socialLanguagePresentationModule) {
        return new DaggerMainModuleComponent$SocialLanguageSelectorPresentationComponentImpl(this, socialLanguagePresentationModule);
    }

    @Override
    public CertificateRewardFragmentPresentationComponent getCertificateRewardFragmentPresentationComponent(CertificateRewardFragmentPresentationModule certificateRewardFragmentPresentationModule) {
        return new DaggerMainModuleComponent$CertificateRewardFragmentPresentationComponentImpl(this, certificateRewardFragmentPresentationModule);
    }

    @Override
    public RewardFragmentPresentationComponent getRewardFragmentPresentationComponent(RewardFragmentPresentationModule rewardFragmentPresentationModule) {
        return new DaggerMainModuleComponent$RewardFragmentPresentationComponentImpl(this, rewardFragmentPresentationModule);
    }

    @Override
    public VocabularyPresentationComponent getVocabPresentationComponent(VocabularyPresentationModule vocabularyPresentationModule) {
        return new DaggerMainModuleComponent$VocabularyPresentationComponentImpl(this, vocabularyPresentationModule);
    }

    @Override
    public UserProfileExercisesCorrectionsAdapterComponent getUserProfileExercisesCorrectionsAdapterComponent(UserProfileExercisesCorrectionsAdapterModule module) {
        return new DaggerMainModuleComponent$UserProfileExercisesCorrectionsAdapterComponentImpl(this, module);
    }

    @Override
    public CertificateRewardPresentationComponent getCertificatePresentationComponent(CertificateRewardPresentationModule module) {
        return new DaggerMainModuleComponent$CertificateRewardPresentationComponentImpl(this, module);
    }

    @Override
    public UpdateLoggedUserPresentationComponent getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule module) {
        return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl(this, module);
    }

    @Override
    public PlacementChooserPresentationComponent getPlacementChooserPresentationComponent(PlacementChooserPresentationModule module) {
        return new DaggerMainModuleComponent$PlacementChooserPresentationComponentImpl(this, module);
    }

    @Override
    public FriendRequestPresentationComponent getFriendRequestPresentationComponent(FriendRequestsPresentationModule module) {
        return new DaggerMainModuleComponent$FriendRequestPresentationComponentImpl(this, module);
    }

    @Override
    public SocialDetailsPresentationComponent getSocialDetailsPresentationComponent(SocialDetailsPresentationModule socialDetailsPresentationModule) {
        return new DaggerMainModuleComponent$SocialDetailsPresentationComponentImpl(this, socialDetailsPresentationModule);
    }

    /**
     * Takes a DiscoverSocialViewPagerPresentationModule for the DiscoverSocial component, so
     * callers must build that view-pager module type.
     */
    @Override
    public DiscoverSocialPresentationComponent getDiscoverSocialPresentationComponent(DiscoverSocialViewPagerPresentationModule discoverSocialViewPagerPresentationModule) {
        return new DaggerMainModuleComponent$DiscoverSocialPresentationComponentImpl(this, discoverSocialViewPagerPresentationModule);
    }

    @Override
    public PremiumFeaturesPresentationComponent getPremiumFeaturesPresentationComponent(PremiumFeaturesPresentationModule premiumFeaturesPresentationModule) {
        return new DaggerMainModuleComponent$PremiumFeaturesPresentationComponentImpl(this, premiumFeaturesPresentationModule);
    }

    /**
     * Takes two modules and forwards them in the same order, paywall first and purchase second.
     * Swapping the arguments would not compile, since their types differ.
     */
    @Override
    public PaywallPresentationComponent getPaywallPresentationComponent(PaywallPresentationModule paywallPresentationModule, PurchasePresentationModule purchasePresentationModule) {
        return new DaggerMainModuleComponent$PaywallPresentationComponentImpl(this, paywallPresentationModule, purchasePresentationModule);
    }

    /**
     * Uses only the purchase module. The same PurchasePresentationModule type is also the second
     * argument of getPaywallPresentationComponent.
     */
    @Override
    public PurchasePresentationComponent getPurchasePresentationComponent(PurchasePresentationModule purchasePresentationModule) {
        return new DaggerMainModuleComponent$PurchasePresentationComponentImpl(this, purchasePresentationModule);
    }

    /**
     * New FriendsListComponentImpl per call, built with the friends module passed in.
     */
    @Override
    public FriendsListComponent getFriendsListComponent(FriendsPresentationModule friendsPresentationModule) {
        return new DaggerMainModuleComponent$FriendsListComponentImpl(this, friendsPresentationModule);
    }

    @Override
    public VocabularyReviewPresentationComponent getVocabReviewPresentationComponent(VocabularyReviewPresentationModule module) {
        return new DaggerMainModuleComponent$VocabularyReviewPresentationComponentImpl(this, module);
    }

    @Override
    public FriendSocialPresentationComponent getFriendsSocialPresentationComponent(FriendsSocialPresentationModule module) {
        return new DaggerMainModuleComponent$FriendSocialPresentationComponentImpl(this, module);
    }

    @Override
    public SocialReplyPresentationComponent getSocialReplyPresentationCompomnent(SocialReplyPresentationModule socialReplyPresentationModule) {
        return new DaggerMainModuleComponent$SocialReplyPresentationComponentImpl(this, socialReplyPresentationModule);
    }

    /**
     * getSocialLanguageFilterComponent and getSocialLanguageSelectorPresentationComponent take
     * different module types, so the two cannot be mixed up at a call site.
     */
    @Override
    public SocialLanguageFilterPresentationComponent getSocialLanguageFilterComponent(SocialLanguageFilterPresentationModule socialFilterPresentationModule) {
        return new DaggerMainModuleComponent$SocialLanguageFilterPresentationComponentImpl(this, socialFilterPresentationModule);
    }

    @Override
    public CorrectOthersPresentationComponent getCorrectOthersPresentationComponent(CorrectOthersPresentationModule correctOthersPresentationModule) {
        return new DaggerMainModuleComponent$CorrectOthersPresentationComponentImpl(this, correctOthersPresentationModule);
    }

    @Override
    public ReferralProgrammeFragmentPresentationComponent getReferralProgrammeComponent(ReferralProgrammeFragmentPresentationModule referralProgrammeFragmentPresentationModule) {
        return new DaggerMainModuleComponent$ReferralProgrammeFragmentPresentationComponentImpl(this, referralProgrammeFragmentPresentationModule);
    }

    @Override
    public FriendRecommendationPresentationComponent getFriendRecommendationPresentationComponent(FriendRecommendationPresentationModule friendRecommendationPresentationModule) {
        return new DaggerMainModuleComponent$FriendRecommendationPresentationComponentImpl(this, friendRecommendationPresentationModule);
    }

    /**
     * Last child-component getter. Like the rest it caches nothing, so each call yields a new
     * FriendRecommendationListPresentationComponentImpl.
     */
    @Override
    public FriendRecommendationListPresentationComponent getFriendRecommendationListPresentationComponent(FriendRecommendationListPresentationModule friendRecommendationListPresentationModule) {
        return new DaggerMainModuleComponent$FriendRecommendationListPresentationComponentImpl(this, friendRecommendationListPresentationModule);
    }
}
