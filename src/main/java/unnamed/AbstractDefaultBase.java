package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractDefaultBase {
    public AbstractDefaultBase() {
    }

    /**
     * The marker only tells this overload apart and is never read.
     */
    public AbstractDefaultBase(DefaultConstructorMarker marker) {
        this();
    }
}
