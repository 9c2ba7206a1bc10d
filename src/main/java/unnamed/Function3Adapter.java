/*
 * Lets a Kotlin three-argument function serve as an RxJava Function3: apply passes its three
 * arguments to invoke unchanged and returns the result.
 */
package unnamed;

import io.reactivex.functions.Function3;

public final class Function3Adapter implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public Function3Adapter(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return this.function.invoke(obj, obj2, obj3);
    }
}
