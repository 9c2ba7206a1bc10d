package unnamed;

public final class SuppressedExceptionAdder extends sz5 {
    @Override
    public final void addSuppressed(Throwable t, Throwable suppressed) {
        // Java throws if suppressed is null or is t itself.
        t.addSuppressed(suppressed);
    }
}
