/*
 * Builds NewNavigationLayoutExperiment objects for dependency injection from a provider of
 * AbTestExperiment.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NewNavigationLayoutExperiment_Factory
  implements Factory<NewNavigationLayoutExperiment>
{
  /**
   * The provider is kept instead of a resolved experiment, so it is consulted again on every
   * get().
   */
  private final Provider<AbTestExperiment> experimentProvider;
  
  public NewNavigationLayoutExperiment_Factory(Provider<AbTestExperiment> experimentProvider)
  {
    this.experimentProvider = experimentProvider;
  }
  
  /**
   * Static entry point that wraps a provider in a new factory.
   */
  public static NewNavigationLayoutExperiment_Factory create(Provider<AbTestExperiment> experimentProvider)
  {
    return new NewNavigationLayoutExperiment_Factory(experimentProvider);
  }
  
  /**
   * Constructs from a given experiment when no provider is involved.
   */
  public static NewNavigationLayoutExperiment newNewNavigationLayoutExperiment(AbTestExperiment experiment)
  {
    return new NewNavigationLayoutExperiment(experiment);
  }
  
  public static NewNavigationLayoutExperiment provideInstance(Provider<AbTestExperiment> experimentProvider)
  {
    return new NewNavigationLayoutExperiment(experimentProvider.get());
  }
  
  @Override
  public NewNavigationLayoutExperiment get()
  {
    return provideInstance(experimentProvider);
  }
}
