/*
 * Abstracts a broadcast receiver's intent handling and its goAsync pending result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverDelegate {

  BroadcastReceiver.PendingResult goAsync();

  void onReceiveIntent(Context context, Intent intent);
}
