/*
 * Abstract binder stub for the asset module service. asInterface turns a raw IBinder into an
 * AssetModuleService: null stays null, a local implementation registered under the descriptor is
 * returned directly, and anything else is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetPackServiceStub extends BaseBinder implements AssetModuleService {
    public static AssetModuleService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        return queryLocalInterface instanceof AssetModuleService ? (AssetModuleService) queryLocalInterface : new AssetModuleServiceProxy(iBinder);
    }

    protected AssetPackServiceStub() {
        super(null);
    }
}
