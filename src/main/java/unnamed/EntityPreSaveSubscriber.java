/*
 * Observer that mirrors a boolean pre-save result on an entity view. Each emitted value sets the
 * view's pre-saved flag, and any error makes the view show its not-saved state.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class EntityPreSaveSubscriber extends BaseObserver {
    public final EntityView view;

    public EntityPreSaveSubscriber(EntityView entityView) {
        super();
        Intrinsics.checkNotNullParameter(entityView, "view");
        this.view = entityView;
    }

    public final EntityView getView() {
        return view;
    }

    @Override
    public void onError(Throwable didErrorCriticallyOccurred2) {
        Intrinsics.checkNotNullParameter(didErrorCriticallyOccurred2, "e");
        // The base handler runs first, and only then is the view told the entity was not saved.
        super.onError(didErrorCriticallyOccurred2);
        view.showEntityNotSaved();
    }

    // Unboxes the emitted value and forwards it to the boolean variant.
    @Override
    public void onNext(Object o) {
        onNext(((Boolean) o).booleanValue());
    }

    public void onNext(boolean isEntityPreSaved) {
        // The base class sees the value before the view is updated.
        super.onNext(isEntityPreSaved);
        view.setEntityPreSaved(isEntityPreSaved);
    }
}
