/*
 * Sends sign-in service calls over a Binder. Each method writes the callbacks interface and then
 * the GoogleSignInOptions into a fresh parcel from obtainParcel, then sends it through
 * sendTransaction. revokeAccess and signOut differ only in the transaction code they pass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceClient extends BinderProxyBase implements IInterface {
  public SignInServiceClient(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
  }

  public final void revokeAccess(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions)
      throws RemoteException {
    Parcel data = obtainParcel();
    // The write order matters because a Parcel is read back in the same sequence in which it was
    // written.
    ParcelCodec.writeStrongInterface(data, callbacks);
    ParcelCodec.writeParcelable(data, googleSignInOptions);
    sendTransaction(103, data);
  }

  public final void signOut(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelCodec.writeStrongInterface(data, callbacks);
    ParcelCodec.writeParcelable(data, googleSignInOptions);
    sendTransaction(102, data);
  }
}
