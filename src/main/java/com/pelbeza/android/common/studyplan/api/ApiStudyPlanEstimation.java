/*
 * Gson-mapped estimate pairing an int id, read from the transaction_id key, with a required eta
 * string; a null eta makes the constructor throw.
 */
package com.pelbeza.android.common.studyplan.api;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiStudyPlanEstimation {

    @SerializedName("transaction_id")
    private final int id;

    @SerializedName("eta")
    private final String eta;

    public ApiStudyPlanEstimation(int id, String eta) {
        Intrinsics.checkParameterIsNotNull(eta, "eta");
        this.id = id;
        this.eta = eta;
    }

    public final int getId() {
        return this.id;
    }

    public final String getEta() {
        return this.eta;
    }
}
