package unnamed;

public final class AppVersionFactory {
    /**
     * Returns a new Version on every call, always 1.4.31.
     */
    public static final Version createVersion() {
        return new Version(1, 4, 31);
    }
}
