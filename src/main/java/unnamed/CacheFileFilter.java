/*
 * Adapts CacheFiles.isCacheFile to FilenameFilter, so one shared INSTANCE can be handed to
 * File.list or File.listFiles calls.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
  public static final CacheFileFilter INSTANCE = new CacheFileFilter();

  public static FilenameFilter getInstance() {
    return INSTANCE;
  }

  @Override public boolean accept(File dir, String name) {
    return CacheFiles.isCacheFile(dir, name);
  }
}
