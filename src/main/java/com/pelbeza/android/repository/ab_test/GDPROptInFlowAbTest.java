/*
 * Maps the code-block variant to the opt-in flow's placement: ORIGINAL means after the free trial,
 * any other variant means before it.
 */
package com.pelbeza.android.repository.ab_test;

public final class GDPROptInFlowAbTest
  extends CodeBlockAbTestExperiment
{
  private final String experimentTitle = "GDPR Opt In Flow";
  
  public GDPROptInFlowAbTest(AbTestExperiment abTestExperiment)
  {
    super(abTestExperiment);
  }
  
  @Override
  public String getExperimentName()
  {
    return experimentTitle;
  }
  
  public final boolean getShouldShowAfterFreeTrial()
  {
    return (getCodeBlockVariant() == CodeBlockVariant.ORIGINAL) ? true : false;
  }
  
  public final boolean getShouldShowBeforeFreeTrial()
  {
    // Always the negation of the other getter, so exactly one placement holds for any variant.
    return !getShouldShowAfterFreeTrial();
  }
}
