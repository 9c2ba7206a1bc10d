package com.pelbeza.android.api.photoofweek.model;

import androidx.annotation.Keep;

import unnamed.SerializedName;
import unnamed.Intrinsics;

@Keep
public final class ApiPhotofTheWeekExercise {

    @SerializedName("input")
    public final String input;

    @SerializedName("media")
    public final String media;

    /**
     * Argument order is media then input, the reverse of the field order; both go through the same
     * check before assignment.
     */
    public ApiPhotofTheWeekExercise(String media, String input) {
        Intrinsics.e(media, "media");
        Intrinsics.e(input, "input");
        this.media = media;
        this.input = input;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getMedia() {
        return this.media;
    }
}
