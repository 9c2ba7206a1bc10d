/*
 * Adapts a saver into a disk-cache file filter by holding one data value, its saver and its
 * options until the cache hands over a target file.
 */
package unnamed;

import java.io.File;

public class DataFileFilter<DataType> implements DiskCache.FileFilter {
   public final DataType data;
   public final FileSaver<DataType> loader;
   public final Options options;

   public DataFileFilter(FileSaver<DataType> loader, DataType data, Options options) {
      this.loader = loader;
      this.data = data;
      this.options = options;
   }

   @Override
   public boolean accept(File file) {
      // A file counts as accepted only when the saver reports that writing the data into it
      // succeeded.
      return this.loader.save(this.data, file, this.options);
   }
}
