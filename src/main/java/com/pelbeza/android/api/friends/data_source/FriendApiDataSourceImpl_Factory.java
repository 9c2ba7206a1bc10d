/*
 * Dagger factory for FriendApiDataSourceImpl. It keeps one Provider for each constructor
 * dependency, and get() asks every provider for a value and builds a new instance from them.
 * create wraps four providers in a factory, while newFriendApiDataSourceImpl builds an instance
 * directly from ready values.
 */
package com.pelbeza.android.api.friends.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.user.mapper.FriendApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FriendApiDataSourceImpl_Factory implements Factory<FriendApiDataSourceImpl> {

    private final Provider<PelbezaApiService> apiServiceProvider;
    private final Provider<LanguageApiDomainMapper> languageMapperProvider;
    private final Provider<FriendApiDomainMapper> friendMapperProvider;
    private final Provider<ApiResponseErrorHandler> errorHandlerProvider;

    public FriendApiDataSourceImpl_Factory(Provider<PelbezaApiService> provider, Provider<LanguageApiDomainMapper> provider2, Provider<FriendApiDomainMapper> provider3, Provider<ApiResponseErrorHandler> provider4) {
        this.apiServiceProvider = provider;
        this.languageMapperProvider = provider2;
        this.friendMapperProvider = provider3;
        this.errorHandlerProvider = provider4;
    }

    /**
     * No instance is cached in this class; every call constructs a new data source.
     */
    @Override
    public FriendApiDataSourceImpl get() {
        return provideInstance(this.apiServiceProvider, this.languageMapperProvider, this.friendMapperProvider, this.errorHandlerProvider);
    }

    /**
     * The providers are queried once each, in constructor parameter order, so the argument order
     * must match the constructor.
     */
    public static FriendApiDataSourceImpl provideInstance(Provider<PelbezaApiService> apiServiceProvider, Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<FriendApiDomainMapper> friendMapperProvider, Provider<ApiResponseErrorHandler> errorHandlerProvider) {
        return new FriendApiDataSourceImpl(apiServiceProvider.get(), languageMapperProvider.get(), friendMapperProvider.get(), errorHandlerProvider.get());
    }

    public static FriendApiDataSourceImpl_Factory create(Provider<PelbezaApiService> apiServiceProvider, Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<FriendApiDomainMapper> friendMapperProvider, Provider<ApiResponseErrorHandler> errorHandlerProvider) {
        return new FriendApiDataSourceImpl_Factory(apiServiceProvider, languageMapperProvider, friendMapperProvider, errorHandlerProvider);
    }

    /**
     * Skips the providers entirely. The constructor's own null checks still apply to each
     * argument.
     */
    public static FriendApiDataSourceImpl newFriendApiDataSourceImpl(PelbezaApiService apiService, LanguageApiDomainMapper languageMapper, FriendApiDomainMapper friendMapper, ApiResponseErrorHandler errorHandler) {
        return new FriendApiDataSourceImpl(apiService, languageMapper, friendMapper, errorHandler);
    }
}
