/*
 * Fills the injectable fields of a VocabTabFragment from eight Providers held since construction.
 * Each injectMembers call asks every provider once with get(), in a fixed order. Each value goes
 * to a static setter that writes the package-private field directly, which is why those fields on
 * the fragment are not private. The static setters can also set a single field on their own, and
 * create is a factory equivalent to the constructor. VocabTabFragment requests injection from
 * onAttach.
 */
package com.pelbeza.android.ui.vocabulary;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.vocab.VocabRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VocabTabFragment_MembersInjector implements MembersInjector<VocabTabFragment> {
  /**
   * The providers are read only in injectMembers. Whether get() returns a shared instance or a new
   * one depends on how each binding is scoped.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<ResourceDataSource> resourceDataSourceProvider;

  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<VocabularyFragmentPresenter> presenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VocabRepository> vocabRepositoryProvider;

  private final Provider<KAudioPlayer> audioPlayerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public VocabTabFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<VocabularyFragmentPresenter> presenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VocabRepository> vocabRepositoryProvider,
      Provider<KAudioPlayer> audioPlayerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.resourceDataSourceProvider = resourceDataSourceProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.presenterProvider = presenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vocabRepositoryProvider = vocabRepositoryProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<VocabTabFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<VocabularyFragmentPresenter> presenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VocabRepository> vocabRepositoryProvider,
      Provider<KAudioPlayer> audioPlayerProvider) {
    return new VocabTabFragment_MembersInjector(
        imageLoaderProvider,
        analyticsSenderProvider,
        resourceDataSourceProvider,
        interfaceLanguageProvider,
        presenterProvider,
        userRepositoryProvider,
        vocabRepositoryProvider,
        audioPlayerProvider);
  }

  @Override
  public void injectMembers(VocabTabFragment instance) {
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    injectMResourceDataSource(instance, resourceDataSourceProvider.get());
    injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    // Each injection fetches a presenter here, and that is the instance onDestroyView later calls
    // onDestroy on.
    injectMPresenter(instance, presenterProvider.get());
    injectMUserRepository(instance, userRepositoryProvider.get());
    injectMVocabRepository(instance, vocabRepositoryProvider.get());
    injectMAudioPlayer(instance, audioPlayerProvider.get());
  }

  /**
   * The setter name need not match the field: this one writes imageLoader, and the assignment
   * alone is what counts.
   */
  public static void injectMImageLoader(VocabTabFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMAnalyticsSender(
      VocabTabFragment instance, AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }

  public static void injectMResourceDataSource(
      VocabTabFragment instance, ResourceDataSource resourceDataSource) {
    instance.resourceDataSource = resourceDataSource;
  }

  public static void injectMInterfaceLanguage(
      VocabTabFragment instance, Language mInterfaceLanguage) {
    instance.mInterfaceLanguage = mInterfaceLanguage;
  }

  public static void injectMPresenter(
      VocabTabFragment instance, VocabularyFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMUserRepository(
      VocabTabFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMVocabRepository(
      VocabTabFragment instance, VocabRepository vocabRepository) {
    instance.vocabRepository = vocabRepository;
  }

  public static void injectMAudioPlayer(VocabTabFragment instance, KAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
