/*
 * Extends ResultCallbackBase with six event callbacks, each receiving a ResultArgs: connected,
 * disconnected, failure, cancel, pending and complete.
 */
package unnamed;

public interface ResultCallback2 extends ResultCallbackBase{
   void onConnected(ResultArgs arg);
   void onDisconnected(ResultArgs arg);
   void onFailure(ResultArgs arg);
   void onCancel(ResultArgs arg);
   void onPending(ResultArgs arg);
   void onComplete(ResultArgs arg);
}
