/*
 * Runs posted tasks on one lazily started HandlerThread that quits itself after an idle delay.
 * post starts the thread when needed and queues a task message. After each task a delayed quit
 * message is queued, and quitIfIdle stops the thread only when no task is still pending. submit
 * hands results back to the caller's thread, and callWithTimeout blocks until the task finishes or
 * the timeout passes. The handler fields are guarded by lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class SingleThreadHandler {
    public Handler handler;
    public HandlerThread handlerThread;
    public final Object lock = new Object();
    /**
     * Counts thread starts; the shown code only increments it.
     */
    public int refCount;
    /**
     * Idle time after the last task before the thread quits.
     */
    public final int delayMillis;

    // Message 0 quits the idle thread, message 1 runs a posted task
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            boolean handled = true;
            switch (message.what) {
                case 0:
                    quitIfIdle();
                    break;
                case 1:
                    runAndScheduleQuit((Runnable) message.obj);
                    break;
            }
            return handled;
        }
    };
    public final int priority;
    public final String threadName;

    /**
     * Runs under the same lock as post, so a task posted after the quit message was queued is seen
     * here and keeps the thread alive. After quitting, both fields are null and the next post
     * starts a fresh thread.
     */
    public void quitIfIdle() {
        synchronized (this.lock) {
            if (this.handler.hasMessages(1)) {
                return;
            }
            this.handlerThread.quit();
            this.handlerThread = null;
            this.handler = null;
        }
    }

    /**
     * The task runs outside the lock so other threads can post meanwhile. Then the quit timer
     * restarts: with delayMillis 3000 the thread quits 3 s after the last task ends, unless
     * another task arrives.
     */
    public void runAndScheduleQuit(Runnable runnable) {
        runnable.run();
        synchronized (this.lock) {
            this.handler.removeMessages(0);
            this.handler.sendMessageDelayed(this.handler.obtainMessage(0), (long) this.delayMillis);
        }
    }

    /**
     * Cancels any pending quit before queueing, so a new task cannot be stranded by a thread about
     * to stop.
     */
    public final void post(Runnable runnable) {
        synchronized (this.lock) {
            if (this.handlerThread == null) {
                this.handlerThread = new HandlerThread(this.threadName, this.priority);
                this.handlerThread.start();
                this.handler = new Handler(this.handlerThread.getLooper(), this.callback);
                this.refCount++;
            }
            this.handler.removeMessages(0);
            this.handler.sendMessage(this.handler.obtainMessage(1, runnable));
        }
    }

    public SingleThreadHandler(String threadName, int priority, int delayMillis) {
        this.threadName = threadName;
        this.priority = priority;
        this.delayMillis = delayMillis;
        this.refCount = 0;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the caller needs one; the result is
     * then delivered on that thread.
     */
    public <T> void submit(Callable<T> callable, ResultCallback<T> resultCallback) {
        post(new Task(callable, new Handler(), resultCallback));
    }

    /**
     * Throws InterruptedException with message timeout once the time runs out, but the task stays
     * queued and may still run later. A callable that throws gives null. Interrupts during the
     * wait are swallowed and waiting resumes.
     */
    public <T> T callWithTimeout(final Callable<T> callable, int timeoutMillis) throws InterruptedException {
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition newCondition = reentrantLock.newCondition();
        final AtomicReference atomicReference = new AtomicReference();
        // True while the task is still pending; cleared under the lock so the waiter cannot miss
        // the signal.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    atomicReference.set(callable.call());
                } catch (Exception ignored) {
                }
                reentrantLock.lock();
                try {
                    atomicBoolean.set(false);
                    newCondition.signal();
                } finally {
                    reentrantLock.unlock();
                }
            }
        };
        post(runnable);
        reentrantLock.lock();
        try {
            // The task may have finished before this thread took the lock, so the flag is checked
            // before waiting.
            if (!atomicBoolean.get()) {
                return (T) atomicReference.get();
            }
            long millis = timeoutMillis;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // For example, timeoutMillis 500 gives 500000000 ns; awaitNanos returns the remainder,
            // which shrinks to zero or below once the time is spent.
            long toNanos = timeUnit.toNanos(millis);
            while (true) {
                try {
                    toNanos = newCondition.awaitNanos(toNanos);
                } catch (InterruptedException ignored) {
                }
                if (!atomicBoolean.get()) {
                    T t = (T) atomicReference.get();
                    return t;
                } else if (toNanos <= 0) {
                    throw new InterruptedException("timeout");
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Runs a callable on the worker thread and passes its result to the callback, either through
     * the given handler or directly.
     */
    public class Task<T> implements Runnable {
        private final Callable<T> callable;
        private final Handler handler;
        private final ResultCallback<T> resultCallback;

        public Task(Callable<T> callable, Handler handler, ResultCallback<T> resultCallback) {
            this.callable = callable;
            this.handler = handler;
            this.resultCallback = resultCallback;
        }

        @Override
        public void run() {
            try {
                // If the callable throws, the callback receives null.
                T value;
                try {
                    value = this.callable.call();
                } catch (Exception e) {
                    value = null;
                }
                final T result = value;
                Handler resultHandler = this.handler;
                // With no handler the callback runs on the worker thread itself.
                if (resultHandler != null) {
                    resultHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Task.this.resultCallback.onResult(result);
                        }
                    });
                } else {
                    this.resultCallback.onResult(result);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
