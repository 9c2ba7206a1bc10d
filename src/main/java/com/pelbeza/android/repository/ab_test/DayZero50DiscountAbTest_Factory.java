/*
 * Dagger factory that builds DayZero50DiscountAbTest from five providers. The factory keeps the
 * providers, and get delegates to the static provideInstance. provideInstance calls get on each
 * provider in constructor order and passes the results to a new experiment object. create is the
 * static way to build the factory, and newDayZero50DiscountAbTest skips providers when the caller
 * already holds all five dependencies.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.feature_flag.DayZeroFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DayZero50DiscountAbTest_Factory
    implements Factory<DayZero50DiscountAbTest> {
  /**
   * The factory keeps providers rather than their values, so every get call resolves the
   * dependencies again.
   */
  private final Provider<AbTestExperiment> abTestExperiment;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

  private final Provider<Clock> clock;

  private final Provider<ApplicationDataSource> applicationDataSource;

  private final Provider<DayZeroFeatureFlag> dayZeroFeatureFlag;

  public DayZero50DiscountAbTest_Factory(Provider<AbTestExperiment> abTestExperiment,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
      Provider<Clock> clock, Provider<ApplicationDataSource> applicationDataSource,
      Provider<DayZeroFeatureFlag> dayZeroFeatureFlag) {
    this.abTestExperiment = abTestExperiment;
    this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    this.clock = clock;
    this.applicationDataSource = applicationDataSource;
    this.dayZeroFeatureFlag = dayZeroFeatureFlag;
  }

  @Override
  public DayZero50DiscountAbTest get() {
    // Arguments follow the constructor order. All five types differ, so swapping any two fails to
    // compile.
    return provideInstance(abTestExperiment, sessionPreferencesDataSource, clock, applicationDataSource, dayZeroFeatureFlag);
  }

  public static DayZero50DiscountAbTest provideInstance(
      Provider<AbTestExperiment> abTestExperiment,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<Clock> clock,
      Provider<ApplicationDataSource> applicationDataSource,
      Provider<DayZeroFeatureFlag> dayZeroFeatureFlag) {
    // Creates a new experiment object on each call; whether the dependencies are shared depends on
    // each provider.
    return new DayZero50DiscountAbTest(abTestExperiment.get(), sessionPreferencesDataSource.get(), clock.get(), applicationDataSource.get(), dayZeroFeatureFlag.get());
  }

  public static DayZero50DiscountAbTest_Factory create(
      Provider<AbTestExperiment> abTestExperiment,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<Clock> clock,
      Provider<ApplicationDataSource> applicationDataSource,
      Provider<DayZeroFeatureFlag> dayZeroFeatureFlag) {
    return new DayZero50DiscountAbTest_Factory(abTestExperiment, sessionPreferencesDataSource, clock, applicationDataSource, dayZeroFeatureFlag);
  }

  public static DayZero50DiscountAbTest newDayZero50DiscountAbTest(
      AbTestExperiment abTestExperiment,
      SessionPreferencesDataSource sessionPreferencesDataSource, Clock clock,
      ApplicationDataSource applicationDataSource, DayZeroFeatureFlag dayZeroFeatureFlag) {
    // Bypasses the providers entirely, for callers that already have the objects.
    return new DayZero50DiscountAbTest(abTestExperiment, sessionPreferencesDataSource, clock, applicationDataSource, dayZeroFeatureFlag);
  }
}
