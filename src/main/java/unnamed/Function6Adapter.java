package unnamed;

/**
 * Forwards apply to function.invoke with the arguments in the same order and returns its result
 * unchanged.
 */
public final class Function6Adapter implements Function6 {
    public final Function62 function;

    public Function6Adapter(Function62 function) {
        this.function = function;
    }

    @Override // unnamed.Function6
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return this.function.invoke(obj, obj2, obj3, obj4, obj5, obj6);
    }
}
