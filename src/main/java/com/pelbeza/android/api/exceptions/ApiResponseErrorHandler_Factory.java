/*
 * Dagger factory for ApiResponseErrorHandler, which needs only the error-body converter. Each
 * get() pulls a converter from the provider and wraps it in a new handler. The create() method
 * just stores the provider, and newApiResponseErrorHandler builds from a converter already in
 * hand.
 */
package com.pelbeza.android.api.exceptions;

import com.pelbeza.android.api.login.model.ApiResponseError;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiResponseErrorHandler_Factory implements Factory<ApiResponseErrorHandler> {
  private final Provider<Converter<ResponseBody, ApiResponseError>> errorConverterProvider;

  public ApiResponseErrorHandler_Factory(
      Provider<Converter<ResponseBody, ApiResponseError>> errorConverterProvider) {
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public ApiResponseErrorHandler get() {
    return provideInstance(errorConverterProvider);
  }

  /**
   * The converter is resolved at call time, so the provider decides whether handlers share one
   * converter instance.
   */
  public static ApiResponseErrorHandler provideInstance(
      Provider<Converter<ResponseBody, ApiResponseError>> errorConverterProvider) {
    return new ApiResponseErrorHandler(errorConverterProvider.get());
  }

  public static ApiResponseErrorHandler_Factory create(
      Provider<Converter<ResponseBody, ApiResponseError>> errorConverterProvider) {
    return new ApiResponseErrorHandler_Factory(errorConverterProvider);
  }

  /**
   * Skips the provider lookup for callers that already hold a converter.
   */
  public static ApiResponseErrorHandler newApiResponseErrorHandler(
      Converter<ResponseBody, ApiResponseError> errorConverter) {
    return new ApiResponseErrorHandler(errorConverter);
  }
}
