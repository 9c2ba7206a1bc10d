/*
 * Enables the free-trial payment-options flow only for VARIANT1, with no app-flag checks.
 */
package com.pelbeza.android.repository.ab_test;

public final class FreeTrialPaymentMethodsAbTest extends CodeBlockAbTestExperiment {
    public final boolean isEnabled() {
        return this.getCodeBlockVariant() == CodeBlockVariant.VARIANT1;
    }

    @Override
    public String getExperimentName() {
        return "free trial onboarding payment options";
    }

    public FreeTrialPaymentMethodsAbTest(AbTestExperiment abTestExperiment) {
        super(abTestExperiment);
    }
}
