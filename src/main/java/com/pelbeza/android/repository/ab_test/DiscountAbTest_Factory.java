/*
 * Dagger factory that builds the DiscountAbTest aggregator from eight providers: five discount
 * experiments, the session and application data sources, and the twelve-month experiment. get
 * forwards the stored providers to provideInstance, which resolves each one and calls the
 * constructor, so every get returns a new aggregator. create is the entry point a generated
 * component uses to make the factory. newDiscountAbTest constructs directly from resolved objects.
 * Because each Provider field has a distinct type argument, passing providers in the wrong order
 * fails to compile rather than mixing up experiments at runtime.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiscountAbTest_Factory implements Factory<DiscountAbTest> {
    /**
     * Each field holds a provider, not an instance. Dependencies are resolved only when get is
     * called, which keeps construction of the graph lazy.
     */
    private final Provider<Discount20AbTest> discount20AbTestProvider;
    private final Provider<Discount30AbTest> discount30AbTestProvider;
    private final Provider<Discount50AbTest> discount50AbTestProvider;
    private final Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider;
    private final Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<DiscountOnlyFor12MonthsAbTest> discountOnlyFor12MonthsAbTestProvider;

    /**
     * Only stores the providers; nothing is resolved here. This lets the factory be created before
     * its dependencies are ready.
     */
    public DiscountAbTest_Factory(Provider<Discount20AbTest> discount20AbTestProvider,
            Provider<Discount30AbTest> discount30AbTestProvider,
            Provider<Discount50AbTest> discount50AbTestProvider,
            Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider,
            Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider,
            Provider<DiscountOnlyFor12MonthsAbTest> discountOnlyFor12MonthsAbTestProvider) {
        this.discount20AbTestProvider = discount20AbTestProvider;
        this.discount30AbTestProvider = discount30AbTestProvider;
        this.discount50AbTestProvider = discount50AbTestProvider;
        this.dayZero50DiscountAbTestProvider = dayZero50DiscountAbTestProvider;
        this.discount50D2AnnualAbTestProvider = discount50D2AnnualAbTestProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.discountOnlyFor12MonthsAbTestProvider = discountOnlyFor12MonthsAbTestProvider;
    }

    @Override
    public DiscountAbTest get() {
        // The argument order must match provideInstance exactly. Changing the parameter order
        // there requires the same change here and in create.
        return provideInstance(discount20AbTestProvider, discount30AbTestProvider,
                discount50AbTestProvider, dayZero50DiscountAbTestProvider,
                discount50D2AnnualAbTestProvider, sessionPreferencesDataSourceProvider,
                applicationDataSourceProvider, discountOnlyFor12MonthsAbTestProvider);
    }

    public static DiscountAbTest provideInstance(
            Provider<Discount20AbTest> discount20AbTestProvider,
            Provider<Discount30AbTest> discount30AbTestProvider,
            Provider<Discount50AbTest> discount50AbTestProvider,
            Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider,
            Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider,
            Provider<DiscountOnlyFor12MonthsAbTest> discountOnlyFor12MonthsAbTestProvider) {
        // The constructor order is 20, 30, 50, day-zero, day-two, session preferences, application
        // data source, twelve-month. The same order is used in every static method of this
        // factory.
        return new DiscountAbTest(discount20AbTestProvider.get(), discount30AbTestProvider.get(),
                discount50AbTestProvider.get(), dayZero50DiscountAbTestProvider.get(),
                discount50D2AnnualAbTestProvider.get(), sessionPreferencesDataSourceProvider.get(),
                applicationDataSourceProvider.get(),
                discountOnlyFor12MonthsAbTestProvider.get());
    }

    /**
     * Returns a fresh factory on each call; the factory keeps no instances between get calls.
     */
    public static DiscountAbTest_Factory create(Provider<Discount20AbTest> discount20AbTestProvider,
            Provider<Discount30AbTest> discount30AbTestProvider,
            Provider<Discount50AbTest> discount50AbTestProvider,
            Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider,
            Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<ApplicationDataSource> applicationDataSourceProvider,
            Provider<DiscountOnlyFor12MonthsAbTest> discountOnlyFor12MonthsAbTestProvider) {
        return new DiscountAbTest_Factory(discount20AbTestProvider, discount30AbTestProvider,
                discount50AbTestProvider, dayZero50DiscountAbTestProvider,
                discount50D2AnnualAbTestProvider, sessionPreferencesDataSourceProvider,
                applicationDataSourceProvider, discountOnlyFor12MonthsAbTestProvider);
    }

    /**
     * The last parameter is stored by DiscountAbTest as its twelve-month experiment. Its name is
     * kept as it stands.
     */
    public static DiscountAbTest newDiscountAbTest(Discount20AbTest discount20AbTest,
            Discount30AbTest discount30AbTest, Discount50AbTest discount50AbTest,
            DayZero50DiscountAbTest dayZero50DiscountAbTest,
            Discount50D2AnnualAbTest discount50D2AnnualAbTest,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            ApplicationDataSource applicationDataSource,
            DiscountOnlyFor12MonthsAbTest twuelveMonthsOnlyDiscountAbTest) {
        return new DiscountAbTest(discount20AbTest, discount30AbTest, discount50AbTest,
                dayZero50DiscountAbTest, discount50D2AnnualAbTest, sessionPreferencesDataSource,
                applicationDataSource, twuelveMonthsOnlyDiscountAbTest);
    }
}
