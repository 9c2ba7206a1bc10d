/*
 * Wraps another Source and passes read, timeout and close straight through to it, so subclasses
 * only need to override the calls they want to observe or change.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

/**
 * A {@code Source} which forwards calls to another.
 */
public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        // Rejects a null delegate at construction, so every forwarded call has a target.
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Source getDelegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        // The sink is checked for null here, but byteCount is passed on unchecked and the
        // delegate's result is returned as is.
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Uses the runtime subclass name, giving text of the form SubclassName(delegate's
        // toString).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
