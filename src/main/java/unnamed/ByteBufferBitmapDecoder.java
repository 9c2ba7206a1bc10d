/*
 * Adapts a Downsampler to the ByteBuffer-to-Bitmap decoder interface. decode turns the buffer into
 * a stream through ByteBufferUtil and passes width, height and options to the downsampler
 * unchanged. handles asks the downsampler about the raw buffer and ignores the options.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder2<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer byteBuffer, int width, int height, Options options) throws IOException {
        return this.downsampler.decode(ByteBufferUtil.toStream(byteBuffer), width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer byteBuffer, Options options) {
        return this.downsampler.handles(byteBuffer);
    }
}
