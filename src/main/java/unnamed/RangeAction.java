/*
 * Base for an action applied to a target over a start and end bound; subclasses implement apply.
 */
package unnamed;

public abstract class RangeAction {
    public final int end;
    public final int start;

    public RangeAction(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(RangeTarget target);
}
