/*
 * Credit-card payment experiment whose two checks read the arm from the base class.
 */
package com.pelbeza.android.repository.ab_test;

public final class CreditCardAbTest extends CodeBlockAbTestExperiment {
    private final String experimentName = "Credit card payment";

    public CreditCardAbTest(AbTestExperiment abTestExperiment) {
        super(abTestExperiment);
    }

    @Override
    public String getExperimentName() {
        return experimentName;
    }

    /**
     * True only for ORIGINAL. With VARIANT1 both checks are false, and with VARIANT2 only
     * isShowingBottomSheet is true. Each call asks the experiment again.
     */
    public final boolean isRemovingCreditCard() {
        return this.getCodeBlockVariant() == CodeBlockVariant.ORIGINAL;
    }

    public final boolean isShowingBottomSheet() {
        return this.getCodeBlockVariant() == CodeBlockVariant.VARIANT2;
    }
}
