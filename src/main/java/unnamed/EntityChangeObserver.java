/*
 * Reports the outcome of a completable operation to an EntityView: completion passes the changed
 * flag fixed at construction to onEntityChanged, and an error goes to the superclass's onError and
 * then to onEntityChangeFailed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class EntityChangeObserver extends LoggingCompletableObserver {

    public final EntityView view;
    public final boolean changed;

    public EntityChangeObserver(EntityView view, boolean changed) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.changed = changed;
    }

    @Override
    public void onComplete() {
        view.onEntityChanged(changed);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The superclass handles the error first; the view is told of the failure only afterwards.
        super.onError(e);
        view.onEntityChangeFailed();
    }
}
