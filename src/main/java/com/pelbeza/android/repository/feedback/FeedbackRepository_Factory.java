/*
 * Dagger factory that builds FeedbackRepository from a provider of the API data source. get
 * delegates to provideInstance, which asks the provider for a data source on each call, so each
 * call builds a new repository. create wraps a provider in a factory, while newFeedbackRepository
 * takes a data source that is already built.
 */
package com.pelbeza.android.repository.feedback;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
    private final Provider<FeedbackApiDataSource> apiDataSourceProvider;

    public FeedbackRepository_Factory(Provider<FeedbackApiDataSource> provider) {
        this.apiDataSourceProvider = provider;
    }

    @Override // unnamed.ProviderFactory
    public FeedbackRepository get() {
        return provideInstance(this.apiDataSourceProvider);
    }

    public static FeedbackRepository provideInstance(Provider<FeedbackApiDataSource> provider) {
        // The provider is read here rather than in the constructor, so the data source is looked
        // up only when a repository is actually requested.
        return new FeedbackRepository(provider.get());
    }

    public static FeedbackRepository_Factory create(Provider<FeedbackApiDataSource> provider) {
        return new FeedbackRepository_Factory(provider);
    }

    public static FeedbackRepository newFeedbackRepository(FeedbackApiDataSource feedbackApiDataSource) {
        return new FeedbackRepository(feedbackApiDataSource);
    }
}
