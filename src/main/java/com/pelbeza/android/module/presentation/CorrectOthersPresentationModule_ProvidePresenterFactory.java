/*
 * Supplies a CorrectOthersPresenter to Dagger by taking a composite subscription and a
 * SendCorrectionUseCase from their providers and handing them to the module's providePresenter
 * method. get passes the stored module and providers to provideInstance, which resolves the
 * subscription first and then the use case. proxyProvidePresenter then makes the module call and
 * rejects a null result. create builds the factory from the same three values, and the constructor
 * only stores them, so no provider is resolved before the first get.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendCorrectionUseCase;
import com.pelbeza.android.presentation.help_others.correct.CorrectOthersPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CorrectOthersPresentationModule_ProvidePresenterFactory implements Factory<CorrectOthersPresenter> {
  private final CorrectOthersPresentationModule module;

  private final Provider<PelbezaCompositeSubscription> subscriptionProvider;

  private final Provider<SendCorrectionUseCase> sendCorrectionUseCaseProvider;

  public CorrectOthersPresentationModule_ProvidePresenterFactory(CorrectOthersPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<SendCorrectionUseCase> sendCorrectionUseCaseProvider) {
    this.module = module;
    this.subscriptionProvider = subscriptionProvider;
    this.sendCorrectionUseCaseProvider = sendCorrectionUseCaseProvider;
  }

  /**
   * Nothing is cached here; every call resolves both providers again and asks the module for a
   * presenter.
   */
  @Override public CorrectOthersPresenter get() {
    return provideInstance(module, subscriptionProvider, sendCorrectionUseCaseProvider);
  }

  public static CorrectOthersPresenter provideInstance(CorrectOthersPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<SendCorrectionUseCase> sendCorrectionUseCaseProvider) {

    return proxyProvidePresenter(module, subscriptionProvider.get(), sendCorrectionUseCaseProvider.get());
  }

  public static CorrectOthersPresentationModule_ProvidePresenterFactory create(CorrectOthersPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<SendCorrectionUseCase> sendCorrectionUseCaseProvider) {
    return new CorrectOthersPresentationModule_ProvidePresenterFactory(module, subscriptionProvider, sendCorrectionUseCaseProvider);
  }

  public static CorrectOthersPresenter proxyProvidePresenter(CorrectOthersPresentationModule instance, PelbezaCompositeSubscription subscription, SendCorrectionUseCase sendCorrectionUseCase) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(subscription, sendCorrectionUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
