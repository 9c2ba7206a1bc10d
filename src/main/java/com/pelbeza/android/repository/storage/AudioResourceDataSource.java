package com.pelbeza.android.repository.storage;

import java.io.FileDescriptor;

public interface AudioResourceDataSource {

    /**
     * Returns a raw FileDescriptor for the audio, not a stream.
     */
    FileDescriptor loadAudio(String audioUrl);
}
