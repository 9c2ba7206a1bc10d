package com.pelbeza.android.api.environment.model;

import unnamed.JsonName;

/**
 * Top-level response envelope; the payload sits under the "data" key.
 */
public class ApiEnvironmentsHolder {
    @JsonName("data")
    private ApiDataEnvironmentsHolder data;

    public ApiDataEnvironmentsHolder getApiDataEnvironmentsHolder() {
        return data;
    }
}
