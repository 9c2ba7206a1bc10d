/*
 * Plugs ParcelFileDescriptor into AssetLoaderBase: open obtains a descriptor for an asset path
 * through AssetManager.openFd, close closes it, and getDataClass reports the type.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FileDescriptorAssetLoader extends AssetLoaderBase<ParcelFileDescriptor> {
  public FileDescriptorAssetLoader(AssetManager assetManager, String assetPath) {
      super(assetManager, assetPath);
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
      data.close();
  }

  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
  }

  @Override
  public ParcelFileDescriptor open(AssetManager assetManager, String assetPath)
          throws IOException {
      // openFd succeeds only for assets stored uncompressed in the package; otherwise it throws an
      // IOException.
      return assetManager.openFd(assetPath).getParcelFileDescriptor();
  }
}
