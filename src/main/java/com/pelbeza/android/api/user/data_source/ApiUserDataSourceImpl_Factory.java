/*
 * Builds ApiUserDataSourceImpl for Dagger from ten Providers, one per constructor parameter.
 * create only stores the providers. Each get() resolves all ten through provideInstance and
 * constructs a new instance, so any sharing of the dependencies depends on the providers
 * themselves. newApiUserDataSourceImpl skips providers and takes dependencies that are already
 * resolved. Every argument list follows the constructor's parameter order, so a change to that
 * constructor must be mirrored in all four places here.
 */
package com.pelbeza.android.api.user.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainListMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.login.mapper.UserLoginApiDomainMapper;
import com.pelbeza.android.api.user.NotificationApiDomainMapper;
import com.pelbeza.android.api.user.mapper.ApiVocabEntitiesMapper;
import com.pelbeza.android.api.user.mapper.EditUserFieldsApiDomainMapper;
import com.pelbeza.android.api.user.mapper.UserApiDomainMapper;
import com.pelbeza.android.repository.time.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiUserDataSourceImpl_Factory implements Factory<ApiUserDataSourceImpl> {
    /**
     * The providers are held unresolved. No dependency is fetched until get() runs.
     */
    private final Provider<PelbezaApiService> apiServiceProvider;
    private final Provider<UserApiDomainMapper> userMapperProvider;
    private final Provider<EditUserFieldsApiDomainMapper> editUserFieldsMapperProvider;
    private final Provider<ApiVocabEntitiesMapper> vocabEntitiesMapperProvider;
    private final Provider<LanguageApiDomainMapper> languageMapperProvider;
    private final Provider<LanguageApiDomainListMapper> languageListMapperProvider;
    private final Provider<UserLoginApiDomainMapper> userLoginMapperProvider;
    private final Provider<NotificationApiDomainMapper> notificationMapperProvider;
    private final Provider<ApiResponseErrorHandler> errorHandlerProvider;
    private final Provider<Clock> clockProvider;

    /**
     * The parameters are positional: provider to provider10 fill the fields in constructor order.
     * Each Provider has a distinct type argument, so passing them in the wrong order does not
     * compile.
     */
    public ApiUserDataSourceImpl_Factory(Provider<PelbezaApiService> provider,
                                         Provider<UserApiDomainMapper> provider2,
                                         Provider<EditUserFieldsApiDomainMapper> provider3,
                                         Provider<ApiVocabEntitiesMapper> provider4,
                                         Provider<LanguageApiDomainMapper> provider5,
                                         Provider<LanguageApiDomainListMapper> provider6,
                                         Provider<UserLoginApiDomainMapper> provider7, Provider<NotificationApiDomainMapper> provider8
            , Provider<ApiResponseErrorHandler> provider9,
                                         Provider<Clock> provider10) {
        this.apiServiceProvider = provider;
        this.userMapperProvider = provider2;
        this.editUserFieldsMapperProvider = provider3;
        this.vocabEntitiesMapperProvider = provider4;
        this.languageMapperProvider = provider5;
        this.languageListMapperProvider = provider6;
        this.userLoginMapperProvider = provider7;
        this.notificationMapperProvider = provider8;
        this.errorHandlerProvider = provider9;
        this.clockProvider = provider10;
    }

    @Override
    public ApiUserDataSourceImpl get() {
        return provideInstance(
                this.apiServiceProvider,
                this.userMapperProvider,
                this.editUserFieldsMapperProvider,
                this.vocabEntitiesMapperProvider,
                this.languageMapperProvider,
                this.languageListMapperProvider,
                this.userLoginMapperProvider,
                this.notificationMapperProvider,
                this.errorHandlerProvider,
                this.clockProvider);
    }

    /**
     * Calls get() on each provider in parameter order and passes the results straight to the
     * constructor. If any provider throws, nothing is constructed and the exception propagates.
     */
    public static ApiUserDataSourceImpl provideInstance(Provider<PelbezaApiService> provider,
                                                        Provider<UserApiDomainMapper>
                                                                provider2, Provider<EditUserFieldsApiDomainMapper> provider3, Provider<ApiVocabEntitiesMapper> provider4, Provider<LanguageApiDomainMapper> provider5, Provider<LanguageApiDomainListMapper> provider6, Provider<UserLoginApiDomainMapper> provider7, Provider<NotificationApiDomainMapper> provider8, Provider<ApiResponseErrorHandler> provider9, Provider<Clock> provider10) {
        return new ApiUserDataSourceImpl(provider.get(), provider2.get(),
                provider3.get(), provider4.get(),
                provider5.get(), provider6.get(),
                provider7.get(), provider8.get(),
                provider9.get(), provider10.get());
    }

    /**
     * Static entry point that wraps the providers without resolving any of them, so building the
     * factory has no side effects on the dependencies.
     */
    public static ApiUserDataSourceImpl_Factory create(Provider<PelbezaApiService> provider,
                                                       Provider<UserApiDomainMapper> provider2,
                                                       Provider<EditUserFieldsApiDomainMapper> provider3,
                                                       Provider<ApiVocabEntitiesMapper> provider4,
                                                       Provider<LanguageApiDomainMapper> provider5,
                                                       Provider<LanguageApiDomainListMapper> provider6,
                                                       Provider<UserLoginApiDomainMapper> provider7,
                                                       Provider<NotificationApiDomainMapper> provider8,
                                                       Provider<ApiResponseErrorHandler> provider9,
                                                       Provider<Clock> provider10) {
        return new ApiUserDataSourceImpl_Factory(provider, provider2,
                provider3, provider4, provider5, provider6,
                provider7, provider8, provider9, provider10);
    }

    /**
     * For callers that already hold every dependency. It behaves exactly like calling the
     * constructor with the same ten arguments in the same order.
     */
    public static ApiUserDataSourceImpl newApiUserDataSourceImpl(PelbezaApiService pelbezaApiService,
                                                                 UserApiDomainMapper userApiDomainMapper,
                                                                 EditUserFieldsApiDomainMapper
                                                                         editUserFieldsApiDomainMapper, ApiVocabEntitiesMapper apiVocabEntitiesMapper, LanguageApiDomainMapper languageApiDomainMapper, LanguageApiDomainListMapper languageApiDomainListMapper, UserLoginApiDomainMapper userLoginApiDomainMapper, NotificationApiDomainMapper notificationApiDomainMapper, ApiResponseErrorHandler apiResponseErrorHandler, Clock clock) {
        return new ApiUserDataSourceImpl(pelbezaApiService,
                userApiDomainMapper,
                editUserFieldsApiDomainMapper,
                apiVocabEntitiesMapper,
                languageApiDomainMapper, languageApiDomainListMapper,
                userLoginApiDomainMapper, notificationApiDomainMapper, apiResponseErrorHandler, clock);
    }
}
