/*
 * Dagger factory that builds a new ZendeskFeedbackDataSource on each get(), taking the
 * ZendeskProvider from the injected provider at that moment.
 */
package com.pelbeza.android.api.feedback;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ZendeskFeedbackDataSource_Factory implements Factory<ZendeskFeedbackDataSource> {
  private final Provider<ZendeskProvider> zendeskProviderProvider;

  public ZendeskFeedbackDataSource_Factory(Provider<ZendeskProvider> zendeskProviderProvider) {
    this.zendeskProviderProvider = zendeskProviderProvider;
  }

  @Override
  public ZendeskFeedbackDataSource get() {
    return provideInstance(zendeskProviderProvider);
  }

  public static ZendeskFeedbackDataSource provideInstance(
      Provider<ZendeskProvider> zendeskProviderProvider) {
    return new ZendeskFeedbackDataSource(zendeskProviderProvider.get());
  }

  /**
   * Creates a new factory per call; the provider is not resolved until get().
   */
  public static ZendeskFeedbackDataSource_Factory create(
      Provider<ZendeskProvider> zendeskProviderProvider) {
    return new ZendeskFeedbackDataSource_Factory(zendeskProviderProvider);
  }

  /**
   * Direct construction for callers that already hold a ZendeskProvider, skipping the provider
   * lookup.
   */
  public static ZendeskFeedbackDataSource newZendeskFeedbackDataSource(
      ZendeskProvider zendeskProvider) {
    return new ZendeskFeedbackDataSource(zendeskProvider);
  }
}
