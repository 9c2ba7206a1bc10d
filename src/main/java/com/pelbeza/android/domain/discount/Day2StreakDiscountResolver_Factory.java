/*
 * Dagger factory that builds Day2StreakDiscountResolver from two providers. get resolves both
 * providers on every call and passes the results to the constructor, so every get returns a new
 * resolver. create wraps the providers into a factory. newDay2StreakDiscountResolver builds a
 * resolver from ready instances, with no providers involved.
 */
package com.pelbeza.android.domain.discount;

import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Day2StreakDiscountResolver_Factory implements Factory<Day2StreakDiscountResolver> {
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider;

    public Day2StreakDiscountResolver_Factory(Provider<SessionPreferencesDataSource> sessionPreferencesDataSournePe, Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider) {
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSournePe;
        this.discount50D2AnnualAbTestProvider = discount50D2AnnualAbTestProvider;
    }

    @Override
    public Day2StreakDiscountResolver get() {
        // Delegates to provideInstance, so the instance path and the static path share one
        // construction route.
        return provideInstance(this.sessionPreferencesDataSourceProvider, this.discount50D2AnnualAbTestProvider);
    }

    public static Day2StreakDiscountResolver provideInstance(Provider<SessionPreferencesDataSource> sessionPreferencesDataSournePe, Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider) {
        // Each provider's get is called here in constructor-argument order. Whether that yields a
        // shared or a fresh dependency depends on how the provider is scoped, not on this code.
        return new Day2StreakDiscountResolver(sessionPreferencesDataSournePe.get(), discount50D2AnnualAbTestProvider.get());
    }

    public static Day2StreakDiscountResolver_Factory create(Provider<SessionPreferencesDataSource> sessionPreferencesDataSournePe, Provider<Discount50D2AnnualAbTest> discount50D2AnnualAbTestProvider) {
        return new Day2StreakDiscountResolver_Factory(sessionPreferencesDataSournePe, discount50D2AnnualAbTestProvider);
    }

    public static Day2StreakDiscountResolver newDay2StreakDiscountResolver(SessionPreferencesDataSource sessionPreferencesDataSournePe, Discount50D2AnnualAbTest discount50D2AnnualAbTest) {
        return new Day2StreakDiscountResolver(sessionPreferencesDataSournePe, discount50D2AnnualAbTest);
    }
}
