/*
 * Model loader that turns a supported Uri into an InputStream fetch keyed by an ObjectKey of the
 * Uri. buildLoadData returns null unless the requested size is valid and the decode options carry
 * NO_CACHE set to -1.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {

  public final Context context;

  public UriStreamLoader(Context context) {
    // Stores the application context, not the one passed in, and the Factory relies on this
    // because it hands over its context unchanged.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri model, int width, int height,
      DecodeOptions options) {
    if (!UriSupport.isValidSize(width, height) || !this.isNoCacheOption(options)) {
      return null;
    }
    return new LoadData<>(new ObjectKey(model), StreamFetchers.forUri(this.context, model));
  }

  @Override
  public boolean handles(Uri model) {
    return UriSupport.isSupportedUri(model);
  }

  /**
   * The factory for producing {@link UriStreamLoader}.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriStreamLoader(context);
    }
  }

  public final boolean isNoCacheOption(DecodeOptions options) {
    Long noCacheOption = options.get(DecodeOption.NO_CACHE);
    // A missing option and any value other than -1 both give false, which makes buildLoadData
    // return null.
    return noCacheOption != null && noCacheOption == -1L;
  }
}
