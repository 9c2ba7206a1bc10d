/*
 * Dagger members injector for FlagAbuseDialog. It holds one provider per injected dependency.
 * injectMembers fills the three fields inherited from the base dialog fragment through
 * BaseDialogFragment_MembersInjector, then the dialog's own use case field, calling each
 * provider's get() once per injection.
 */
package com.pelbeza.android.ui.common.dialog;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.domain.help_others.SendFlaggedAbuseUseCase;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FlagAbuseDialog_MembersInjector
        implements MembersInjector<FlagAbuseDialog> {
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<DiscountAbTest> discountAbTestProvider;

  private final Provider<SendFlaggedAbuseUseCase> sendFlaggedAbuseUseCaseProvider;

  public FlagAbuseDialog_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<SendFlaggedAbuseUseCase> sendFlaggedAbuseUseCaseProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.discountAbTestProvider = discountAbTestProvider;
    this.sendFlaggedAbuseUseCaseProvider = sendFlaggedAbuseUseCaseProvider;
  }

  /**
   * Static factory that matches the constructor argument for argument, so the provider order must
   * stay the same in both.
   */
  public static MembersInjector<FlagAbuseDialog> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<SendFlaggedAbuseUseCase> sendFlaggedAbuseUseCaseProvider) {
    return new FlagAbuseDialog_MembersInjector(
        analyticsSenderProvider,
        appSeeScreenRecorderProvider,
        discountAbTestProvider,
        sendFlaggedAbuseUseCaseProvider);
  }

  @Override
  public void injectMembers(FlagAbuseDialog instance) {
    // Base class fields are injected before the subclass field.
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(
        instance, analyticsSenderProvider.get());
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(
        instance, appSeeScreenRecorderProvider.get());
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(
        instance, discountAbTestProvider.get());
    injectMSendFlaggedAbuseUseCase(instance, sendFlaggedAbuseUseCaseProvider.get());
  }

  public static void injectMSendFlaggedAbuseUseCase(
      FlagAbuseDialog instance, SendFlaggedAbuseUseCase sendFlaggedAbuseUseCase) {
    // Writes the package-private field directly, so that field must not become private.
    instance.sendFlaggedAbuseUseCase = sendFlaggedAbuseUseCase;
  }
}
