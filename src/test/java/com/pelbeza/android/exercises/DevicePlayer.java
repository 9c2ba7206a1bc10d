package com.pelbeza.android.exercises;

import android.media.MediaPlayer;

import com.pelbeza.android.audio.KAudioPlayerTest;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A device's player refuses a missing file descriptor with IllegalArgumentException; Robolectric's throws NullPointerException. */
@Implements(MediaPlayer.class)
public class DevicePlayer extends KAudioPlayerTest.ShadowPlayerWithParams {
    @Override
    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        if (fd == null) {
            throw new IllegalArgumentException();
        }
        super.setDataSource(fd, offset, length);
    }
}
