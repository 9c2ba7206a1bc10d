/*
 * Implements the version lookup by forwarding getRemoteVersion and getLocalVersion, arguments and
 * result unchanged, to two static DynamiteModule methods; only the remote one declares a loading
 * exception.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleLoader implements ModuleVersionLookup {

    @Override
    public final int getRemoteVersion(Context context, String moduleName, boolean flag) throws DynamiteModule.LoadingException {
        return DynamiteModule.f(context, moduleName, flag);
    }

    @Override
    public final int getLocalVersion(Context context, String moduleName) {
        return DynamiteModule.a(context, moduleName);
    }
}
