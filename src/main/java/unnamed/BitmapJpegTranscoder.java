/*
 * Turns a bitmap resource into a byte-array resource by compressing it in memory with a fixed
 * format and quality; the no-argument constructor picks JPEG at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegTranscoder implements Transformation2<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapJpegTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapJpegTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource2<byte[]> transform(Resource2<Bitmap> resource, LoadOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // Released only after compress has read the bitmap, so the source resource is given up
        // once its pixels are encoded into the buffer.
        resource.release();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
