/*
 * Injects a fixed set of fragments (registration, onboarding, referral, unit detail, user
 * corrections and picture choosers). It copies services from the parent component's appComponent
 * into each fragment through per-class members injectors. Each public inject overload forwards to
 * a private method that sets fields one by one and returns the same instance. Most values are
 * fetched from the app component on every call and null-checked, and a few helpers are built fresh
 * per injection. The only state held here is a memoized ProfilePictureChooser provider, set up
 * once in the constructor and shared by both picture-chooser fragments.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.domain.user.UploadProfileImageUseCase_Factory;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.friends.onboarding.FriendOnboardingPictureChooserFragment;
import com.pelbeza.android.ui.friends.onboarding.FriendsOnboardingFragment;
import com.pelbeza.android.ui.friends.onboarding.FriendsOnboardingFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.SocialPictureChooserFragment;
import com.pelbeza.android.ui.help_others.SocialPictureChooserFragment_MembersInjector;
import com.pelbeza.android.ui.languages.CourseSelectionFragment;
import com.pelbeza.android.ui.languages.CourseSelectionFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.PartnerSplashScreenFragment;
import com.pelbeza.android.ui.loginregister.PartnerSplashScreenFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialChoosePlanOnboardingFragment;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialChoosePlanOnboardingFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialLastChanceOnboardingFragment;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialOnboardingBaseFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.HowPelbezaWorksOnboardingFragment;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.SimpleOnboardingFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.register.RegisterCourseSelectionFragment;
import com.pelbeza.android.ui.loginregister.register.RegisterCourseSelectionFragment_MembersInjector;
import com.pelbeza.android.ui.newnavigation.UnitDetailFragment_MembersInjector;
import com.pelbeza.android.ui.newnavigation.UnitDetailParallaxFragment;
import com.pelbeza.android.ui.newnavigation.UnitDetailParallaxFragment_MembersInjector;
import com.pelbeza.android.ui.newnavigation.UnitDetailRecyclerViewFragment;
import com.pelbeza.android.ui.newnavigation.UnitDetailRecyclerViewFragment_MembersInjector;
import com.pelbeza.android.ui.on_boarding.OnBoardingFragment;
import com.pelbeza.android.ui.on_boarding.OnBoardingFragment_MembersInjector;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;
import com.pelbeza.android.ui.purchase.mapper.GoogleSubscriptionUIDomainMapper;
import com.pelbeza.android.ui.purchase.mapper.SubscriptionPeriodUIDomainMapper;
import com.pelbeza.android.ui.referral.BaseReferralProgrammeFragment_MembersInjector;
import com.pelbeza.android.ui.referral.ReferralProgrammePostPremiumFragment;
import com.pelbeza.android.ui.referral.ReferralProgrammePremiumFragment;
import com.pelbeza.android.ui.referral.ReferralProgrammePremiumFragment_MembersInjector;
import com.pelbeza.android.ui.referral.ReferralProgrammeShareLinkFragment;
import com.pelbeza.android.ui.reward.WritingRewardFragment;
import com.pelbeza.android.ui.reward.WritingRewardFragment_MembersInjector;
import com.pelbeza.android.ui.user.ProfilePictureChooser;
import com.pelbeza.android.ui.user.ProfilePictureChooser_Factory;
import com.pelbeza.android.ui.userprofile.UserCorrectionsFragment;
import com.pelbeza.android.ui.userprofile.UserExercisesCorrectionsBaseFragment_MembersInjector;
import com.pelbeza.android.ui.userprofile.UserExercisesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class DaggerMainModuleComponent$FragmentsComponentImpl implements FragmentsComponent {
  /**
   * Plain factory bound to the parent's postExecutionThread and userRepository and passed only to
   * ProfilePictureChooser_Factory. It is not memoized itself, so any reuse comes from the
   * DoubleCheck wrapper around the chooser.
   */
  private UploadProfileImageUseCase_Factory uploadProfileImageUseCaseFactory;

  /**
   * Memoized through DoubleCheck: the first get() builds the chooser and every later get() on this
   * component returns that same object. Example: injecting a SocialPictureChooserFragment and then
   * a FriendOnboardingPictureChooserFragment gives both one shared ProfilePictureChooser. A second
   * FragmentsComponentImpl would build and hold its own.
   */
  private Provider<ProfilePictureChooser> profilePictureChooserProvider;

  /**
   * component must be assigned before initialize(), which reads component.postExecutionThread and
   * component.userRepository. With the two lines swapped, initialize would dereference a null
   * component and throw NullPointerException.
   */
  DaggerMainModuleComponent$FragmentsComponentImpl(DaggerMainModuleComponent mainAppComponent) {    this.component = mainAppComponent;
    initialize();

  }

  private void initialize() {
    // Only wiring happens here; no upload use case or chooser exists until
    // profilePictureChooserProvider.get() is first called during a picture-chooser injection.
    this.uploadProfileImageUseCaseFactory = UploadProfileImageUseCase_Factory.create(component.postExecutionThread, component.userRepository);
    // DoubleCheck uses double-checked locking, so two threads making the first get() at the same
    // moment still end up with a single chooser.
    this.profilePictureChooserProvider = DoubleCheck.provider(ProfilePictureChooser_Factory.create(uploadProfileImageUseCaseFactory));
  }

  /**
   * Each inject overload matches a method declared on FragmentsComponent and only dispatches. Java
   * selects the overload from the argument's static type, and the matching private method then
   * sets the fields.
   */
  @Override
  public void inject(RegisterCourseSelectionFragment fragment) {
    injectRegisterCourseSelectionFragment(fragment);
  }

  @Override
  public void inject(WritingRewardFragment fragment) {
    injectWritingRewardFragment(fragment);
  }

  @Override
  public void inject(SocialPictureChooserFragment fragment) {
    injectSocialPictureChooserFragment(fragment);
  }

  @Override
  public void inject(OnBoardingFragment onBoardingFragment) {
    injectOnBoardingFragment(onBoardingFragment);
  }

  @Override
  public void inject(UserCorrectionsFragment fragment) {
    injectUserCorrectionsFragment(fragment);
  }

  @Override
  public void inject(UserExercisesFragment fragment) {
    injectUserExercisesFragment(fragment);
  }

  @Override
  public void inject(PartnerSplashScreenFragment fragment) {
    injectPartnerSplashScreenFragment(fragment);
  }

  @Override
  public void inject(ReferralProgrammeShareLinkFragment fragment) {
    injectReferralProgrammeShareLinkFragment(fragment);
  }

  @Override
  public void inject(ReferralProgrammePremiumFragment fragment) {
    injectReferralProgrammePremiumFragment(fragment);
  }

  @Override
  public void inject(ReferralProgrammePostPremiumFragment fragment) {
    injectReferralProgrammePostPremiumFragment(fragment);
  }

  @Override
  public void inject(CourseSelectionFragment fragment) {
    injectCourseSelectionFragment(fragment);
  }

  @Override
  public void inject(UnitDetailParallaxFragment fragment) {
    injectUnitDetailParallaxFragment(fragment);
  }

  @Override
  public void inject(UnitDetailRecyclerViewFragment fragment) {
    injectUnitDetailRecyclerViewFragment(fragment);
  }

  @Override
  public void inject(FreeTrialLastChanceOnboardingFragment fragment) {
    injectFreeTrialLastChanceOnboardingFragment(fragment);
  }

  @Override
  public void inject(HowPelbezaWorksOnboardingFragment fragment) {
    injectHowPelbezaWorksOnboardingFragment(fragment);
  }

  @Override
  public void inject(FreeTrialChoosePlanOnboardingFragment fragment) {
    injectFreeTrialChoosePlanOnboardingFragment(fragment);
  }

  @Override
  public void inject(FriendsOnboardingFragment fragment) {
    injectFriendsOnboardingFragment(fragment);
  }

  @Override
  public void inject(FriendOnboardingPictureChooserFragment fragment) {
    injectFriendOnboardingPictureChooserFragment(fragment);
  }

  private RegisterCourseSelectionFragment injectRegisterCourseSelectionFragment(RegisterCourseSelectionFragment instance) {
    // Values are set in order. If a getter returns null, checkNotNull throws NullPointerException
    // with the shown message, and the fragment keeps whatever fields were set before that point.
    // Injection is therefore not all-or-nothing, here and in every private injector below.
    RegisterCourseSelectionFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    RegisterCourseSelectionFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WritingRewardFragment injectWritingRewardFragment(WritingRewardFragment instance) {
    // Only session preferences are set; this fragment receives nothing else from this component.
    WritingRewardFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SocialPictureChooserFragment injectSocialPictureChooserFragment(SocialPictureChooserFragment instance) {
    // The AudioPlayerBaseFragment injector sets the external media source first. The fragment's
    // own injector then sets the image loader, analytics sender, shared chooser and session
    // preferences.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    SocialPictureChooserFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    SocialPictureChooserFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // Shared chooser from the memoized provider; whichever picture-chooser injection runs first on
    // this component creates it, together with its upload use case.
    SocialPictureChooserFragment_MembersInjector.injectProfilePictureChooser(instance, profilePictureChooserProvider.get());
    SocialPictureChooserFragment_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
    // Receives five app-level services, including the discount and free-trial A/B test objects.
    // They are passed on exactly as the app component returns them, and nothing is kept here.
    OnBoardingFragment_MembersInjector.injectApplicationDataSource(instance, Preconditions.checkNotNull(component.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    OnBoardingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    OnBoardingFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    OnBoardingFragment_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull(component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    OnBoardingFragment_MembersInjector.injectFreeTrialAbTest(instance, Preconditions.checkNotNull(component.appComponent.getFreeTrialFirstUserExperienceAbTest(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UserCorrectionsFragment injectUserCorrectionsFragment(UserCorrectionsFragment instance) {
    // UserCorrectionsFragment and UserExercisesFragment receive the same two values through the
    // same two injectors; the two methods differ only in their parameter type.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    UserExercisesCorrectionsBaseFragment_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UserExercisesFragment injectUserExercisesFragment(UserExercisesFragment instance) {
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    UserExercisesCorrectionsBaseFragment_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PartnerSplashScreenFragment injectPartnerSplashScreenFragment(PartnerSplashScreenFragment instance) {
    // Only the image loader and partners data source are set.
    PartnerSplashScreenFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    PartnerSplashScreenFragment_MembersInjector.injectMPartnersDataSource(instance, Preconditions.checkNotNull(component.appComponent.getPartnersDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ReferralProgrammeShareLinkFragment injectReferralProgrammeShareLinkFragment(ReferralProgrammeShareLinkFragment instance) {
    // The share-link and post-premium referral fragments receive just the base referral injector's
    // two fields. Only the premium variant adds a clock and an update use case.
    BaseReferralProgrammeFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    BaseReferralProgrammeFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ReferralProgrammePremiumFragment injectReferralProgrammePremiumFragment(ReferralProgrammePremiumFragment instance) {
    BaseReferralProgrammeFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    BaseReferralProgrammeFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    ReferralProgrammePremiumFragment_MembersInjector.injectMClock(instance, Preconditions.checkNotNull(component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // A new UpdateLoggedUserUseCase is built for each injection, so two premium fragments never
    // share one.
    ReferralProgrammePremiumFragment_MembersInjector.injectMUpdateLoggedUserUseCase(instance, getUpdateLoggedUserUseCase());
    return instance;
  }

  private ReferralProgrammePostPremiumFragment injectReferralProgrammePostPremiumFragment(ReferralProgrammePostPremiumFragment instance) {
    BaseReferralProgrammeFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    BaseReferralProgrammeFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UpdateLoggedUserUseCase getUpdateLoggedUserUseCase() {
    // Each call fetches the post-execution thread and user repository again from the app component
    // and wraps them in a new use case.
    return new UpdateLoggedUserUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CourseSelectionFragment injectCourseSelectionFragment(CourseSelectionFragment instance) {
    // The course offline persister and interface language both come straight from the app
    // component, with no helper built here.
    CourseSelectionFragment_MembersInjector.injectMOfflinePersister(instance, Preconditions.checkNotNull(component.appComponent.getCourseOfflinePersister(), "Cannot return null from a non-@Nullable component method"));
    CourseSelectionFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UnitDetailParallaxFragment injectUnitDetailParallaxFragment(UnitDetailParallaxFragment instance) {
    // Both unit-detail fragments get the same four values. The only difference is which subclass
    // injector sets session preferences after the three shared UnitDetailFragment fields.
    UnitDetailFragment_MembersInjector.injectAudioPlayer(instance, Preconditions.checkNotNull(component.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailParallaxFragment_MembersInjector.injectSessionPreferences(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UnitDetailRecyclerViewFragment injectUnitDetailRecyclerViewFragment(UnitDetailRecyclerViewFragment instance) {
    UnitDetailFragment_MembersInjector.injectAudioPlayer(instance, Preconditions.checkNotNull(component.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailRecyclerViewFragment_MembersInjector.injectSessionPreferences(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FreeTrialLastChanceOnboardingFragment injectFreeTrialLastChanceOnboardingFragment(FreeTrialLastChanceOnboardingFragment instance) {
    // Last-chance onboarding uses only the base free-trial injector's analytics sender and
    // discount A/B test; the choose-plan variant below adds a mapper and the free-trial test.
    FreeTrialOnboardingBaseFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    FreeTrialOnboardingBaseFragment_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull(component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HowPelbezaWorksOnboardingFragment injectHowPelbezaWorksOnboardingFragment(HowPelbezaWorksOnboardingFragment instance) {
    // Receives only the analytics sender from the simple onboarding base injector;
    // FriendsOnboardingFragment uses the same base injector and adds session preferences.
    SimpleOnboardingFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FreeTrialChoosePlanOnboardingFragment injectFreeTrialChoosePlanOnboardingFragment(FreeTrialChoosePlanOnboardingFragment instance) {
    FreeTrialOnboardingBaseFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    FreeTrialOnboardingBaseFragment_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull(component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    // The mapper is assembled per injection by createGoogleSubscriptionUIDomainMapper, so each
    // choose-plan fragment gets its own mapper, PriceHelper and SubscriptionPeriodUIDomainMapper.
    FreeTrialChoosePlanOnboardingFragment_MembersInjector.injectSubscriptionUIDomainMapper(instance, createGoogleSubscriptionUIDomainMapper());
    FreeTrialChoosePlanOnboardingFragment_MembersInjector.injectFreeTrialAbTest(instance, Preconditions.checkNotNull(component.appComponent.getFreeTrialFirstUserExperienceAbTest(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GoogleSubscriptionUIDomainMapper createGoogleSubscriptionUIDomainMapper() {
    // Arguments are evaluated left to right: the application, a new PriceHelper, a new
    // SubscriptionPeriodUIDomainMapper, the lead-prices A/B test, then the application data
    // source. A null from any of these getters throws before the mapper is constructed, so the
    // fragment's mapper field stays unset.
    return new GoogleSubscriptionUIDomainMapper(Preconditions.checkNotNull(component.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), getPriceHelper(), new SubscriptionPeriodUIDomainMapper(), Preconditions.checkNotNull(component.appComponent.getLeadPricesAbtest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
  }

  private PriceHelper getPriceHelper() {
    // Reads getDiscountAbTest again, so one choose-plan injection calls that getter twice: once
    // for the fragment and once here. Both receive one object only if the app component returns
    // the same instance each time.
    return new PriceHelper(Preconditions.checkNotNull(component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
  }

  private FriendsOnboardingFragment injectFriendsOnboardingFragment(FriendsOnboardingFragment instance) {
    SimpleOnboardingFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    FriendsOnboardingFragment_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FriendOnboardingPictureChooserFragment injectFriendOnboardingPictureChooserFragment(FriendOnboardingPictureChooserFragment instance) {
    // Uses the same injectors, values and memoized chooser as injectSocialPictureChooserFragment,
    // so both picture-chooser screens share one ProfilePictureChooser.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    SocialPictureChooserFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    SocialPictureChooserFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    SocialPictureChooserFragment_MembersInjector.injectProfilePictureChooser(instance, profilePictureChooserProvider.get());
    SocialPictureChooserFragment_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  /**
   * Parent component; initialize reads its postExecutionThread and userRepository, and every
   * injection reads app-level services through its appComponent field.
   */
  final DaggerMainModuleComponent component;

}
