/*
 * Immutable Gson payload that pairs a "media" string with an "input" string; the constructor
 * rejects null for either one, so an instance built through it holds two non-null values.
 */
package com.pelbeza.android.api.photoofweek.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiPhotofTheWeekExercise {

    @SerializedName("input")
    public final String input;

    @SerializedName("media")
    public final String media;

    /**
     * Arguments come as media then input, the reverse of the order the fields are declared in.
     */
    public ApiPhotofTheWeekExercise(String media, String input) {
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(input, "input");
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
