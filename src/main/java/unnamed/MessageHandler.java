/*
 * Declares a handler-style contract for creating, removing, checking and sending messages at a set
 * time, keyed by an int what code and tied to a Looper.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public interface MessageHandler {
	Looper getLooper();

	Message obtainMessage(int what, Object obj);

	Message obtainMessage(int what, int arg1, int arg2);

	Message obtainMessage(int what, int arg1, int arg2, Object obj);

	void removeMessages(int what);

	boolean hasMessages(int what);

	boolean sendEmptyMessageAtTime(int what, long uptimeMillis);
}
