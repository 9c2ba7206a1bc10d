/*
 * Adapts a two-argument Function2 to the BiFunction interface: apply hands both arguments straight
 * to invoke and returns its result.
 */
package unnamed;

public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return this.function.invoke(obj, obj2);
    }
}
