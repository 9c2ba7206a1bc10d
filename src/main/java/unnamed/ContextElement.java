/*
 * Base for a context element that acts as a one-element ElementContext. It stores its own key and
 * passes folding, lookup, key removal and combination to the shared helpers in
 * ElementContext.Element.ElementFunctions, with this element as the receiver.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public abstract class ContextElement implements ElementContext.Element {
    public final ElementContext.Key<?> key;

    /**
     * The key is null-checked here and stays fixed for the element's life.
     */
    public ContextElement(ElementContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super ElementContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return ElementContext.Element.ElementFunctions.fold(this, r, operation);
    }

    @Override
    public ElementContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public <E extends ElementContext.Element> E get(ElementContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ElementContext.Element.ElementFunctions.get(this, key);
    }

    @Override
    public ElementContext minusKey(ElementContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ElementContext.Element.ElementFunctions.minusKey(this, key);
    }

    @Override
    public ElementContext plus(ElementContext plus) {
        // The null-check message names the parameter "context", not "plus".
        Intrinsics.checkNotNullParameter(plus, "context");
        return ElementContext.Element.ElementFunctions.plus(this, plus);
    }
}
