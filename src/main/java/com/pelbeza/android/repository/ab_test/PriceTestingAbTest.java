/*
 * Translates the experiment's code-block variant into the matching SubscriptionVariant, with the
 * experiment name fixed as "Android Price Testing".
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.common.purchase.model.SubscriptionVariant;

import kotlin.NoWhenBranchMatchedException;

public final class PriceTestingAbTest
  extends CodeBlockAbTestExperiment
{
  public PriceTestingAbTest(AbTestExperiment abTestExperiment)
  {
    super(abTestExperiment);
  }
  
  @Override
  public String getExperimentName()
  {
    return "Android Price Testing";
  }
  
  /**
   * Maps each variant to the SubscriptionVariant constant of the same name; a variant outside
   * ORIGINAL, VARIANT1 and VARIANT2 throws NoWhenBranchMatchedException.
   */
  public final SubscriptionVariant getVariant()
  {
    switch (getCodeBlockVariant())
    {
    case ORIGINAL: 
      return SubscriptionVariant.ORIGINAL;
    case VARIANT1: 
      return SubscriptionVariant.VARIANT1;
    case VARIANT2: 
      return SubscriptionVariant.VARIANT2;
    default: 
      throw new NoWhenBranchMatchedException();
    }
  }
}
