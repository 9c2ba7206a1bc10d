/*
 * Enables a twelve-month-only discount for any variant other than ORIGINAL, except on
 * preinstalled-flagship and Chinese builds.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

public final class DiscountOnlyFor12MonthsAbTest extends CodeBlockAbTestExperiment {
    private final ApplicationDataSource applicationDataSource;

    public DiscountOnlyFor12MonthsAbTest(
            ApplicationDataSource applicationDataSource,
            AbTestExperiment abTestExperiment) {
        super(abTestExperiment);
        this.applicationDataSource = applicationDataSource;
    }

    @Override
    public String getExperimentName() {
        return "DiscountFor12Months";
    }

    /**
     * The variant is checked first, so the app flags are read only when the user is in a
     * non-ORIGINAL variant.
     */
    public final boolean showDiscountForOnly12Months() {
        return getCodeBlockVariant() != CodeBlockVariant.ORIGINAL && !applicationDataSource.isFlagshipPreInstalled() && !applicationDataSource.isChineseApp();
    }
}
