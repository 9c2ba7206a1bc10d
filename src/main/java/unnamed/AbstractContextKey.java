/*
 * A context key for an element subtype E of a base element type B. It remembers the root key of
 * its base chain, matches either itself or that root, and converts elements with the supplied cast
 * function.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public abstract class AbstractContextKey<B extends ElementContext.Element, E extends B> implements ElementContext.Key<E> {
    public final Consumer2<ElementContext.Element, E> safeCast;
    public final ElementContext.Key<?> topKey;

    public AbstractContextKey(ElementContext.Key<B> baseKey, Consumer2<? super ElementContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Consumer2) safeCast;
        // Collapses chains: if baseKey is itself such a key, its topKey is reused, so every
        // derived key points straight at the non-derived root key.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }

    public final boolean isKeyOf(ElementContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.topKey == key;
    }

    public final E cast(ElementContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (E) this.safeCast.invoke(element);
    }
}
