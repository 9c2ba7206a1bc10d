/*
 * Declares four abstract callbacks, one per experiment variant, for subclasses to implement.
 */
package unnamed;

public abstract class ExperimentVariants {

    public abstract void original();

    public abstract void variation1();

    public abstract void variation2();

    public abstract void variation3();
}
