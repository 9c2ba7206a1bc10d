package unnamed;

/**
 * Constants naming the performance SDK and its version, with a flag that is fixed at false.
 */
public interface PerfConstants {
    public static final String SDK_NAME = "FIREPERF";
    public static final String SDK_VERSION = "19.0.5";
    public static final boolean enabled = false;
}
