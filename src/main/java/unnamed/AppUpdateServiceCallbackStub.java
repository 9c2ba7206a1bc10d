/*
 * Binder stub for the app update callback. onTransact reads a Bundle from the parcel and sends
 * transaction code 2 to onRequestResult and code 3 to onCompletionResult. Any other code returns
 * false, which reports the call as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateServiceCallbackStub extends BaseBinderStub implements AppUpdateServiceCallback {
    public AppUpdateServiceCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
        if (code == 2) {
            onRequestResult(ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
        } else if (code != 3) {
            return false;
        } else {
            onCompletionResult(ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
        }
        return true;
    }
}
