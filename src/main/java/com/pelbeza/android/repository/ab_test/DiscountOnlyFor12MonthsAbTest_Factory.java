/*
 * Dagger factory for DiscountOnlyFor12MonthsAbTest. get resolves the application data source and
 * experiment providers through provideInstance and builds a new instance on each call.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiscountOnlyFor12MonthsAbTest_Factory implements Factory<DiscountOnlyFor12MonthsAbTest> {
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<AbTestExperiment> abTestExperimentProvider;

    /**
     * Unlike the other experiment factories, the application data source comes first and the
     * experiment second. This mirrors the constructor of this test.
     */
    public DiscountOnlyFor12MonthsAbTest_Factory(
            Provider<ApplicationDataSource> applicationDataSourceProvider,
            Provider<AbTestExperiment> abTestExperimentProvider) {
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.abTestExperimentProvider = abTestExperimentProvider;
    }

    @Override
    public DiscountOnlyFor12MonthsAbTest get() {
        return provideInstance(applicationDataSourceProvider, abTestExperimentProvider);
    }

    public static DiscountOnlyFor12MonthsAbTest provideInstance(
            Provider<ApplicationDataSource> applicationDataSourceProvider,
            Provider<AbTestExperiment> abTestExperimentProvider) {
        // The argument order must stay application data source then experiment. Both types differ,
        // so a swap fails to compile.
        return new DiscountOnlyFor12MonthsAbTest(applicationDataSourceProvider.get(),
                abTestExperimentProvider.get());
    }

    /**
     * Wraps the two providers without resolving them.
     */
    public static DiscountOnlyFor12MonthsAbTest_Factory create(
            Provider<ApplicationDataSource> applicationDataSourceProvider,
            Provider<AbTestExperiment> abTestExperimentProvider) {
        return new DiscountOnlyFor12MonthsAbTest_Factory(applicationDataSourceProvider,
                abTestExperimentProvider);
    }

    /**
     * Builds directly from resolved dependencies, bypassing the providers.
     */
    public static DiscountOnlyFor12MonthsAbTest newDiscountOnlyFor12MonthsAbTest(
            ApplicationDataSource applicationDataSource, AbTestExperiment abTestExperiment) {
        return new DiscountOnlyFor12MonthsAbTest(applicationDataSource, abTestExperiment);
    }
}
