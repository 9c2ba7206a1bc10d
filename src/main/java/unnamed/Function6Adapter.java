/*
 * Wraps a Kotlin Function6 so it can be used as an RxJava Function6, forwarding the six arguments
 * and returning the result unchanged.
 */
package unnamed;

import io.reactivex.functions.Function6;

public final class Function6Adapter implements Function6 {
    public final kotlin.jvm.functions.Function6 function;

    public Function6Adapter(kotlin.jvm.functions.Function6 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return this.function.invoke(obj, obj2, obj3, obj4, obj5, obj6);
    }
}
