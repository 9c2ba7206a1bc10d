/*
 * Gson model of the response root, exposing only the "data" object the mapper reads first.
 */
package com.pelbeza.android.api.environment.model;

import com.google.gson.annotations.SerializedName;

public class ApiEnvironmentsHolder {
    @SerializedName("data")
    private ApiDataEnvironmentsHolder data;

    public ApiDataEnvironmentsHolder getApiDataEnvironmentsHolder() {
        return data;
    }
}
