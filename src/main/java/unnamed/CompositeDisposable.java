/*
 * Collects disposables so they can be released together. A volatile disposed flag is checked once
 * without the lock and then again inside it. After dispose the list is dropped: a later add
 * disposes its argument at once, and remove returns false. disposeAll runs outside the lock and
 * keeps going past failures, rethrowing them at the end.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable2, DisposableContainer {
    /**
     * Created lazily on the first add and set to null once the container is disposed.
     */
    public List<Disposable2> disposables;
    public volatile boolean disposed;

    @Override // unnamed.DisposableContainer
    public boolean delete(Disposable2 disposable2) {
        // delete disposes only an item that was actually removed, so an item not held here is left
        // untouched.
        if (remove(disposable2)) {
            disposable2.dispose();
            return true;
        }
        return false;
    }

    @Override // unnamed.DisposableContainer
    public boolean add(Disposable2 disposable2) {
        ObjectHelper.d(disposable2, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable2> list = this.disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.disposables = list;
                    }
                    list.add(disposable2);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed, so an item added late is released at
        // once instead of being kept.
        disposable2.dispose();
        return false;
    }

    @Override // unnamed.DisposableContainer
    public boolean remove(Disposable2 disposable2) {
        ObjectHelper.d(disposable2, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable2> list = this.disposables;
            if (list != null && list.remove(disposable2)) {
                return true;
            }
            return false;
        }
    }

    public void disposeAll(List<Disposable2> list) {
        if (list == null) {
            return;
        }
        // Failures are collected rather than thrown at once, so every item still gets disposed. A
        // single failure is rethrown through ExceptionHelper, and two or more are wrapped in a
        // CompositeException.
        List<Throwable> list2 = null;
        for (Disposable2 disposable2 : list) {
            try {
                disposable2.dispose();
            } catch (Throwable th) {
                Exceptions.b(th);
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                list2.add(th);
            }
        }
        if (list2 != null) {
            if (list2.size() == 1) {
                throw ExceptionHelper.d(list2.get(0));
            }
            throw new CompositeException(list2);
        }
    }

    @Override // unnamed.Disposable2
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List<Disposable2> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            // The list is swapped out under the lock, so the dispose calls then run without
            // holding it and cannot interleave with add or remove.
            list = this.disposables;
            this.disposables = null;
        }
        disposeAll(list);
    }

    @Override // unnamed.Disposable2
    public boolean isDisposed() {
        return this.disposed;
    }
}
