/*
 * Presents lead prices per month, week or day depending on the experiment variant.
 * resolvePayPeriod maps the variant to a PayPeriod, and the other methods branch on that period to
 * scale an amount, test for monthly display, or pick one of three caller-supplied ints.
 */
package com.pelbeza.android.repository.ab_test;

import kotlin.NoWhenBranchMatchedException;

public final class LeadPricesAbtest
  extends CodeBlockAbTestExperiment
{
  public static final Companion Companion = new Companion();
  
  public LeadPricesAbtest(AbTestExperiment abTestExperiment)
  {
    super(abTestExperiment);
  }
  
  /**
   * VARIANT1 gives WEEKLY, VARIANT2 gives DAILY and ORIGINAL gives MONTHLY; any other variant
   * throws NoWhenBranchMatchedException.
   */
  private final LeadPricesAbtest.PayPeriod resolvePayPeriod()
  {
    switch (getCodeBlockVariant())
    {
    case VARIANT1: 
      return LeadPricesAbtest.PayPeriod.WEEKLY;
    case VARIANT2: 
      return LeadPricesAbtest.PayPeriod.DAILY;
    case ORIGINAL: 
      return LeadPricesAbtest.PayPeriod.MONTHLY;
    default: 
      throw new NoWhenBranchMatchedException();
    }
  }
  
  /**
   * Treats the input as a monthly amount: 43.0 becomes roughly 10.0 per week (divisor 4.3), 90.0
   * becomes 3.0 per day, and MONTHLY returns it unchanged.
   */
  public final double divideMoneyByPeriod(double money)
  {
    switch (resolvePayPeriod())
    {
    case WEEKLY: 
      money /= 4.3F;
      break;
    case DAILY: 
      money /= 30.0D;
      break;
    case MONTHLY: 
      break;
    default: 
      throw new NoWhenBranchMatchedException();
    }
    return money;
  }
  
  @Override
  public String getExperimentName()
  {
    return "lead prices as daily weekly monthly";
  }
  
  public final boolean isShowingMontlyPrices()
  {
    return resolvePayPeriod() == LeadPricesAbtest.PayPeriod.MONTHLY;
  }
  
  /**
   * Returns one of its three arguments according to the period, so VARIANT2 yields dailyString.
   */
  public final int resolveCurrentPeriodString(int dailyString, int weeklyString, int monthlyString)
  {
    switch (resolvePayPeriod())
    {
    case WEEKLY: 
      return weeklyString;
    case DAILY: 
      return dailyString;
    case MONTHLY: 
      return monthlyString;
    default: 
      throw new NoWhenBranchMatchedException();
    }
  }
  
  public static final class Companion
  {
    private Companion() {}
  }
  
  public static enum PayPeriod {
    MONTHLY,  WEEKLY,  DAILY;
    
    private PayPeriod() {}
  }
}
