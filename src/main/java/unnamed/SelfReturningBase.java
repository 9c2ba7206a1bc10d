/*
 * prepare calls self and returns this object, so chained calls stay on one instance.
 */
package unnamed;

public class SelfReturningBase extends FluentBase {
    @Override
    public FluentBase prepare() {
        self();
        return this;
    }

    public SelfReturningBase self() {
        return this;
    }
}
