package unnamed;

/**
 * Describes a field of an entity and builds query criteria on it.
 */
public class QueryField {
    public final int fieldId;
    public final Class<?> fieldType;
    public final String columnName;
    public final boolean nullable;
    public final String displayName;

    public QueryField(int fieldId, Class<?> fieldType, String columnName, boolean nullable,
               String displayName) {
        this.fieldId = fieldId;
        this.fieldType = fieldType;
        this.columnName = columnName;
        this.nullable = nullable;
        this.displayName = displayName;
    }

    /**
     * Creates a {@link Criterion} comparing this field to a specific value.
     *
     * @param value The value to which to compare this field.
     * @return The resulting Criterion.
     */
    public Criterion equalTo(Object value) {
        // The value is passed separately from the "=?" text instead of being spliced into it. The
        // nullable flag is not consulted for this comparison.
        return new Criterion.Comparison(this, "=?", value);
    }
}
