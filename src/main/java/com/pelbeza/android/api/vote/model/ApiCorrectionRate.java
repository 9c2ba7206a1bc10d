/*
 * Gson model holding one integer read from or written to the JSON key "rate"; @Keep keeps it
 * through code shrinking.
 */
package com.pelbeza.android.api.vote.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiCorrectionRate {

    @SerializedName("rate")
    public int mRate;

    public ApiCorrectionRate(int rate) {
        mRate = rate;
    }

    public int getRate() {
        return mRate;
    }
}
