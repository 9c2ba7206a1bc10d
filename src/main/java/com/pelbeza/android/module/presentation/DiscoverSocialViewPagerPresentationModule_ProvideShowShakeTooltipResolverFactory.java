/*
 * Supplies ShowShakeTooltipResolver instances to Dagger by resolving session preferences from its
 * provider and passing them to the module's provideShowShakeTooltipResolver method. get goes
 * through provideInstance to proxyProvideShowShakeTooltipResolver, which calls the module and
 * rejects a null result. create builds the factory from the module and the provider, and the
 * constructor only stores them.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.help_others.summary.ShowShakeTooltipResolver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiscoverSocialViewPagerPresentationModule_ProvideShowShakeTooltipResolverFactory implements Factory<ShowShakeTooltipResolver> {
  private final DiscoverSocialViewPagerPresentationModule module;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public DiscoverSocialViewPagerPresentationModule_ProvideShowShakeTooltipResolverFactory(DiscoverSocialViewPagerPresentationModule module,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.module = module;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  /**
   * Each call resolves the provider again and asks the module for a new resolver. The module
   * method ignores the views stored in the module, so this factory works without them.
   */
  @Override public ShowShakeTooltipResolver get() {
    return provideInstance(module, sessionPreferencesDataSourceProvider);
  }

  public static ShowShakeTooltipResolver provideInstance(DiscoverSocialViewPagerPresentationModule module,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {

    return proxyProvideShowShakeTooltipResolver(module, sessionPreferencesDataSourceProvider.get());
  }

  public static DiscoverSocialViewPagerPresentationModule_ProvideShowShakeTooltipResolverFactory create(DiscoverSocialViewPagerPresentationModule module,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new DiscoverSocialViewPagerPresentationModule_ProvideShowShakeTooltipResolverFactory(module, sessionPreferencesDataSourceProvider);
  }

  public static ShowShakeTooltipResolver proxyProvideShowShakeTooltipResolver(DiscoverSocialViewPagerPresentationModule instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
    // A null from provideShowShakeTooltipResolver becomes a NullPointerException with this
    // message, rather than a null resolver reaching the caller.
    return Preconditions.checkNotNull(instance.provideShowShakeTooltipResolver(sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
