/*
 * Dagger Factory that assembles ActivityApiDomainMapper from ten providers, one for each
 * activity-kind mapper. The providers are stored at construction and queried only when an instance
 * is requested: get() forwards all ten to provideInstance, which calls get() on each provider once
 * and passes the results to the mapper's constructor. create() is the static entry that wraps a
 * set of providers in a new factory, and newActivityApiDomainMapper bypasses providers for callers
 * that already hold the ten mappers.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.activity.DialoguePracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.GrammarFormPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.GrammarMeaningPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.GrammarPracticePracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.InteractivePracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.PlacementTestPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.ReadingPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.ReviewPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.ReviewVocabularyPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.VocabularyPracticeApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityApiDomainMapper_Factory implements Factory<ActivityApiDomainMapper> {
  /**
   * The ten provider fields mirror the mapper's constructor parameters one for one; none is read
   * until get() runs, so a provider that cannot supply its mapper fails only at that point.
   */
  private final Provider<VocabularyPracticeApiDomainMapper> vocabularyMapperProvider;

  private final Provider<DialoguePracticeApiDomainMapper> dialogueMapperProvider;

  private final Provider<ReviewPracticeApiDomainMapper> reviewMapperProvider;

  private final Provider<PlacementTestPracticeApiDomainMapper> placementTestMapperProvider;

  private final Provider<ReviewVocabularyPracticeApiDomainMapper> reviewVocabularyMapperProvider;

  private final Provider<GrammarMeaningPracticeApiDomainMapper> grammarMeaningMapperProvider;

  private final Provider<GrammarFormPracticeApiDomainMapper> grammarFormMapperProvider;

  private final Provider<GrammarPracticePracticeApiDomainMapper> grammarPracticeMapperProvider;

  private final Provider<ReadingPracticeApiDomainMapper> readingMapperProvider;

  private final Provider<InteractivePracticeApiDomainMapper> interactiveMapperProvider;

  /**
   * Providers are stored as given without null checks, so a null provider surfaces as a
   * NullPointerException on the first get(), not here.
   */
  public ActivityApiDomainMapper_Factory(
      Provider<VocabularyPracticeApiDomainMapper> vocabularyMapperProvider,
      Provider<DialoguePracticeApiDomainMapper> dialogueMapperProvider,
      Provider<ReviewPracticeApiDomainMapper> reviewMapperProvider,
      Provider<PlacementTestPracticeApiDomainMapper> placementTestMapperProvider,
      Provider<ReviewVocabularyPracticeApiDomainMapper> reviewVocabularyMapperProvider,
      Provider<GrammarMeaningPracticeApiDomainMapper> grammarMeaningMapperProvider,
      Provider<GrammarFormPracticeApiDomainMapper> grammarFormMapperProvider,
      Provider<GrammarPracticePracticeApiDomainMapper> grammarPracticeMapperProvider,
      Provider<ReadingPracticeApiDomainMapper> readingMapperProvider,
      Provider<InteractivePracticeApiDomainMapper> interactiveMapperProvider) {
    // Only references are kept; no mapper is built while the factory is being constructed.
    this.vocabularyMapperProvider = vocabularyMapperProvider;
    this.dialogueMapperProvider = dialogueMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.placementTestMapperProvider = placementTestMapperProvider;
    this.reviewVocabularyMapperProvider = reviewVocabularyMapperProvider;
    this.grammarMeaningMapperProvider = grammarMeaningMapperProvider;
    this.grammarFormMapperProvider = grammarFormMapperProvider;
    this.grammarPracticeMapperProvider = grammarPracticeMapperProvider;
    this.readingMapperProvider = readingMapperProvider;
    this.interactiveMapperProvider = interactiveMapperProvider;
  }

  /**
   * Each call builds a new ActivityApiDomainMapper and nothing is cached in this factory, so
   * whether callers share one mapper depends on how often get() is called.
   */
  @Override
  public ActivityApiDomainMapper get() {
    return provideInstance(vocabularyMapperProvider, dialogueMapperProvider, reviewMapperProvider,
        placementTestMapperProvider, reviewVocabularyMapperProvider, grammarMeaningMapperProvider, grammarFormMapperProvider, grammarPracticeMapperProvider, readingMapperProvider, interactiveMapperProvider);
  }

  /**
   * Providers are read left to right in constructor order, vocabulary first and interactive last,
   * and each provider's get() runs exactly once per built mapper, so ten provider calls produce
   * one instance. If any provider throws, construction stops there and no mapper is returned.
   */
  public static ActivityApiDomainMapper provideInstance(
      Provider<VocabularyPracticeApiDomainMapper> vocabularyMapperProvider,
      Provider<DialoguePracticeApiDomainMapper> dialogueMapperProvider,
      Provider<ReviewPracticeApiDomainMapper> reviewMapperProvider,
      Provider<PlacementTestPracticeApiDomainMapper> placementTestMapperProvider,
      Provider<ReviewVocabularyPracticeApiDomainMapper> reviewVocabularyMapperProvider,
      Provider<GrammarMeaningPracticeApiDomainMapper> grammarMeaningMapperProvider,
      Provider<GrammarFormPracticeApiDomainMapper> grammarFormMapperProvider,
      Provider<GrammarPracticePracticeApiDomainMapper> grammarPracticeMapperProvider,
      Provider<ReadingPracticeApiDomainMapper> readingMapperProvider,
      Provider<InteractivePracticeApiDomainMapper> interactiveMapperProvider) {
    // The argument order must match ActivityApiDomainMapper's constructor; because all ten types
    // differ, a mismatch is a compile error rather than silent miswiring.
    return new ActivityApiDomainMapper(vocabularyMapperProvider.get(), dialogueMapperProvider.get(), reviewMapperProvider.get(),
        placementTestMapperProvider.get(), reviewVocabularyMapperProvider.get(), grammarMeaningMapperProvider.get(), grammarFormMapperProvider.get(), grammarPracticeMapperProvider.get(), readingMapperProvider.get(), interactiveMapperProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike CertificateGradeApiDomainMapper_Factory, which
   * has no dependencies and reuses its INSTANCE, because this factory holds its own providers.
   */
  public static ActivityApiDomainMapper_Factory create(
      Provider<VocabularyPracticeApiDomainMapper> vocabularyMapperProvider,
      Provider<DialoguePracticeApiDomainMapper> dialogueMapperProvider,
      Provider<ReviewPracticeApiDomainMapper> reviewMapperProvider,
      Provider<PlacementTestPracticeApiDomainMapper> placementTestMapperProvider,
      Provider<ReviewVocabularyPracticeApiDomainMapper> reviewVocabularyMapperProvider,
      Provider<GrammarMeaningPracticeApiDomainMapper> grammarMeaningMapperProvider,
      Provider<GrammarFormPracticeApiDomainMapper> grammarFormMapperProvider,
      Provider<GrammarPracticePracticeApiDomainMapper> grammarPracticeMapperProvider,
      Provider<ReadingPracticeApiDomainMapper> readingMapperProvider,
      Provider<InteractivePracticeApiDomainMapper> interactiveMapperProvider) {
    // The providers are passed through without being queried, so creating the factory builds no
    // mapper.
    return new ActivityApiDomainMapper_Factory(vocabularyMapperProvider, dialogueMapperProvider, reviewMapperProvider, placementTestMapperProvider, reviewVocabularyMapperProvider, grammarMeaningMapperProvider, grammarFormMapperProvider, grammarPracticeMapperProvider, readingMapperProvider, interactiveMapperProvider);
  }

  /**
   * Takes ready-made mappers and skips the providers entirely, so no lookup is deferred; the
   * parameter names follow the mapper's constructor, with the Activity infix, rather than this
   * factory's fields.
   */
  public static ActivityApiDomainMapper newActivityApiDomainMapper(
      VocabularyPracticeApiDomainMapper vocabularyActivityMapper,
      DialoguePracticeApiDomainMapper dialogueActivityMapper,
      ReviewPracticeApiDomainMapper reviewActivityMapper,
      PlacementTestPracticeApiDomainMapper placementTestActivityMapper,
      ReviewVocabularyPracticeApiDomainMapper reviewVocabularyActivityMapper,
      GrammarMeaningPracticeApiDomainMapper grammarMeaningActivityMapper,
      GrammarFormPracticeApiDomainMapper grammarFormActivityMapper,
      GrammarPracticePracticeApiDomainMapper grammarPracticeActivityMapper,
      ReadingPracticeApiDomainMapper readingActivityMapper,
      InteractivePracticeApiDomainMapper interactiveActivityMapper) {
    return new ActivityApiDomainMapper(vocabularyActivityMapper, dialogueActivityMapper, reviewActivityMapper, placementTestActivityMapper, reviewVocabularyActivityMapper, grammarMeaningActivityMapper, grammarFormActivityMapper, grammarPracticeActivityMapper, readingActivityMapper, interactiveActivityMapper);
  }
}
