/*
 * Supplies DiscoverSocialPresenter instances to Dagger by resolving a subscription, a
 * LoadSocialIncrementalSummaryUseCase and session preferences from their providers. It hands them
 * to the module's provideDiscoverSocialViewPagerPresenter method. get passes the stored module and
 * providers to provideInstance, which resolves them, and
 * proxyProvideDiscoverSocialViewPagerPresenter calls the module and rejects a null result. create
 * builds the factory from the same four values, and the constructor only stores them.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.presentation.help_others.summary.DiscoverSocialPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiscoverSocialViewPagerPresentationModule_ProvideDiscoverSocialViewPagerPresenterFactory implements Factory<DiscoverSocialPresenter> {
  private final DiscoverSocialViewPagerPresentationModule module;

  private final Provider<PelbezaCompositeSubscription> subscriptionProvider;

  /**
   * Its value arrives in the module as the parameter named useCase and reaches the presenter after
   * both stored views.
   */
  private final Provider<LoadSocialIncrementalSummaryUseCase> loadSocialIncrementalSummaryUseCaseProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public DiscoverSocialViewPagerPresentationModule_ProvideDiscoverSocialViewPagerPresenterFactory(DiscoverSocialViewPagerPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadSocialIncrementalSummaryUseCase> loadSocialIncrementalSummaryUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.module = module;
    this.subscriptionProvider = subscriptionProvider;
    this.loadSocialIncrementalSummaryUseCaseProvider = loadSocialIncrementalSummaryUseCaseProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  /**
   * Nothing is cached here; each call resolves all three providers and builds a new presenter
   * through the module.
   */
  @Override public DiscoverSocialPresenter get() {
    return provideInstance(module, subscriptionProvider, loadSocialIncrementalSummaryUseCaseProvider, sessionPreferencesDataSourceProvider);
  }

  public static DiscoverSocialPresenter provideInstance(DiscoverSocialViewPagerPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadSocialIncrementalSummaryUseCase> loadSocialIncrementalSummaryUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {

    // Arguments are resolved left to right, subscription first. A provider that throws stops the
    // rest, and the module is never called.
    return proxyProvideDiscoverSocialViewPagerPresenter(module, subscriptionProvider.get(), loadSocialIncrementalSummaryUseCaseProvider.get(), sessionPreferencesDataSourceProvider.get());
  }

  public static DiscoverSocialViewPagerPresentationModule_ProvideDiscoverSocialViewPagerPresenterFactory create(DiscoverSocialViewPagerPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadSocialIncrementalSummaryUseCase> loadSocialIncrementalSummaryUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new DiscoverSocialViewPagerPresentationModule_ProvideDiscoverSocialViewPagerPresenterFactory(module, subscriptionProvider, loadSocialIncrementalSummaryUseCaseProvider, sessionPreferencesDataSourceProvider);
  }

  public static DiscoverSocialPresenter proxyProvideDiscoverSocialViewPagerPresenter(DiscoverSocialViewPagerPresentationModule instance, PelbezaCompositeSubscription subscription, LoadSocialIncrementalSummaryUseCase useCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
    // A null from the module raises a NullPointerException with this message here, so the graph
    // never hands out a null DiscoverSocialPresenter.
    return Preconditions.checkNotNull(instance.provideDiscoverSocialViewPagerPresenter(subscription, useCase, sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
