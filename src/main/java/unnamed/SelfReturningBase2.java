/*
 * self delegates to asSelf, discards the result and returns this typed as the base class.
 */
package unnamed;

public class SelfReturningBase2 extends SelfReturningBase {

    @Override
    public SelfReturningBase self() {
        this.asSelf();
        return this;
    }

    public SelfReturningBase2 asSelf() {
        return this;
    }
}
