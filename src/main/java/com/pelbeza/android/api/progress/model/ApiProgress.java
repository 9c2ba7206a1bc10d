/*
 * Gson model of a progress response holding three string-keyed maps under the JSON names progress,
 * certificates and buckets; Gson fills the private fields after the no-argument constructor.
 */
package com.pelbeza.android.api.progress.model;

import com.pelbeza.android.api.course.model.ApiCertificateResult;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ApiProgress {

    @SerializedName("progress")
    private Map<String, Map<String, Object>> componentsProgress;

    @SerializedName("certificates")
    private Map<String, List<ApiCertificateResult>> certificateResults;

    @SerializedName("buckets")
    private Map<String, List<Integer>> buckets;

    /**
     * A field stays null when its key is absent from the JSON, so callers of the getters must
     * handle null.
     */
    public ApiProgress() {
    }

    public Map<String, Map<String, Object>> getComponentsProgress() {
        return componentsProgress;
    }

    public Map<String, List<ApiCertificateResult>> getApiCertificateResults() {
        return certificateResults;
    }

    public Map<String, List<Integer>> getApiBuckets() {
        return buckets;
    }

}
