/*
 * Lets dependency injection obtain LeadPricesAbtest objects, each wrapping an AbTestExperiment
 * taken from the stored provider.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LeadPricesAbtest_Factory
  implements Factory<LeadPricesAbtest>
{
  private final Provider<AbTestExperiment> experimentProvider;
  
  public LeadPricesAbtest_Factory(Provider<AbTestExperiment> experimentProvider)
  {
    this.experimentProvider = experimentProvider;
  }
  
  public static LeadPricesAbtest_Factory create(Provider<AbTestExperiment> experimentProvider)
  {
    return new LeadPricesAbtest_Factory(experimentProvider);
  }
  
  public static LeadPricesAbtest newLeadPricesAbtest(AbTestExperiment experiment)
  {
    return new LeadPricesAbtest(experiment);
  }
  
  /**
   * Calls experimentProvider.get() once and hands the result to the constructor; the provider
   * decides whether that experiment is shared.
   */
  public static LeadPricesAbtest provideInstance(Provider<AbTestExperiment> experimentProvider)
  {
    return new LeadPricesAbtest(experimentProvider.get());
  }
  
  /**
   * No caching here: each call builds a fresh object.
   */
  @Override
  public LeadPricesAbtest get()
  {
    return provideInstance(experimentProvider);
  }
}
