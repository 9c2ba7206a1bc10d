/*
 * Receives binder transactions for the Firebase dynamic-links callback interface and turns them
 * into DynamicLinksCallbacks calls. Code 1 reads a Status then DynamicLinkData for
 * onDynamicLinkData, and code 2 reads a Status then a second typed value for onLinkResult.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.internal.zzo;

public abstract class DynamicLinksCallbacksStub extends BinderStub implements DynamicLinksCallbacks {

    public DynamicLinksCallbacksStub() {
        super("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onDynamicLinkData(ParcelUtils.readTyped(data, Status.CREATOR), ParcelUtils.readTyped(data, DynamicLinkData.CREATOR));
                break;
            case 2:
                onLinkResult(ParcelUtils.readTyped(data, Status.CREATOR), ParcelUtils.readTyped(data, zzo.CREATOR));
                break;
            // Unknown codes return false to report that the transaction was not handled.
            default:
                return false;
        }
        return true;
    }
}
