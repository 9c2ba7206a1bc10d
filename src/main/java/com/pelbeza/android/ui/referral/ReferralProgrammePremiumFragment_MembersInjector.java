/*
 * Dagger member injector for ReferralProgrammePremiumFragment. injectMembers takes one value from
 * each of four providers and passes the image loader and analytics sender to
 * BaseReferralProgrammeFragment_MembersInjector for the base-class fields. It writes the clock and
 * the user-update use case directly into this fragment's package-private fields.
 */
package com.pelbeza.android.ui.referral;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.time.Clock;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferralProgrammePremiumFragment_MembersInjector implements MembersInjector<ReferralProgrammePremiumFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UpdateLoggedUserUseCase> updateLoggedUserUseCaseProvider;

  public ReferralProgrammePremiumFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<UpdateLoggedUserUseCase> updateLoggedUserUseCaseProvider) {
    // Providers are kept as given; nothing is resolved until injectMembers runs.
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.updateLoggedUserUseCaseProvider = updateLoggedUserUseCaseProvider;
  }

  public static MembersInjector<ReferralProgrammePremiumFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<UpdateLoggedUserUseCase> updateLoggedUserUseCaseProvider) {
    return new ReferralProgrammePremiumFragment_MembersInjector(imageLoaderProvider, analyticsSenderProvider, clockProvider, updateLoggedUserUseCaseProvider);
  }

  /**
   * Base-class fields are set before the subclass ones. Each get happens once per call, so whether
   * instances are shared depends on the providers' scopes.
   */
  @Override
  public void injectMembers(ReferralProgrammePremiumFragment instance) {
    BaseReferralProgrammeFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    BaseReferralProgrammeFragment_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    injectMClock(instance, clockProvider.get());
    injectMUpdateLoggedUserUseCase(instance, updateLoggedUserUseCaseProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns the clock field even
   * though the parameter is named mClock.
   */
  public static void injectMClock(ReferralProgrammePremiumFragment instance, Clock mClock) {
    instance.clock = mClock;
  }

  /**
   * Same pattern for the use case that onGetStartedClicked executes.
   */
  public static void injectMUpdateLoggedUserUseCase(
      ReferralProgrammePremiumFragment instance,
      UpdateLoggedUserUseCase mUpdateLoggedUserUseCase) {
    instance.updateLoggedUserUseCase = mUpdateLoggedUserUseCase;
  }
}
