/*
 * Dagger factory that builds Discount50D2AnnualAbTest from four providers. get delegates to
 * provideInstance, which calls each provider's get and passes the results to the constructor in
 * order: experiment, session preferences, clock, application data source. Each call constructs a
 * new test object. create wraps providers into a factory for the generated component, and
 * newDiscount50D2AnnualAbTest builds an instance directly from already-resolved dependencies.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Discount50D2AnnualAbTest_Factory implements Factory<Discount50D2AnnualAbTest> {
    private final Provider<AbTestExperiment> abTestExperimentProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;

    public Discount50D2AnnualAbTest_Factory(Provider<AbTestExperiment> abTestExperimentProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<Clock> clockProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider) {
        this.abTestExperimentProvider = abTestExperimentProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.clockProvider = clockProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
    }

    @Override
    public Discount50D2AnnualAbTest get() {
        return provideInstance(abTestExperimentProvider, sessionPreferencesDataSourceProvider,
                clockProvider, applicationDataSourceProvider);
    }

    /**
     * Providers are resolved here, on each call, rather than in the constructor. A factory made at
     * graph setup therefore does not pull its dependencies until an instance is requested.
     */
    public static Discount50D2AnnualAbTest provideInstance(
            Provider<AbTestExperiment> abTestExperimentProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<Clock> clockProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider) {
        // The argument order must match the constructor: experiment, session preferences, clock,
        // application data source. All four types differ, so a swap fails to compile.
        return new Discount50D2AnnualAbTest(abTestExperimentProvider.get(),
                sessionPreferencesDataSourceProvider.get(),
                clockProvider.get(), applicationDataSourceProvider.get());
    }

    public static Discount50D2AnnualAbTest_Factory create(
            Provider<AbTestExperiment> abTestExperimentProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<Clock> clockProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider) {
        return new Discount50D2AnnualAbTest_Factory(abTestExperimentProvider,
                sessionPreferencesDataSourceProvider, clockProvider, applicationDataSourceProvider);
    }

    /**
     * Skips providers entirely. Useful where the caller already holds concrete dependencies, such
     * as a test.
     */
    public static Discount50D2AnnualAbTest newDiscount50D2AnnualAbTest(
            AbTestExperiment abTestExperiment,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            Clock clock, ApplicationDataSource applicationDataSource) {
        return new Discount50D2AnnualAbTest(abTestExperiment, sessionPreferencesDataSource, clock,
                applicationDataSource);
    }
}
