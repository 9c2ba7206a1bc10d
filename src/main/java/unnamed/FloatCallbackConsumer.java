/*
 * Adapts an IntegerCallback to Consumer<Float>: each accepted value is passed straight to
 * callback.call.
 */
package unnamed;

public final class FloatCallbackConsumer implements Consumer<Float> {
    public final IntegerCallback callback;

    public FloatCallbackConsumer(IntegerCallback callback) {
        this.callback = callback;
    }

    @Override public final void accept(Float value) {
        callback.call(value);
    }
}
