/*
 * Callback that handles a set of entries from an open ZipFile.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

public interface ZipEntryProcessor {
    void processZip(ZipFile zipFile, Set<ZipEntryRecord> entries) throws IOException;
}
