/*
 * Injects the purchase button's dependencies through Dagger, holding one Provider per dependency.
 * injectMembers asks each provider for an instance and stores it directly into the matching field
 * of the button, so those fields must be visible to this package and not final. The static inject
 * methods set a single field without an injector instance. create builds an injector from the
 * providers.
 */
package com.pelbeza.android.ui.common.view;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.data.purchase.google.GooglePlayClient;
import com.pelbeza.android.presentation.purchase.Purchase12MonthsPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Purchase12MonthsButton_MembersInjector implements MembersInjector<Purchase12MonthsButton> {
  /**
   * Providers are held, not instances, so each injectMembers call fetches values again. Whether
   * those are new objects or shared ones depends on the scope of the bindings behind them.
   */
  private final Provider<Purchase12MonthsPresenter> presenterProvider;

  private final Provider<ChurnDataSource> churnDataSourceProvider;

  private final Provider<DiscountAbTest> discountAbTestProvider;

  private final Provider<PriceHelper> priceHelperProvider;

  private final Provider<GooglePlayClient> googlePlayClientProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider;

  /**
   * Each argument maps to one field, in the same order as in create and injectMembers.
   */
  public Purchase12MonthsButton_MembersInjector(
      Provider<Purchase12MonthsPresenter> presenterProvider,
      Provider<ChurnDataSource> churnDataSourceProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<PriceHelper> priceHelperProvider,
      Provider<GooglePlayClient> googlePlayClientProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider) {

    this.presenterProvider = presenterProvider;
    this.churnDataSourceProvider = churnDataSourceProvider;
    this.discountAbTestProvider = discountAbTestProvider;
    this.priceHelperProvider = priceHelperProvider;
    this.googlePlayClientProvider = googlePlayClientProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.freeTrialAbTestProvider = freeTrialAbTestProvider;
  }

  public static MembersInjector<Purchase12MonthsButton> create(
      Provider<Purchase12MonthsPresenter> presenterProvider,
      Provider<ChurnDataSource> churnDataSourceProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<PriceHelper> priceHelperProvider,
      Provider<GooglePlayClient> googlePlayClientProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider) {
    // Same as calling the constructor, but returned as the MembersInjector interface.
    return new Purchase12MonthsButton_MembersInjector(presenterProvider, churnDataSourceProvider, discountAbTestProvider, priceHelperProvider, googlePlayClientProvider, appSeeScreenRecorderProvider, analyticsSenderProvider, freeTrialAbTestProvider);
  }

  @Override
  public void injectMembers(Purchase12MonthsButton instance) {
    // Every provider is queried on every call, even for fields already set, so a repeat injection
    // replaces earlier values. A provider that throws stops injection midway and leaves the later
    // fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectChurnDataSource(instance, churnDataSourceProvider.get());
    injectDiscountAbTest(instance, discountAbTestProvider.get());
    injectPriceHelper(instance, priceHelperProvider.get());
    injectGooglePlayClient(instance, googlePlayClientProvider.get());
    injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectFreeTrialAbTest(instance, freeTrialAbTestProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field.
   */
  public static void injectPresenter(Purchase12MonthsButton instance,
      Purchase12MonthsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChurnDataSource(Purchase12MonthsButton instance,
      ChurnDataSource churnDataSource) {
    instance.churnDataSource = churnDataSource;
  }

  public static void injectDiscountAbTest(Purchase12MonthsButton instance,
      DiscountAbTest discountAbTest) {
    instance.discountAbTest = discountAbTest;
  }

  public static void injectPriceHelper(Purchase12MonthsButton instance, PriceHelper priceHelper) {
    instance.priceHelper = priceHelper;
  }

  public static void injectGooglePlayClient(Purchase12MonthsButton instance,
      GooglePlayClient googlePlayClient) {
    instance.googlePlayClient = googlePlayClient;
  }

  public static void injectAppSeeScreenRecorder(Purchase12MonthsButton instance,
      AppSeeScreenRecorder appSeeScreenRecorder) {
    instance.appSeeScreenRecorder = appSeeScreenRecorder;
  }

  public static void injectAnalyticsSender(Purchase12MonthsButton instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectFreeTrialAbTest(Purchase12MonthsButton instance,
      FreeTrialFirstUserExperienceAbTest freeTrialAbTest) {
    instance.freeTrialAbTest = freeTrialAbTest;
  }
}
