/*
 * Holds data together with its encoder and options so the write can run later. write hands the
 * target file to the encoder and returns the encoder's success flag.
 */
package unnamed;

import java.io.File;

public class DiskCacheWriter<DataType> implements DiskCache.Writer {
  public final Encoder<DataType> encoder;
  public final DataType data;
  public final Options options;

  public DiskCacheWriter(Encoder<DataType> encoder, DataType data, Options options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  @Override
  public boolean write(File file) {
    return encoder.encode(data, file, options);
  }
}
