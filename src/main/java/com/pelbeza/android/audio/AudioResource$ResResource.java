package com.pelbeza.android.audio;

public final class AudioResource$ResResource extends AudioResource {
    private final int res;

    /**
     * Holds a resource id such as R.raw.conversations_recording_start.
     */
    public AudioResource$ResResource(int res) {
        super(null);
        this.res = res;
    }

    public final int getRes() {
        return this.res;
    }
}
