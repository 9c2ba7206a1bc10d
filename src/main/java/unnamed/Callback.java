/*
 * Single-method callback that receives one result of type S.
 */
package unnamed;

public interface Callback<S> {
    void onResult(S result);
}
