/*
 * Deletes the user's stored data by calling Appboy.wipeData with the Application given at
 * construction, which must not be null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import com.appboy.Appboy;

public final class AppboyDataWiper implements AppBoyDataManager {

    public final Application app;

    public AppboyDataWiper(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    @Override // unnamed.AppBoyDataManager
    public void deleteUserData() {
        Appboy.wipeData(this.app);
    }
}
