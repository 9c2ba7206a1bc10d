/*
 * Iterable over a ReversibleSource that builds a new ReversedIterator on each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class ReversedIterable extends ReversibleBase {
    public final ReversibleSource source;

    public ReversedIterable(ReversibleSource source) {
        super(source, null);
        this.source = source;
    }

    public ReversedIterable(ReversibleSource source, ReversibleMarker marker) {
        // The marker is ignored, so this constructor behaves exactly like the one-argument form.
        this(source);
    }

    @Override
    public final Iterator iterator() {
        return new ReversedIterator(this.source, null);
    }
}
