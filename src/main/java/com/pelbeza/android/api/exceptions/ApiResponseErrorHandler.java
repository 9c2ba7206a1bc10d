package com.pelbeza.android.api.exceptions;

import com.pelbeza.android.api.login.model.ApiResponseError;

import java.io.IOException;

import retrofit2.HttpException;

import unnamed.ErrorBody;
import unnamed.ErrorConverter;
import unnamed.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseErrorHandler {
    private final ErrorConverter<ErrorBody, ApiResponseError> errorConverter;

    public ApiResponseErrorHandler(ErrorConverter<ErrorBody, ApiResponseError> errorConverter) {
        Intrinsics.checkNotNullParameter(errorConverter, "errorConverter");
        this.errorConverter = errorConverter;
    }

    /**
     * Never returns null: only HttpException bodies are converted, and any other throwable, or a
     * body that fails to parse with IOException, yields an empty ApiResponseError. Other converter
     * exceptions propagate.
     */
    public final ApiResponseError getHttpError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ApiResponseError apiResponseError;
        if (t instanceof HttpException) {
            ErrorBody body = ((HttpException) t).response().errorBody();

            try {
                Object e = this.errorConverter.convert(body);
                Intrinsics.checkNotNullExpressionValue(e, "errorConverter.convert(body)");
                return (ApiResponseError) e;
            } catch (IOException exception) {
                // Logged rather than rethrown so the caller still gets the default error.
                Logger.e("ApiResponse error", (Throwable) exception);
            }
        }

        apiResponseError = new ApiResponseError();
        return apiResponseError;
    }
}
