/*
 * Loads data for a File by opening it through a pluggable FileOpener. A factory's build returns a
 * FileLoader that shares the factory's opener. buildLoadData pairs a FileKey for the file with a
 * FileFetcher, which opens the file in loadData, hands the result to the callback and closes it in
 * cleanup. The two concrete factories supply openers for a read-only ParcelFileDescriptor and for
 * a FileInputStream, and these also fix the data class the fetcher reports.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A simple model loader for loading data for a file on disk.
 *
 * @param <Data> The type of data that can be obtained from the loader (ie the type of resource).
 */
public class FileLoader<Data> implements ModelLoader2<File, Data> {
  public final FileOpener<Data> fileOpener;

  public FileLoader(FileOpener<Data> fileOpener) {
    this.fileOpener = fileOpener;
  }

  @Override
  public boolean handles(File file) {
    // Every File is accepted; a missing file is only discovered when the fetcher opens it and
    // reports the failure.
    return true;
  }

  @Override
  public LoadData<Data> buildLoadData(
      File file, int width, int height, Options options) {
    // Width, height and options are ignored, so the key depends only on the file; nothing is
    // opened until loadData runs.
    return new LoadData<>(new FileKey(file), new FileFetcher<>(file, fileOpener));
  }

  /**
   * Fetches parcel file descriptors for {@code File} paths.
   */
  public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
    public FileDescriptorFactory() {
      super(
          new FileOpener<ParcelFileDescriptor>() {
            @Override
            public ParcelFileDescriptor open(File file) throws FileNotFoundException {
              // Opens read-only; a missing file surfaces as FileNotFoundException, which the
              // fetcher turns into onLoadFailed.
              return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
              parcelFileDescriptor.close();
            }

            @Override
            public Class<ParcelFileDescriptor> getDataClass() {
              return ParcelFileDescriptor.class;
            }
          });
    }
  }

  /**
   * Fetches {@link InputStream}s for {@link File} paths.
   */
  public static class FileStreamFactory extends FileLoaderFactory<InputStream> {
    public FileStreamFactory() {
      super(
          new FileOpener<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }

            @Override
            public InputStream open(File file) throws FileNotFoundException {
              return new FileInputStream(file);
            }

            @Override
            public void close(InputStream inputStream) throws IOException {
              inputStream.close();
            }
          });
    }
  }

  /**
   * Base factory for loading resources for {@code File} paths.
   *
   * @param <Data> The type of data returned from {@link FileOpener#open(File)}.
   */
  public static class FileLoaderFactory<Data> implements ModelLoaderFactory2<File, Data> {
    public final FileOpener<Data> opener;

    public FileLoaderFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    @Override
    public final ModelLoader2<File, Data> build(ModelLoaderRegistry registry) {
      // Each build returns a new loader, but all of them share this factory's single opener.
      return new FileLoader<>(opener);
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }

  public static final class FileFetcher<Data> implements DataFetcher2<Data> {
    public final File file;
    public final FileOpener<Data> opener;
    /**
     * Holds the opened data between loadData and cleanup; it stays null if opening failed, which
     * is why cleanup checks it.
     */
    public Data data;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
      try {
        data = opener.open(file);
      } catch (FileNotFoundException e) {
        // Only FileNotFoundException is caught, so any other exception from open propagates out of
        // loadData without reaching the callback.
        if (Log.isLoggable("FileLoader", Log.DEBUG)) {
          Log.d("FileLoader", "Failed to open file", e);
        }
        callback.onLoadFailed(e);
        // Returning here keeps onDataReady from being called after a failure, so the callback sees
        // one outcome.
        return;
      }
      callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
      if (data != null) {
        try {
          // A failure to close is swallowed because cleanup returns nothing and has no callback to
          // report it to.
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  public interface FileOpener<Data> {
    void close(Data data) throws IOException;

    Class<Data> getDataClass();

    Data open(File file) throws FileNotFoundException;
  }
}
