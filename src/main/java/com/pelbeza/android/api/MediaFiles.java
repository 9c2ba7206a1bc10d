/*
 * Immutable Gson-mapped pair of media and type strings, read from JSON keys of the same names;
 * @Keep keeps the class and its members through code shrinking.
 */
package com.pelbeza.android.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MediaFiles {
    @SerializedName("media")
    public final String media;
    @SerializedName("type")
    public final String type;

    public MediaFiles(String media, String type) {
        this.media = media;
        this.type = type;
    }

    public final String getMedia() {
        return this.media;
    }

    public final String getType() {
        return this.type;
    }
}
