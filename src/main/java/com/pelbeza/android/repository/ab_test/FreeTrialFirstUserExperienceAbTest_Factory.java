/*
 * Dagger factory for FreeTrialFirstUserExperienceAbTest. provideInstance resolves the experiment
 * and application data source providers, in that order, and constructs a new instance each time
 * get is called.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeTrialFirstUserExperienceAbTest_Factory implements Factory<FreeTrialFirstUserExperienceAbTest> {
    private final Provider<AbTestExperiment> abTestExperimentProvider;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;

    /**
     * Stores the providers only; no dependency is created until get runs.
     */
    public FreeTrialFirstUserExperienceAbTest_Factory(
            Provider<AbTestExperiment> abTestExperimentProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider) {
        this.abTestExperimentProvider = abTestExperimentProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
    }

    @Override
    public FreeTrialFirstUserExperienceAbTest get() {
        return provideInstance(abTestExperimentProvider, applicationDataSourceProvider);
    }

    public static FreeTrialFirstUserExperienceAbTest provideInstance(
            Provider<AbTestExperiment> abTestExperimentProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider) {
        // The order must be experiment first, then application data source, matching the
        // constructor.
        return new FreeTrialFirstUserExperienceAbTest(abTestExperimentProvider.get(),
                applicationDataSourceProvider.get());
    }

    /**
     * Used by the generated component to obtain the factory; a new factory is returned each time.
     */
    public static FreeTrialFirstUserExperienceAbTest_Factory create(
            Provider<AbTestExperiment> abTestExperimentProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider) {
        return new FreeTrialFirstUserExperienceAbTest_Factory(abTestExperimentProvider,
                applicationDataSourceProvider);
    }

    /**
     * Constructs directly from dependencies that are already resolved.
     */
    public static FreeTrialFirstUserExperienceAbTest newFreeTrialFirstUserExperienceAbTest(
            AbTestExperiment abTestExperiment, ApplicationDataSource applicationDataSource) {
        return new FreeTrialFirstUserExperienceAbTest(abTestExperiment, applicationDataSource);
    }
}
