/*
 * Asks a list of Glide header parsers in order for an image's orientation or type and returns the
 * first answer that is not unknown; it returns unknown when no parser gives one or the input is
 * null. Stream input is wrapped to support mark if needed and reset after every parser, so each
 * parser reads from the start, while buffer input goes to each parser directly.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderUtils {

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
                       ValueStore byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        // A stream without mark support is wrapped in a RewindableStream built with the given pool
        // so that mark and reset work.
        if (!is.markSupported()) {
            is = new RewindableStream(is, byteArrayPool);
        }

        // Mark 5 MB so every parser can rewind to the start of the stream.
        is.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result;
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset runs in finally, so the stream is rewound even when a parser throws, and
                // that exception still propagates to the caller.
                is.reset();
            }
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is,
                           ValueStore byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RewindableStream(is, byteArrayPool);
        }

        // Mark 5 MB so every parser can rewind to the start of the stream.
        is.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }

            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType getImageTypeFromBuffer(List<ImageHeaderParser> parsers,
                                     ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // No rewinding is done for buffers, so the position each parser sees depends on the
            // parsers before it.
            ImageType imageType = parser.getType(buffer);
            if (imageType != ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageType.UNKNOWN;
    }

}
