package com.pelbeza.android.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of sources: the private constructor leaves only the marker constructor, used by the
 * nested subclasses built through Companion.
 */
public abstract class AudioResource {
    public static final AudioResource$Companion Companion = new AudioResource$Companion(null);

    private AudioResource() {
    }

    public AudioResource(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final AudioResource create(String path) {
        return Companion.create(path);
    }

    public static final AudioResource createLocal(String path) {
        return Companion.createLocal(path);
    }

    public static final AudioResource create(int res) {
        return Companion.create(res);
    }
}
