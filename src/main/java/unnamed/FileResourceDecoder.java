/*
 * Decoder that accepts every File, whatever the options, and wraps it unchanged in a FileResource,
 * ignoring the requested width and height.
 */
package unnamed;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder2<File, File> {
    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        return new FileResource(file);
    }

    @Override
    public boolean handles(File file, Options options) {
        return true;
    }
}
