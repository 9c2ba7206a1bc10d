package com.pelbeza.android.audio;

import kotlin.jvm.internal.Intrinsics;

public final class AudioResource$LocalFileResource extends AudioResource {
    private final String file;

    /**
     * Null paths are rejected at construction, so getFile() never returns null.
     */
    public AudioResource$LocalFileResource(String file) {
        super(null);
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public final String getFile() {
        return this.file;
    }
}
