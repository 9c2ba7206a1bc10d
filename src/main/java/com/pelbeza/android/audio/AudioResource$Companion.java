package com.pelbeza.android.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioResource$Companion {
    private AudioResource$Companion() {
    }

    public AudioResource$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Same path type, different subclass: create(String) gives a FileResource, createLocal a
     * LocalFileResource; null paths throw.
     */
    public final AudioResource create(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return (AudioResource) new AudioResource$FileResource(path);
    }

    public final AudioResource createLocal(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return (AudioResource) new AudioResource$LocalFileResource(path);
    }

    /**
     * Wraps a raw resource id as given; nothing checks that it exists.
     */
    public final AudioResource create(int res) {
        return (AudioResource) new AudioResource$ResResource(res);
    }
}
