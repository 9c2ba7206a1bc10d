/*
 * Shared stateless filter that delegates every accept decision to FileUtils2.acceptFile, passing
 * the directory and the name it receives.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class SimpleFilenameFilter implements FilenameFilter {
    public static final SimpleFilenameFilter INSTANCE = new SimpleFilenameFilter();

    public static FilenameFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(File file, String fileName) {
        return FileUtils2.acceptFile(file, fileName);
    }
}
