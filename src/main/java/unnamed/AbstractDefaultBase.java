package unnamed;

public abstract class AbstractDefaultBase {
    public AbstractDefaultBase() {
    }

    /**
     * The marker only tells this overload apart and is never read.
     */
    public AbstractDefaultBase(DefaultConstructorMarker2 marker) {
        this();
    }
}
