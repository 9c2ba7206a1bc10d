/*
 * Observer adapter that passes every changed value, unchanged, to the wrapped Consumer2.
 */
package unnamed;

public final class FunctionObserver implements xd {
    public final Consumer2 function;

    public FunctionObserver(Consumer2 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
