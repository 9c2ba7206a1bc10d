/*
 * Receives sign-in callback transactions for the given interface descriptor and decodes each by
 * code. Codes 3, 4, 6, 7 and 9 have their parcelables read and discarded. Code 8 is passed to
 * onSignInResponse, and any other code returns false, so the transaction is reported as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends AbstractStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 3) {
            ParcelUtils.readTypedParcelable(data, ConnectionResult.CREATOR);
            ParcelUtils.readTypedParcelable(data, zaa.CREATOR);
        } else if (code == 4) {
            ParcelUtils.readTypedParcelable(data, Status.CREATOR);
        } else if (code == 6) {
            ParcelUtils.readTypedParcelable(data, Status.CREATOR);
        } else if (code != 7) {
            if (code == 8) {
                // The only code whose payload reaches subclass code.
                onSignInResponse(ParcelUtils.readTypedParcelable(data, zak.CREATOR));
            } else if (code != 9) {
                return false;
            } else {
                ParcelUtils.readTypedParcelable(data, zag.CREATOR);
            }
        } else {
            ParcelUtils.readTypedParcelable(data, Status.CREATOR);
            ParcelUtils.readTypedParcelable(data, GoogleSignInAccount.CREATOR);
        }
        // Every handled code replies with no exception and returns true.
        reply.writeNoException();
        return true;
    }
}
