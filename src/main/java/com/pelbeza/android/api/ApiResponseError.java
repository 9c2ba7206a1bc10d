/*
 * Gson model for an API error body: JSON keys code_int, code and message fill statusCode,
 * errorCode and mErrorMessage.
 */
package com.pelbeza.android.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponseError {
    @SerializedName("code_int")
    private int statusCode;

    @SerializedName("code")
    private String errorCode;

    @SerializedName("message")
    private String mErrorMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public String toString() {
        // statusCode is left out; missing fields print as null, for example "[code: null, message:
        // null]".
        return "[code: " + errorCode + ", message: " + mErrorMessage + "]";
    }
}
