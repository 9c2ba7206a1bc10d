/*
 * Turns any throwable into an ApiResponseError and never returns null. Only an HttpException is
 * decoded: the error body reached through b() and d() goes through the injected converter. A
 * missing body, a null conversion result, an IOException or any other throwable type yields a new
 * empty ApiResponseError.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import retrofit2.HttpException;

public final class ErrorResponseMapper {
    public final Converter<ResponseBody, ApiResponseError> errorConverter;

    public ErrorResponseMapper(Converter<ResponseBody, ApiResponseError> errorConverter) {
        Intrinsics.checkNotNullParameter(errorConverter, "errorConverter");
        this.errorConverter = errorConverter;
    }

    public final ApiResponseError getHttpError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (t instanceof HttpException) {
            ApiCallResponse<?> response = ((HttpException) t).b();
            ResponseBody errorBody;
            if (response == null || (errorBody = response.d()) == null) {
                return new ApiResponseError();
            }
            try {
                ApiResponseError convert = this.errorConverter.convert(errorBody);
                return convert != null ? convert : new ApiResponseError();
            } catch (IOException e) {
                Logger.d("ApiResponse error", e);
            }
        }
        return new ApiResponseError();
    }
}
