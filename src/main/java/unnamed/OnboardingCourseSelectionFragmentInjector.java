/*
 * Sets a course-selection fragment's interface language and analytics sender, either through
 * injectMembers with the two stored providers or directly through the two static setters.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class OnboardingCourseSelectionFragmentInjector implements MembersInjector<OnboardingCourseSelectionFragment> {
  public final Provider2<Language> interfaceLanguageProvider;

  public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;

  public OnboardingCourseSelectionFragmentInjector(Provider2<Language> interfaceLanguageProvider,
      Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<OnboardingCourseSelectionFragment> create(
      Provider2<Language> interfaceLanguageProvider,
      Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
    return new OnboardingCourseSelectionFragmentInjector(interfaceLanguageProvider, 
        analyticsSenderProvider);
  }

  /**
   * The static setters assign the public fields directly, so callers can pass values from
   * anywhere, without providers.
   */
  public static void injectAnalyticsSender(
      OnboardingCourseSelectionFragment instance, AbstractAnalyticsTracker analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectInterfaceLanguage(
      OnboardingCourseSelectionFragment instance, Language interfaceLanguage) {
    instance.interfaceLanguage = interfaceLanguage;
  }

  @Override
  public void injectMembers(OnboardingCourseSelectionFragment instance) {
    // Each call reads both providers again, language first, then sets the matching field.
    injectInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }
}
