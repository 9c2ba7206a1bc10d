/*
 * Coroutine context element that carries a ContextJob. Every instance reports the same static KEY,
 * so a context holds at most one such element and a lookup by KEY returns it. fold, get, minusKey
 * and plus check their arguments for null and then hand off to the interface's DefaultImpls.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ScopeContextElement implements CoroutineContext.Element {
    public static final Key KEY = new Key(null);
    /**
     * Starts null and this class never assigns it; getJob only reads it.
     */
    public ContextJob job;

    public static final class Key implements CoroutineContext.Key<ScopeContextElement> {
        public Key() {
        }

        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final ContextJob getJob() {
        return this.job;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        return CoroutineContext.Element.DefaultImpls.a(this, r, function2);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.b(this, key);
    }

    @Override
    public CoroutineContext.Key<ScopeContextElement> getKey() {
        return KEY;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.c(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContext.Element.DefaultImpls.d(this, coroutineContext);
    }
}
