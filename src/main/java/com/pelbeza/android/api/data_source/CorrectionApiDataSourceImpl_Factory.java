/*
 * Dagger factory that builds CorrectionApiDataSourceImpl from three providers: the API service,
 * the vote result mapper and the error handler. get delegates to provideInstance, which calls get
 * on each provider and passes the results to the constructor. create and
 * newCorrectionApiDataSourceImpl are static entry points for wiring with providers or with objects
 * already built.
 */
package com.pelbeza.android.api.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.help_others.mapper.SocialCorrectionVoteResultApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CorrectionApiDataSourceImpl_Factory implements Factory<CorrectionApiDataSourceImpl> {
  private final Provider<PelbezaApiService> serviceProvider;

  private final Provider<SocialCorrectionVoteResultApiDomainMapper> mapperProvider;

  private final Provider<ApiResponseErrorHandler> errorHandlerProvider;

  public CorrectionApiDataSourceImpl_Factory(Provider<PelbezaApiService> serviceProvider,
      Provider<SocialCorrectionVoteResultApiDomainMapper> mapperProvider,
      Provider<ApiResponseErrorHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CorrectionApiDataSourceImpl get() {
    return provideInstance(serviceProvider, mapperProvider, errorHandlerProvider);
  }

  public static CorrectionApiDataSourceImpl provideInstance(
      Provider<PelbezaApiService> serviceProvider,
      Provider<SocialCorrectionVoteResultApiDomainMapper> mapperProvider,
      Provider<ApiResponseErrorHandler> errorHandlerProvider) {
    // The providers must be passed in the constructor's order: service, mapper, then error
    // handler.
    return new CorrectionApiDataSourceImpl(serviceProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static CorrectionApiDataSourceImpl_Factory create(
      Provider<PelbezaApiService> serviceProvider,
      Provider<SocialCorrectionVoteResultApiDomainMapper> mapperProvider,
      Provider<ApiResponseErrorHandler> errorHandlerProvider) {
    return new CorrectionApiDataSourceImpl_Factory(serviceProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Uses no providers, for callers that already hold all three dependencies.
   */
  public static CorrectionApiDataSourceImpl newCorrectionApiDataSourceImpl(PelbezaApiService service,
      SocialCorrectionVoteResultApiDomainMapper mapper, ApiResponseErrorHandler errorHandler) {
    return new CorrectionApiDataSourceImpl(service, mapper, errorHandler);
  }
}
