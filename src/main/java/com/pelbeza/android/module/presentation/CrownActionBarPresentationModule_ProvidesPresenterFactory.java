/*
 * Supplies CrownActionBarActivityPresenter instances to Dagger by resolving a subscription, a
 * LoadLoggedUserUseCase and session preferences from their providers and passing them to the
 * module's providesPresenter method. get forwards the stored module and providers to
 * provideInstance, which resolves them in that order. proxyProvidesPresenter performs the module
 * call behind a null check. create returns a new factory holding the same four values, and the
 * constructor only stores them.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CrownActionBarPresentationModule_ProvidesPresenterFactory implements Factory<CrownActionBarActivityPresenter> {
  private final CrownActionBarPresentationModule module;

  private final Provider<PelbezaCompositeSubscription> subscriptionProvider;

  private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public CrownActionBarPresentationModule_ProvidesPresenterFactory(CrownActionBarPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.module = module;
    this.subscriptionProvider = subscriptionProvider;
    this.loadLoggedUserUseCaseProvider = loadLoggedUserUseCaseProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  /**
   * No presenter is kept between calls; each get resolves the three providers again and calls the
   * module.
   */
  @Override public CrownActionBarActivityPresenter get() {
    return provideInstance(module, subscriptionProvider, loadLoggedUserUseCaseProvider, sessionPreferencesDataSourceProvider);
  }

  public static CrownActionBarActivityPresenter provideInstance(CrownActionBarPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {

    // Arguments are evaluated left to right, so the subscription is resolved first. If any
    // provider throws, the later ones are not resolved and the module is not called.
    return proxyProvidesPresenter(module, subscriptionProvider.get(), loadLoggedUserUseCaseProvider.get(), sessionPreferencesDataSourceProvider.get());
  }

  public static CrownActionBarPresentationModule_ProvidesPresenterFactory create(CrownActionBarPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new CrownActionBarPresentationModule_ProvidesPresenterFactory(module, subscriptionProvider, loadLoggedUserUseCaseProvider, sessionPreferencesDataSourceProvider);
  }

  public static CrownActionBarActivityPresenter proxyProvidesPresenter(CrownActionBarPresentationModule instance, PelbezaCompositeSubscription pelbezaCompositeSubscription, LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
    // A null from providesPresenter raises a NullPointerException with this message instead of
    // being passed on to the caller.
    return Preconditions.checkNotNull(instance.providesPresenter(pelbezaCompositeSubscription, loadLoggedUserUseCase, sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
