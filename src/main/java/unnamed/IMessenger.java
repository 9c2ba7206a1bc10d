/*
 * Binder interface for sending an android.os.Message; sending can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

public interface IMessenger extends IInterface {
   void send(Message message) throws RemoteException;
}
