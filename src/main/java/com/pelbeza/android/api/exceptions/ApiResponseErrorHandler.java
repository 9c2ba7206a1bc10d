/*
 * Turns a failure into an ApiResponseError. For an HTTP error it parses the response's error body
 * with the injected converter; when the throwable is not an HTTP error, or parsing hits an
 * IOException, it returns a new empty ApiResponseError instead.
 */
package com.pelbeza.android.api.exceptions;

import com.pelbeza.android.api.login.model.ApiResponseError;

import java.io.IOException;

import retrofit2.HttpException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseErrorHandler {
    private final Converter<ResponseBody, ApiResponseError> errorConverter;

    public ApiResponseErrorHandler(Converter<ResponseBody, ApiResponseError> errorConverter) {
        Intrinsics.checkNotNullParameter(errorConverter, "errorConverter");
        this.errorConverter = errorConverter;
    }

    public final ApiResponseError getHttpError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ApiResponseError apiResponseError;
        if (t instanceof HttpException) {
            ResponseBody body = ((HttpException) t).response().errorBody();

            try {
                Object e = this.errorConverter.convert(body);
                // A null conversion result throws here rather than being returned to the caller.
                Intrinsics.checkNotNullExpressionValue(e, "errorConverter.convert(body)");
                return (ApiResponseError) e;
            } catch (IOException exception) {
                // Only IOException falls back to the empty error; any other exception from the
                // converter propagates.
                Timber.e(exception, "ApiResponse error");
            }
        }

        apiResponseError = new ApiResponseError();
        return apiResponseError;
    }
}
