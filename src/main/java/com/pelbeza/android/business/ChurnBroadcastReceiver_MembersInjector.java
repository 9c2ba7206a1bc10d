package com.pelbeza.android.business;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns fields directly, so ChurnBroadcastReceiver must expose both fields as non-private within
 * this package.
 */
public final class ChurnBroadcastReceiver_MembersInjector implements MembersInjector<ChurnBroadcastReceiver> {
  private final Provider<ChurnDataSource> churnDataSourceProvider;
  private final Provider<AnalyticsSender> analyticsSenderProvider;
  public ChurnBroadcastReceiver_MembersInjector(Provider<ChurnDataSource> churnDataSourceProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    this.churnDataSourceProvider = churnDataSourceProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }
  public static MembersInjector<ChurnBroadcastReceiver> create(
    Provider<ChurnDataSource> churnDataSourceProvider,
    Provider<AnalyticsSender> analyticsSenderProvider) {
      return new ChurnBroadcastReceiver_MembersInjector(
        churnDataSourceProvider,
        analyticsSenderProvider
    );
  }

  /**
   * Calls get() on each provider for every injection, data source first, then analytics sender.
   */
  @Override
  public void injectMembers(ChurnBroadcastReceiver instance) {
    injectChurnDataSource(instance, churnDataSourceProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }
  public static void injectChurnDataSource(ChurnBroadcastReceiver instance,
      ChurnDataSource churnDataSource) {
    instance.churnDataSource = churnDataSource;
  }
  public static void injectAnalyticsSender(ChurnBroadcastReceiver instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
