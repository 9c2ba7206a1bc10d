package com.pelbeza.android.api.exceptions;

import com.pelbeza.android.api.login.model.ApiResponseError;

import unnamed.ErrorBody;
import unnamed.ErrorConverter;
import javax.inject.Provider;
import unnamed.ProviderFactory;

/**
 * Supplies ApiResponseErrorHandler instances; every get() constructs a new handler around whatever
 * converter the provider returns.
 */
public final class ApiResponseErrorHandler_Factory implements ProviderFactory<ApiResponseErrorHandler> {
  private final Provider<ErrorConverter<ErrorBody, ApiResponseError>> errorConverterProvider;

  public ApiResponseErrorHandler_Factory(
      Provider<ErrorConverter<ErrorBody, ApiResponseError>> errorConverterProvider) {
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public ApiResponseErrorHandler get() {
    return provideInstance(errorConverterProvider);
  }

  public static ApiResponseErrorHandler provideInstance(
      Provider<ErrorConverter<ErrorBody, ApiResponseError>> errorConverterProvider) {
    // The handler's constructor rejects a null converter, so this provider must not return null.
    return new ApiResponseErrorHandler(errorConverterProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static ApiResponseErrorHandler_Factory create(
      Provider<ErrorConverter<ErrorBody, ApiResponseError>> errorConverterProvider) {
    return new ApiResponseErrorHandler_Factory(errorConverterProvider);
  }

  /**
   * Direct construction for callers that already hold a converter.
   */
  public static ApiResponseErrorHandler newApiResponseErrorHandler(
      ErrorConverter<ErrorBody, ApiResponseError> errorConverter) {
    return new ApiResponseErrorHandler(errorConverter);
  }
}
