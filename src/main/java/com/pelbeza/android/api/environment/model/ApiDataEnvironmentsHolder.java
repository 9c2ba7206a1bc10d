/*
 * Gson model of the response's data object: "servers" fills the list of name-to-environment maps
 * and "content" fills the branch names.
 */
package com.pelbeza.android.api.environment.model;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ApiDataEnvironmentsHolder {
    /**
     * A field stays null when its key is absent from the JSON.
     */
    @SerializedName("servers")
    private List<Map<String, ApiEnvironment>> environments;

    @SerializedName("content")
    private List<String> branches;

    public List<Map<String, ApiEnvironment>> getEnvironments() {
        return environments;
    }

    public List<String> getBranches() {
        return branches;
    }
}
