package unnamed;

import android.os.Looper;
import android.os.Message;

public interface MessageHandler {
	Looper getLooper();

	Message obtainMessage(int what, Object p1);

	Message obtainMessage(int what, int p1, int p2);

	Message obtainMessage(int what, int p1, int p2, Object p3);

	void removeMessages(int what);

	boolean hasMessages(int what);

	boolean sendEmptyMessageAtTime(int p1, long p2);
}
