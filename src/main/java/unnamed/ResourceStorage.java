package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.pelbeza.android.data.storage.ResourceIOException;

/**
 * Adds to CoreResourceApi a call that empties external storage and a call that loads a
 * BitmapDrawable by path, which may throw ResourceIOException.
 */
public interface ResourceStorage extends CoreResourceApi {
    void emptyExternalStorage();

    BitmapDrawable getDrawable(String path) throws ResourceIOException;
}
