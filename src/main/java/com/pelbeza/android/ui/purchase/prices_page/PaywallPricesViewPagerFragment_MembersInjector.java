package com.pelbeza.android.ui.purchase.prices_page;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.data.purchase.google.GooglePlayClient;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.payment.PaymentResolver;
import com.pelbeza.android.presentation.purchase.PaywallPricesPresenter;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.purchase.mapper.GoogleSubscriptionUIDomainMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the prices page's dependencies, each from its provider.
 */
public final class PaywallPricesViewPagerFragment_MembersInjector implements MembersInjector<PaywallPricesViewPagerFragment> {
  private final Provider<GooglePlayClient> googleClientProvider;
  private final Provider<AnalyticsSender> analyticsSenderProvider;
  private final Provider<PaywallPricesPresenter> paywallPricesPresenterProvider;
  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
  private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
  private final Provider<GoogleSubscriptionUIDomainMapper> subscriptionUIDomainMapperProvider;
  private final Provider<PaymentResolver> paymentResolverProvider;
  private final Provider<ChurnDataSource> churnDataSourceProvider;

  public PaywallPricesViewPagerFragment_MembersInjector(Provider<GooglePlayClient> googleClientProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<PaywallPricesPresenter> paywallPricesPresenterProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<GoogleSubscriptionUIDomainMapper> subscriptionUIDomainMapperProvider, Provider<PaymentResolver> paymentResolverProvider, Provider<ChurnDataSource> churnDataSourceProvider) {
    this.googleClientProvider = googleClientProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.paywallPricesPresenterProvider = paywallPricesPresenterProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.idlingResourceHolderProvider = idlingResourceHolderProvider;
    this.subscriptionUIDomainMapperProvider = subscriptionUIDomainMapperProvider;
    this.paymentResolverProvider = paymentResolverProvider;
    this.churnDataSourceProvider = churnDataSourceProvider;
  }

  public static MembersInjector<PaywallPricesViewPagerFragment> create(Provider<GooglePlayClient> googleClientProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<PaywallPricesPresenter> paywallPricesPresenterProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<GoogleSubscriptionUIDomainMapper> subscriptionUIDomainMapperProvider, Provider<PaymentResolver> paymentResolverProvider, Provider<ChurnDataSource> churnDataSourceProvider) {
    return new PaywallPricesViewPagerFragment_MembersInjector(googleClientProvider, analyticsSenderProvider, paywallPricesPresenterProvider, appSeeScreenRecorderProvider, idlingResourceHolderProvider, subscriptionUIDomainMapperProvider, paymentResolverProvider, churnDataSourceProvider);
  }

  @Override
  public void injectMembers(PaywallPricesViewPagerFragment instance) {
    injectGoogleClient(instance, googleClientProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectPaywallPricesPresenter(instance, paywallPricesPresenterProvider.get());
    injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    injectIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
    injectSubscriptionUIDomainMapper(instance, subscriptionUIDomainMapperProvider.get());
    injectPaymentResolver(instance, paymentResolverProvider.get());
    injectChurnDataSource(instance, churnDataSourceProvider.get());
  }

  public static void injectGoogleClient(PaywallPricesViewPagerFragment instance, GooglePlayClient googleClient) {
    instance.googleClient = googleClient;
  }

  public static void injectAnalyticsSender(PaywallPricesViewPagerFragment instance, AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectPaywallPricesPresenter(PaywallPricesViewPagerFragment instance, PaywallPricesPresenter paywallPricesPresenter) {
    instance.paywallPricesPresenter = paywallPricesPresenter;
  }

  public static void injectAppSeeScreenRecorder(PaywallPricesViewPagerFragment instance, AppSeeScreenRecorder appSeeScreenRecorder) {
    instance.appSeeScreenRecorder = appSeeScreenRecorder;
  }

  public static void injectIdlingResourceHolder(PaywallPricesViewPagerFragment instance, IdlingResourceHolder idlingResourceHolder) {
    instance.idlingResourceHolder = idlingResourceHolder;
  }

  public static void injectSubscriptionUIDomainMapper(PaywallPricesViewPagerFragment instance, GoogleSubscriptionUIDomainMapper subscriptionUIDomainMapper) {
    instance.subscriptionUIDomainMapper = subscriptionUIDomainMapper;
  }

  public static void injectPaymentResolver(PaywallPricesViewPagerFragment instance, PaymentResolver paymentResolver) {
    instance.paymentResolver = paymentResolver;
  }

  public static void injectChurnDataSource(PaywallPricesViewPagerFragment instance, ChurnDataSource churnDataSource) {
    instance.churnDataSource = churnDataSource;
  }
}
