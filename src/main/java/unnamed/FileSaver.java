package unnamed;

import java.io.File;

/**
 * An interface for writing data to files.
 *
 * @param <T> The type of data handled by this saver.
 */
public interface FileSaver<T> {

  /**
   * Writes data to a file.
   *
   * @param data The data to write.
   * @param file The location to write the data to.
   * @param options The options to write with.
   */
  boolean save(T data, File file, SaveOptions options);
}
