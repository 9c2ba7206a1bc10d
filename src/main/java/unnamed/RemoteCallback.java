/*
 * Binder-facing callback interface with one method per outcome: login, open, pay, send, share,
 * batch and generic responses, progress, status changes, errors, cancel and completion. Every
 * method may throw RemoteException, so callers must handle failures of the cross-process call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback extends IInterface {
    void onBatchResult(List<Bundle> bundles) throws RemoteException;

    void onCallbackResult(Bundle bundle, Bundle extras) throws RemoteException;

    void onCancel() throws RemoteException;

    void onComplete() throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    void onLoginResult(Bundle bundle) throws RemoteException;

    void onOpenResult(Bundle bundle) throws RemoteException;

    void onPayResult(Bundle bundle, Bundle extras) throws RemoteException;

    void onProgress(int progress, Bundle bundle) throws RemoteException;

    void onResponse(Bundle bundle) throws RemoteException;

    void onSendResult(Bundle bundle, Bundle extras) throws RemoteException;

    void onShareResult(Bundle bundle) throws RemoteException;

    void onStatusChanged(int status) throws RemoteException;
}
