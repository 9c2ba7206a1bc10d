/*
 * Single-method interface that reports, as a boolean, whether something is open.
 */
package unnamed;

public interface BooleanGate {
    boolean isOpen();
}
