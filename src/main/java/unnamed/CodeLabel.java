/*
 * Holds an integer code and a text label in public mutable fields, set by either constructor.
 */
package unnamed;

public class CodeLabel {
    public int code;
    public String label;

    public CodeLabel(int i, String label) {
        this.code = i;
        this.label = label;
    }

    public CodeLabel(int i, String label, byte[] data) {
        this(i, label);
    }
}
