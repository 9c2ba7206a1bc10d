/*
 * Decodes GIFs from an InputStream by reading the whole stream into memory and passing the bytes,
 * wrapped as a ByteBuffer, to a ByteBuffer GIF decoder. handles() accepts a stream only when
 * animation is not disabled and the header parsers report a GIF. A read failure is logged and
 * becomes a null result.
 */
package unnamed;

import android.util.Log;

import io.intercom.com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final ArrayPool arrayPool;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
                            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource2<GifDrawable> decode(InputStream inputStream, int width, int height, LoadOptions loadOptions)
            throws IOException {
        // Reads to the end of the stream, and when a read fails, returns null without attempting a
        // decode.
        byte[] data = StreamGifDecoder.readStream(inputStream);
        if (data == null) {
            return null;
        }
        return gifDecoder.decode(ByteBuffer.wrap(data), width, height, loadOptions);
    }

    @Override
    public boolean handles(InputStream inputStream, LoadOptions loadOptions) throws IOException {
        // The options check runs first, so when animation is disabled the stream header is never
        // read.
        return !loadOptions.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    public static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            // Reads in 16384-byte chunks, and the output buffer starts at the same size and grows
            // as needed.
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            // 5 is the Log.WARN level, so the warning is written only when that tag allows
            // warnings.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }
}
