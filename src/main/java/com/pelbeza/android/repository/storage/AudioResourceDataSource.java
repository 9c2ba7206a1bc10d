package com.pelbeza.android.repository.storage;

import java.io.FileInputStream;

public interface AudioResourceDataSource {

    /**
     * Returns the audio's open stream; the caller closes it once the player has its descriptor.
     */
    FileInputStream loadAudio(String audioUrl);
}
