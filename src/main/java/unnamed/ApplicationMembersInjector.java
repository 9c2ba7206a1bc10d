/*
 * Sets twelve fields of an AbstractPelbezaApplication from twelve providers. injectMembers calls
 * get on every provider in declaration order and hands each result to its matching static setter.
 * The setters are public and static, so a single field can be set without creating an injector.
 */
package unnamed;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.domain_model.course.Language;

/**
 * Copies one provided value into each injected field of AbstractPelbezaApplication. It holds nothing
 * besides the twelve providers.
 */
public final class ApplicationMembersInjector implements MembersInjector<AbstractPelbezaApplication> {
  /**
   * Every provider field is final and assigned once in the constructor. Repeated injectMembers
   * calls therefore ask the same providers again and may store new instances each time.
   */
  public final Provider<AbstractAnalyticsTracker> analyticsSenderProvider;
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;
  public final Provider<PurchaseRepository> purchaseRepositoryProvider;
  public final Provider<Language> interfaceLanguageProvider;
  public final Provider<UserRepository> userRepositoryProvider;
  public final Provider<ResourceStorage> resourceDataSourceProvider;
  public final Provider<UserDataStorage> sessionPreferencesDataSourceProvider;
  public final Provider<AdjustAnalytics> adjustSenderProvider;
  public final Provider<NextUpResolver> nextUpResolverProvider;
  public final Provider<ApplicationDataSource> applicationDataSourceProvider;
  public final Provider<PremiumChecker> premiumCheckerProvider;
  /**
   * This provider supplies an OnboardingPreferences, and its value lands in the application's
   * studyPlanDisclosureResolver field.
   */
  public final Provider<OnboardingPreferences> studyPlanDisclosureResolverProvider;

  /**
   * Arguments are stored exactly as given, with no null check. A null provider only fails later,
   * when injectMembers calls get on it.
   */
  public ApplicationMembersInjector(
      Provider<AbstractAnalyticsTracker> analyticsSenderProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceStorage> resourceDataSourceProvider,
      Provider<UserDataStorage> sessionPreferencesDataSourceProvider,
      Provider<AdjustAnalytics> adjustSenderProvider,
      Provider<NextUpResolver> nextUpResolverProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<PremiumChecker> premiumCheckerProvider,
      Provider<OnboardingPreferences> studyPlanDisclosureResolverProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceDataSourceProvider = resourceDataSourceProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.nextUpResolverProvider = nextUpResolverProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.premiumCheckerProvider = premiumCheckerProvider;
    this.studyPlanDisclosureResolverProvider = studyPlanDisclosureResolverProvider;
  }

  /**
   * The parameter order must match the constructor. Each provider has a distinct type argument, so
   * a mismatch fails to compile instead of cross-wiring fields.
   */
  public static MembersInjector<AbstractPelbezaApplication> create(Provider<AbstractAnalyticsTracker> analyticsSenderProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceStorage> resourceDataSourceProvider,
      Provider<UserDataStorage> sessionPreferencesDataSourceProvider,
      Provider<AdjustAnalytics> adjustSenderProvider,
      Provider<NextUpResolver> nextUpResolverProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<PremiumChecker> premiumCheckerProvider,
      Provider<OnboardingPreferences> studyPlanDisclosureResolverProvider) {
    return new ApplicationMembersInjector(analyticsSenderProvider,
        environmentRepositoryProvider,
        purchaseRepositoryProvider,
        interfaceLanguageProvider,
        userRepositoryProvider,
        resourceDataSourceProvider,
        sessionPreferencesDataSourceProvider,
        adjustSenderProvider,
        nextUpResolverProvider,
        applicationDataSourceProvider,
        premiumCheckerProvider,
        studyPlanDisclosureResolverProvider);
  }

  @Override
  public void injectMembers(AbstractPelbezaApplication application) {
    // Each provider's get runs immediately before its setter. A provider that throws leaves the
    // fields above it already set and the fields below it untouched.
    injectAnalyticsSender(application, analyticsSenderProvider.get());
    injectEnvironmentRepository(application, environmentRepositoryProvider.get());
    injectPurchaseRepository(application, purchaseRepositoryProvider.get());
    // interfaceLanguage is captured once per injectMembers call. Later values from the provider do
    // not reach the field until the next injection.
    injectInterfaceLanguage(application, interfaceLanguageProvider.get());
    injectUserRepository(application, userRepositoryProvider.get());
    injectResourceDataSource(application, resourceDataSourceProvider.get());
    injectSessionPreferencesDataSource(application, sessionPreferencesDataSourceProvider.get());
    injectAdjustSender(application, adjustSenderProvider.get());
    injectNextUpResolver(application, nextUpResolverProvider.get());
    injectApplicationDataSource(application, applicationDataSourceProvider.get());
    injectPremiumChecker(application, premiumCheckerProvider.get());
    injectStudyPlanDisclosureResolver(application, studyPlanDisclosureResolverProvider.get());
  }

  /**
   * Each static setter is a single field assignment with no check, so passing null clears the
   * field.
   */
  public static void injectAnalyticsSender(AbstractPelbezaApplication instance, AbstractAnalyticsTracker analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectEnvironmentRepository(AbstractPelbezaApplication instance,
      EnvironmentRepository environmentRepository) {
    instance.environmentRepository = environmentRepository;
  }

  public static void injectPurchaseRepository(AbstractPelbezaApplication instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectInterfaceLanguage(AbstractPelbezaApplication instance, Language interfaceLanguage) {
    instance.interfaceLanguage = interfaceLanguage;
  }

  public static void injectUserRepository(AbstractPelbezaApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectResourceDataSource(AbstractPelbezaApplication instance,
      ResourceStorage resourceDataSource) {
    instance.resourceDataSource = resourceDataSource;
  }

  public static void injectSessionPreferencesDataSource(AbstractPelbezaApplication instance,
      UserDataStorage sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  public static void injectAdjustSender(AbstractPelbezaApplication instance,
      AdjustAnalytics adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectNextUpResolver(AbstractPelbezaApplication instance,
      NextUpResolver nextUpResolver) {
    instance.nextUpResolver = nextUpResolver;
  }

  public static void injectApplicationDataSource(AbstractPelbezaApplication instance,
      ApplicationDataSource applicationDataSource) {
    instance.applicationDataSource = applicationDataSource;
  }

  public static void injectPremiumChecker(AbstractPelbezaApplication instance,
      PremiumChecker premiumChecker) {
    instance.premiumChecker = premiumChecker;
  }

  public static void injectStudyPlanDisclosureResolver(AbstractPelbezaApplication instance,
      OnboardingPreferences onboardingPreferences) {
    // The setter's parameter type is OnboardingPreferences, while the field it writes is named
    // studyPlanDisclosureResolver.
    instance.studyPlanDisclosureResolver = onboardingPreferences;
  }
}
