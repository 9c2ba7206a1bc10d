/*
 * Immutable value that adds a second code, a timestamp and a detail string to the code and label
 * held by CodeLabel.
 */
package unnamed;

public final class ErrorDetails extends CodeLabel {
    public final int code2;
    public final String detail;
    public final long timestamp;

    public ErrorDetails(int code, String label, int code2, long timestamp, String detail) {
        super(code, label);
        this.code2 = code2;
        this.timestamp = timestamp;
        this.detail = detail;
    }
}
