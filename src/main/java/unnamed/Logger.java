/*
 * Logging entry points with empty bodies: every call returns at once and records nothing.
 */
package unnamed;

final class Logger {
    public static void logEmpty() {
    }

    public static void logMessage(String message) {
    }

    public static void logWithValue(String message, Object value) {
    }

    public static void logWithValues(String message, Object value1, Object value2, Object value3) {
    }
}
