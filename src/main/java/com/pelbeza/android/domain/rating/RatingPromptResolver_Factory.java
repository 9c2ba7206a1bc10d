/*
 * Dagger factory for RatingPromptResolver. It holds three providers and builds a new resolver from
 * their current values on each get. The static helpers build a factory or a resolver without
 * needing an instance.
 */
package com.pelbeza.android.domain.rating;

import com.pelbeza.android.repository.ab_test.RatingPromptDynamicVariablesProvider;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Not scoped here, so each get creates a new resolver and its condition objects.
 */
public final class RatingPromptResolver_Factory implements Factory<RatingPromptResolver> {
    private final Provider<ApplicationDataSource> applicationDataSource;
    private final Provider<RatingPromptDataSource> dataSource;
    private final Provider<RatingPromptDynamicVariablesProvider> variablesProvider;

    public RatingPromptResolver_Factory(Provider<RatingPromptDynamicVariablesProvider> variablesProvider,
                                        Provider<RatingPromptDataSource> dataSource, Provider<ApplicationDataSource> applicationDataSource) {
        this.variablesProvider = variablesProvider;
        this.dataSource = dataSource;
        this.applicationDataSource = applicationDataSource;
    }

    @Override
    public RatingPromptResolver get() {
        // The arguments must stay in constructor order (variables, data source, application data
        // source), since two of the types could be swapped only by changing this call.
        return provideInstance(variablesProvider, dataSource, applicationDataSource);
    }

    /**
     * Each call asks every provider for a value, so whether the data sources are shared depends on
     * how those providers are bound.
     */
    public static RatingPromptResolver provideInstance(Provider<RatingPromptDynamicVariablesProvider> variablesProvider,
                                                       Provider<RatingPromptDataSource> dataSource, Provider<ApplicationDataSource> applicationDataSource) {
        return new RatingPromptResolver(variablesProvider.get(), dataSource.get(), applicationDataSource.get());
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get runs.
     */
    public static RatingPromptResolver_Factory create(Provider<RatingPromptDynamicVariablesProvider> variablesProvider,
                                                      Provider<RatingPromptDataSource> dataSource, Provider<ApplicationDataSource> applicationDataSource) {
        return new RatingPromptResolver_Factory(variablesProvider, dataSource, applicationDataSource);
    }

    /**
     * Takes ready-made dependencies and skips the providers entirely.
     */
    public static RatingPromptResolver newRatingPromptResolver(RatingPromptDynamicVariablesProvider ratingPromptDynamicVariablesProvider, RatingPromptDataSource ratingPromptDataSource, ApplicationDataSource applicationDataSource) {
        return new RatingPromptResolver(ratingPromptDynamicVariablesProvider, ratingPromptDataSource, applicationDataSource);
    }
}
