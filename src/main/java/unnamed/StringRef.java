/*
 * Holds a single int, fixed at construction and read back through getStr.
 */
package unnamed;

public class StringRef {
    public final int str;

    public StringRef(int str) {
        this.str = str;
    }

    public final int getStr() {
        return this.str;
    }
}
