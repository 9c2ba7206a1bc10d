/*
 * Queues listeners and runs each one once against a task. addListener enqueues under the lock and
 * creates the deque lazily. notifyListeners polls one listener per lock acquisition, so listeners
 * added during draining are run by the same loop.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue<TResult> {
    /**
     * Set when a drain starts. It is cleared only when the queue is found empty under the lock,
     * and while it is set, other notifyListeners calls return at once.
     */
    public boolean draining;
    public Queue<zv6<TResult>> queue;
    public final Object lock = new Object();

    public final void addListener(zv6<TResult> listener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(listener);
        }
    }

    // Only one caller drains at a time; listeners are called outside the lock
    public final void notifyListeners(ev6<TResult> task) {
        synchronized (this.lock) {
            if (this.queue == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        while (true) {
            zv6<TResult> poll;
            synchronized (this.lock) {
                poll = this.queue.poll();
                if (poll == null) {
                    this.draining = false;
                    return;
                }
            }
            poll.a(task);
        }
    }
}
