/*
 * Exposes the "Unit Detail layout" experiment as one switch: any variant other than ORIGINAL turns
 * on the tablet layout for phones.
 */
package com.pelbeza.android.repository.ab_test;

public final class NewNavigationLayoutExperiment
  extends CodeBlockAbTestExperiment
{
  private final String experimentTitle = "Unit Detail layout";
  
  public NewNavigationLayoutExperiment(AbTestExperiment abTestExperiment)
  {
    super(abTestExperiment);
  }
  
  @Override
  public String getExperimentName()
  {
    return experimentTitle;
  }
  
  public final boolean shouldShowTabletLayoutOnPhone()
  {
    return getCodeBlockVariant() != CodeBlockVariant.ORIGINAL;
  }
}
