/*
 * Sets two fields on a comprehension text fragment from providers. create and the constructor
 * store the providers. injectMembers asks each provider for a value on every call and hands it to
 * the matching static setter. The static setters can also be called directly with a ready value.
 * Both fields are assigned directly, so they must be visible from this package.
 */
package com.pelbeza.android.exercises.fragment.comprehension;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the two fields ComprehensionTextExerciseFragment declares itself; the base fields are set
 * through ExerciseFragment_MembersInjector.
 */
public final class ComprehensionTextExerciseFragment_MembersInjector
    implements MembersInjector<ComprehensionTextExerciseFragment> {
  /**
   * Queried once per injectMembers call. A provider that builds new objects gives each fragment
   * its own sender.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Language> interfaceLanguageProvider;

  public ComprehensionTextExerciseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<Language> interfaceLanguageProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
  }

  /**
   * Same as the constructor. The provider order is the analytics sender first and the interface
   * language second.
   */
  public static MembersInjector<ComprehensionTextExerciseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<Language> interfaceLanguageProvider) {
    return new ComprehensionTextExerciseFragment_MembersInjector(
        analyticsSenderProvider, interfaceLanguageProvider);
  }

  /**
   * Sets the analytics sender before the interface language. Each provider's get() runs once per
   * call.
   */
  @Override
  public void injectMembers(ComprehensionTextExerciseFragment instance) {
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectInterfaceLanguage(instance, interfaceLanguageProvider.get());
  }

  /**
   * Assigns the field without calling any provider, which lets a caller inject a prepared value.
   */
  public static void injectAnalyticsSender(
      ComprehensionTextExerciseFragment instance, AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectInterfaceLanguage(
      ComprehensionTextExerciseFragment instance, Language interfaceLanguage) {
    instance.interfaceLanguage = interfaceLanguage;
  }
}
