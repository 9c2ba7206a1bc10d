/*
 * Dagger factory for SubscriptionHolder, holding providers for the application data source and the
 * API service. Each get() call resolves both providers and constructs a new holder, which rebuilds
 * its fallback subscription list and reads the package suffix at that moment. The static create
 * and newSubscriptionHolder methods build the factory or the holder directly from the given
 * arguments.
 */
package com.pelbeza.android.data.purchase;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionHolder_Factory implements Factory<SubscriptionHolder> {
  private final Provider<ApplicationDataSource> appDataSourceProvider;

  private final Provider<PelbezaApiService> pelbezaApiServiceProvider;

  public SubscriptionHolder_Factory(Provider<ApplicationDataSource> appDataSourceProvider,
      Provider<PelbezaApiService> pelbezaApiServiceProvider) {
    this.appDataSourceProvider = appDataSourceProvider;
    this.pelbezaApiServiceProvider = pelbezaApiServiceProvider;
  }

  @Override
  public SubscriptionHolder get() {
    return provideInstance(appDataSourceProvider, pelbezaApiServiceProvider);
  }

  public static SubscriptionHolder provideInstance(
      Provider<ApplicationDataSource> appDataSourceProvider,
      Provider<PelbezaApiService> pelbezaApiServiceProvider) {
    // A null from either provider makes the holder constructor throw NullPointerException.
    return new SubscriptionHolder(appDataSourceProvider.get(), pelbezaApiServiceProvider.get());
  }

  public static SubscriptionHolder_Factory create(
      Provider<ApplicationDataSource> appDataSourceProvider,
      Provider<PelbezaApiService> pelbezaApiServiceProvider) {
    return new SubscriptionHolder_Factory(appDataSourceProvider, pelbezaApiServiceProvider);
  }

  public static SubscriptionHolder newSubscriptionHolder(ApplicationDataSource appDataSource,
      PelbezaApiService pelbezaApiService) {
    return new SubscriptionHolder(appDataSource, pelbezaApiService);
  }
}
