/*
 * Turns the experiment into an on/off flag for the study plan interstitial: enabled for any
 * variant other than ORIGINAL, disabled for ORIGINAL.
 */
package com.pelbeza.android.repository.ab_test;

public final class StudyPlanInterstitialAbTest
  extends CodeBlockAbTestExperiment
{
  private final String experimentTitle;
  
  public StudyPlanInterstitialAbTest(AbTestExperiment abTestExperiment)
  {
    super(abTestExperiment);
    experimentTitle = "Study Plan Interstitial on Premium";
  }
  
  @Override
  public String getExperimentName()
  {
    return experimentTitle;
  }
  
  public final boolean isEnabled()
  {
    return getCodeBlockVariant() != CodeBlockVariant.ORIGINAL;
  }
}
