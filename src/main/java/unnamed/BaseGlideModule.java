/*
 * Gives ComponentRegistrar implementations an empty registerComponents, which leaves the Registry
 * unchanged unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

import io.intercom.com.bumptech.glide.Registry;

public abstract class BaseGlideModule implements ComponentRegistrar {

    @Override
    public void registerComponents(Context context, GlideInstance glide, Registry registry) {
    }

}
