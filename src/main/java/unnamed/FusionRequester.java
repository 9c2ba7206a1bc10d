/*
 * Queue contract extended with a fusion negotiation method that takes and returns an int mode.
 */
package unnamed;

public interface FusionRequester<T> extends SimpleQueue<T> {
    int requestFusion(int mode);
}
