/*
 * Reads four integer settings for the rating prompt from an AbTestExperiment by string key,
 * passing 0 as the second argument to getInt each time.
 */
package com.pelbeza.android.repository.ab_test;

public final class RatingPromptDynamicVariablesProvider
{
  private final AbTestExperiment experiment;
  
  public RatingPromptDynamicVariablesProvider(AbTestExperiment experiment)
  {
    this.experiment = experiment;
  }
  
  public final int getDaysBeforeFirstTime()
  {
    return experiment.getInt("days_before_first_time", 0);
  }
  
  public final int getDaysToNextTime()
  {
    return experiment.getInt("days_to_next_time", 0);
  }
  
  public final int getMaxTimesShown()
  {
    return experiment.getInt("max_times_shown", 0);
  }
  
  /**
   * Uses the key "unit_completed_number", which differs from the method name.
   */
  public final int getMinUnitsCompleted()
  {
    return experiment.getInt("unit_completed_number", 0);
  }
}
