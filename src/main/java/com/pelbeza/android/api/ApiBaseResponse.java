package com.pelbeza.android.api;

import com.google.gson.annotations.SerializedName;

/**
 * <p/>
 * This class has the attributes existing in the json response
 * that the api sends: a status and its data.
 */
public class ApiBaseResponse<T> {

    /**
     * Gson fills these fields from the "status" and "data" keys. T is erased at runtime, so
     * callers must pass the full generic type to Gson.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private T data;

    public ApiBaseResponse(String status, T data) {
        this.status = status;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
