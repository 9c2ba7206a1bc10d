/*
 * Supplies DeepLinkPresenter instances to Dagger by resolving a subscription, a
 * LoadLoggedUserUseCase and a SendNotificationStatusUseCase from their providers and calling the
 * module's providesPresenter with them. get routes through provideInstance, which resolves the
 * providers, to proxyProvidesPresenter, which makes the module call and refuses a null result.
 * create builds the factory from the module and the three providers, and the constructor only
 * stores them.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.deep_link.DeepLinkPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeepLinkPresentationModule_ProvidesPresenterFactory implements Factory<DeepLinkPresenter> {
  private final DeepLinkPresentationModule module;

  private final Provider<PelbezaCompositeSubscription> subscriptionProvider;

  private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;

  private final Provider<SendNotificationStatusUseCase> sendNotificationStatusUseCaseProvider;

  public DeepLinkPresentationModule_ProvidesPresenterFactory(DeepLinkPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<SendNotificationStatusUseCase> sendNotificationStatusUseCaseProvider) {
    this.module = module;
    this.subscriptionProvider = subscriptionProvider;
    this.loadLoggedUserUseCaseProvider = loadLoggedUserUseCaseProvider;
    this.sendNotificationStatusUseCaseProvider = sendNotificationStatusUseCaseProvider;
  }

  /**
   * Every call asks each provider again and creates a presenter through the module; this factory
   * keeps no instance between calls.
   */
  @Override public DeepLinkPresenter get() {
    return provideInstance(module, subscriptionProvider, loadLoggedUserUseCaseProvider, sendNotificationStatusUseCaseProvider);
  }

  public static DeepLinkPresenter provideInstance(DeepLinkPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<SendNotificationStatusUseCase> sendNotificationStatusUseCaseProvider) {

    // Providers are resolved in the order subscription, logged-user use case, notification use
    // case, matching providesPresenter's parameters; the module reorders them for the presenter. A
    // throwing provider stops the remaining ones from being resolved.
    return proxyProvidesPresenter(module, subscriptionProvider.get(), loadLoggedUserUseCaseProvider.get(), sendNotificationStatusUseCaseProvider.get());
  }

  public static DeepLinkPresentationModule_ProvidesPresenterFactory create(DeepLinkPresentationModule module,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<SendNotificationStatusUseCase> sendNotificationStatusUseCaseProvider) {
    return new DeepLinkPresentationModule_ProvidesPresenterFactory(module, subscriptionProvider, loadLoggedUserUseCaseProvider, sendNotificationStatusUseCaseProvider);
  }

  public static DeepLinkPresenter proxyProvidesPresenter(DeepLinkPresentationModule instance, PelbezaCompositeSubscription subscription, LoadLoggedUserUseCase loadLoggedUserUseCase, SendNotificationStatusUseCase sendNotificationStatusUseCase) {
    // A null from providesPresenter becomes a NullPointerException with this message, so callers
    // never receive a null DeepLinkPresenter.
    return Preconditions.checkNotNull(instance.providesPresenter(subscription, loadLoggedUserUseCase, sendNotificationStatusUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
