/*
 * Abstract value with a kind, a label and a text; create builds a LabelledValueImpl from a label
 * and a value.
 */
package unnamed;

public abstract class LabelledValue {
    public abstract int getKind();

    public abstract String getLabel();

    public abstract String getText();

    public static LabelledValue create(String label, String value) {
        return new LabelledValueImpl(0, label, value);
    }
}
