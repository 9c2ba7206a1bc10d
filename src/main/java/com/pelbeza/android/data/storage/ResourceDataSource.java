/*
 * Adds image loading to the audio data source contract, with failures reported as
 * ResourceIOException.
 */
package com.pelbeza.android.data.storage;

import android.graphics.drawable.BitmapDrawable;

import com.pelbeza.android.repository.storage.AudioResourceDataSource;

public interface ResourceDataSource extends AudioResourceDataSource {
    BitmapDrawable getDrawable(String url) throws ResourceIOException;
}
