/*
 * Acts as a client proxy for the remote sign-in service binder. signIn writes the request
 * parcelable and the callbacks binder into a request parcel and sends it as transaction code 12.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends RemoteServiceProxy implements IInterface {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(zai signInRequest, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelCodec.writeParcelable(parcel, signInRequest);
        // Parcel fields are read back in the order they were written, so the request must come
        // before the callbacks.
        ParcelCodec.writeStrongBinder(parcel, signInCallbacks);
        transactAndRead(12, parcel);
    }
}
