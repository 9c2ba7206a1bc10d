package com.pelbeza.android.audio;

import unnamed.NullChecks;

public final class AudioResource$FileResource extends AudioResource {
    private final String file;

    /**
     * Null paths are rejected at construction, so getFile() never returns null.
     */
    public AudioResource$FileResource(String file) {
        super(null);
        NullChecks.checkParameterIsNotNull(file, "file");
        this.file = file;
    }

    public final String getFile() {
        return this.file;
    }
}
