/*
 * A callback with a required onValue and an optional, empty onStart.
 */
package unnamed;

public abstract class ObservableCallback<S> {
    public abstract void onValue(S s);

    public void onStart() {
    }
}
