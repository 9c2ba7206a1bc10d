package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Forwards each call to the wrapped Handler, so messages are handled on that handler's looper
 * thread.
 */
public final class HandlerMessenger implements MessageHandler {
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean hasMessages(int i) {
        return this.handler.hasMessages(i);
    }

    @Override
    public Message obtainMessage(int i, Object obj) {
        return this.handler.obtainMessage(i, obj);
    }

    @Override
    public void removeMessages(int i) {
        this.handler.removeMessages(i);
    }

    @Override
    public Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public Message obtainMessage(int i, int i2, int i3) {
        return this.handler.obtainMessage(i, i2, i3);
    }

    @Override
    public Message obtainMessage(int i, int i2, int i3, Object obj) {
        return this.handler.obtainMessage(i, i2, i3, obj);
    }

    /**
     * The time is in the uptime clock base. False means the message was not queued, for example
     * while the looper is quitting.
     */
    @Override
    public boolean sendEmptyMessageAtTime(int i, long j) {
        return this.handler.sendEmptyMessageAtTime(i, j);
    }
}
