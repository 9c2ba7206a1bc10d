/*
 * Dagger members injector that fills four fields of a ChurnBroadcastReceiver from providers
 * supplied at construction. create builds it. injectMembers draws one value from each provider and
 * passes it to the matching static setter, which writes the field directly. The static setters can
 * also be called on their own to set a single field.
 */
package com.pelbeza.android.business;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

import unnamed.FetchPromotionUseCase;
import unnamed.PromotionHolder;

/**
 * Assigns fields directly, so ChurnBroadcastReceiver must expose its four fields as non-private
 * within this package.
 */
public final class ChurnBroadcastReceiver_MembersInjector implements MembersInjector<ChurnBroadcastReceiver> {
  /**
   * Providers are kept unresolved until injection, so whether each call yields a new or a shared
   * object depends on how each provider is bound.
   */
  private final Provider<ChurnDataSource> churnDataSourceProvider;
  private final Provider<AnalyticsSender> analyticsSenderProvider;
  private final Provider<FetchPromotionUseCase> fetchPromotionUseCaseProvider;
  private final Provider<PromotionHolder> promotionHolderProvider;
  /**
   * No provider is null-checked here. A null provider only fails later, inside injectMembers.
   */
  public ChurnBroadcastReceiver_MembersInjector(Provider<ChurnDataSource> churnDataSourceProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<FetchPromotionUseCase> fetchPromotionUseCaseProvider,
      Provider<PromotionHolder> promotionHolderProvider) {
    this.churnDataSourceProvider = churnDataSourceProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.fetchPromotionUseCaseProvider = fetchPromotionUseCaseProvider;
    this.promotionHolderProvider = promotionHolderProvider;
  }
  /**
   * Same effect as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ChurnBroadcastReceiver> create(
    Provider<ChurnDataSource> churnDataSourceProvider,
    Provider<AnalyticsSender> analyticsSenderProvider,
    Provider<FetchPromotionUseCase> fetchPromotionUseCaseProvider,
    Provider<PromotionHolder> promotionHolderProvider) {
      return new ChurnBroadcastReceiver_MembersInjector(
        churnDataSourceProvider,
        analyticsSenderProvider,
        fetchPromotionUseCaseProvider,
        promotionHolderProvider
    );
  }

  /**
   * Calls get() on each provider for every injection, in the order of the constructor.
   */
  @Override
  public void injectMembers(ChurnBroadcastReceiver instance) {
    // If a get() call throws, the fields set before it remain assigned and the later fields are
    // left untouched.
    injectChurnDataSource(instance, churnDataSourceProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectFetchPromotionUseCase(instance, fetchPromotionUseCaseProvider.get());
    injectPromotionHolder(instance, promotionHolderProvider.get());
  }
  public static void injectChurnDataSource(ChurnBroadcastReceiver instance,
      ChurnDataSource churnDataSource) {
    // No null check is made; whatever value is passed overwrites the field, including null.
    instance.churnDataSource = churnDataSource;
  }
  public static void injectAnalyticsSender(ChurnBroadcastReceiver instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
  public static void injectFetchPromotionUseCase(ChurnBroadcastReceiver instance,
      FetchPromotionUseCase fetchPromotionUseCase) {
    // Like the other setters, this can be called alone to replace a single dependency without
    // touching the other three fields.
    instance.fetchPromotionUseCase = fetchPromotionUseCase;
  }
  public static void injectPromotionHolder(ChurnBroadcastReceiver instance,
      PromotionHolder promotionHolder) {
    instance.promotionHolder = promotionHolder;
  }
}
