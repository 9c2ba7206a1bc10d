/*
 * Carries a written exercise submission that Gson writes with keys equal to the field names. All
 * fields are final and set once in the main constructor, which rejects null for five of the six
 * arguments. The second constructor takes a defaults mask and a marker, and only decides whether
 * selected_friends is replaced by null before delegating. The getters return the stored values
 * unchanged.
 */
package com.pelbeza.android.api;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiWrittenExercise {

    @SerializedName("resource_id")
    public final String resource_id;
    @SerializedName("type")
    public final String type;
    @SerializedName("language")
    public final String language;
    @SerializedName("input")
    public final String input;
    @SerializedName("selected_friends")
    public final List<Integer> selected_friends;
    @SerializedName("media_files")
    public final List<MediaFiles> media_files;

    /**
     * Every argument except selected_friends goes through Intrinsics.e, so only selected_friends may be
     * null. The lists are stored by reference, not copied.
     */
    public ApiWrittenExercise(final String resource_id, final String type, final String language,
                              final String input, final List<Integer> selected_friends, final List<MediaFiles> media_files) {
        super();
        Intrinsics.checkNotNullParameter(resource_id, "resource_id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(input, "input");
        // Checked like the strings and unlike selected_friends, so a null media_files list fails
        // construction while an empty list passes.
        Intrinsics.checkNotNullParameter(media_files, "media_files");
        this.resource_id = resource_id;
        this.type = type;
        this.language = language;
        this.input = input;
        this.selected_friends = selected_friends;
        this.media_files = media_files;
    }

    // Bit 0x10 of defaultsMask leaves selected_friends at its default (null).
    public ApiWrittenExercise(final String resource_id, final String type, final String language,
                              final String input, final List<Integer> selected_friends, final List<MediaFiles> media_files,
                              final int defaultsMask, final DefaultConstructorMarker marker) {
        // Example: defaultsMask 0x10 gives null even when a list is passed, while 0x0F or 0 passes
        // selected_friends through. No other bit changes anything, and marker is unused.
        this(resource_id, type, language, input, (defaultsMask & 0x10) != 0 ? null : selected_friends, media_files);
    }

    public final String getInput() {
        return this.input;
    }

    public final String getLanguage() {
        return this.language;
    }

    /**
     * Returns the same list the constructor received, so changes made through it show up when the
     * object is serialized later.
     */
    public final List<MediaFiles> getMedia_files() {
        return this.media_files;
    }

    public final String getResource_id() {
        return this.resource_id;
    }

    public final List<Integer> getSelected_friends() {
        return this.selected_friends;
    }

    public final String getType() {
        return this.type;
    }
}
