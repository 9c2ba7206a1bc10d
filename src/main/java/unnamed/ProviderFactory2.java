/*
 * Factory for ErrorResponseMapper: get pulls a converter from the held provider and builds a new
 * mapper on every call, so no mapper is reused. create wraps a provider in a new factory, and
 * newInstance builds a mapper directly from a converter.
 */
package unnamed;

public final class ProviderFactory2 implements Factory3<ErrorResponseMapper> {
  public final Provider2<Converter<ResponseBody, ApiResponseError>> converterProvider;

  public ProviderFactory2(Provider2<Converter<ResponseBody, ApiResponseError>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public ErrorResponseMapper get() {
    return newInstance(converterProvider.get());
  }

  public static ProviderFactory2 create(Provider2<Converter<ResponseBody, ApiResponseError>> converterProvider) {
    return new ProviderFactory2(converterProvider);
  }

  public static ErrorResponseMapper newInstance(Converter<ResponseBody, ApiResponseError> converter) {
    return new ErrorResponseMapper(converter);
  }
}
