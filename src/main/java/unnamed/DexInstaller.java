/*
 * Contract for preparing a set of dex files and installing one into a class loader.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public interface DexInstaller {
    boolean installDexFile(ClassLoader classLoader, File dexFile, File outputDir, boolean force);

    void prepareDexFiles(ClassLoader classLoader, Set<File> dexFiles);
}
