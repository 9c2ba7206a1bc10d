package unnamed;

public final class Function3Adapter implements eo8 {
    public final Function3 function;

    public Function3Adapter(Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return this.function.invoke(obj, obj2, obj3);
    }
}
