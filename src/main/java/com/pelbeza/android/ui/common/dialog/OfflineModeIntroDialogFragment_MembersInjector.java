/*
 * Dagger members injector that fills an OfflineModeIntroDialogFragment's fields from four
 * providers. The three fields declared on BaseDialogFragment, for the analytics sender, the screen
 * recorder and the discount A/B test, are set through BaseDialogFragment_MembersInjector. The
 * session-preferences data source is assigned here directly, which is why that field is
 * package-private in the fragment. Each provider's get() is called once per injectMembers call, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.pelbeza.android.ui.common.dialog;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfflineModeIntroDialogFragment_MembersInjector
    implements MembersInjector<OfflineModeIntroDialogFragment> {
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<DiscountAbTest> discountAbTestProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public OfflineModeIntroDialogFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.discountAbTestProvider = discountAbTestProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  /**
   * Static factory that returns a new injector over the same four providers.
   */
  public static MembersInjector<OfflineModeIntroDialogFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new OfflineModeIntroDialogFragment_MembersInjector(
        analyticsSenderProvider,
        appSeeScreenRecorderProvider,
        discountAbTestProvider,
        sessionPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(OfflineModeIntroDialogFragment instance) {
    // The base-class fields are set first, through the base injector's static helpers, and then
    // the subclass's own field.
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(instance, discountAbTestProvider.get());
    injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is assigned as given,
   * with no null check.
   */
  public static void injectMSessionPreferencesDataSource(
      OfflineModeIntroDialogFragment instance,
      SessionPreferencesDataSource mSessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = mSessionPreferencesDataSource;
  }
}
