/*
 * Adapts an IntegerCallback to Consumer, so each accepted Integer goes straight to the callback.
 */
package unnamed;

public final class IntegerCallbackAdapter implements Consumer<Integer> {
    public final IntegerCallback callback;

    public IntegerCallbackAdapter(IntegerCallback integerCallback) {
        this.callback = integerCallback;
    }

    @Override
    public final void accept(Integer num) {
        this.callback.call(num);
    }
}
