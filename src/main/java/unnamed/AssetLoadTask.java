/*
 * Opens one asset by path, builds an AssetResource from its stream and registers the result with
 * AssetRegistry, closing the stream before registration.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a resource from the asset at the given path and registers it.
 */
public final class AssetLoadTask extends LoadTask {

    public final Context context;
    public final String assetPath;

    public AssetLoadTask(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public void load() {
        InputStream in = null;
        AssetResource resource;
        try {
            in = context.getAssets().open(assetPath);
            resource = new AssetResource(in);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException that keeps
            // the path and the cause, so load() fails instead of registering nothing.
            throw new IllegalStateException(assetPath + " missing from assets", e);
        } finally {
            // The stream is closed whether or not construction succeeded, and a close failure is
            // swallowed so it neither replaces an open or read exception nor stops registration.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException suppressed) {
                    // ignore
                }
            }
        }
        // Reached only when construction succeeded, after the stream has been closed.
        AssetRegistry.register(resource);
    }
}
