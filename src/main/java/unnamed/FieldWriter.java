/*
 * Contract for writing values as numbered fields, with the field number always passed first. There
 * are scalar writers for each encoding variant (plain, signed, unsigned, fixed, sfixed), list
 * writers that take a packed flag, and message, group and map writers that take the schema or
 * entry metadata needed for nested values. Every write method declares IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface FieldWriter {

    /**
     * Fixed and SFixed variants take the same Java types as the Int and SInt ones, so only the
     * method chosen tells the implementation which encoding to use.
     */
    void writeFixed64Field(int fieldNumber, long value) throws IOException;

    void writeFixed32Field(int fieldNumber, int value) throws IOException;

    void writeInt64Field(int fieldNumber, long value) throws IOException;

    void writeSInt32Field(int fieldNumber, int value) throws IOException;

    void writeEnumField(int fieldNumber, int value) throws IOException;

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> value, FieldSchema schema)
            throws IOException;

    void writeBoolField(int fieldNumber, boolean value) throws IOException;

    void writeMessageList(int fieldNumber, List<?> value, FieldSchema schema)
            throws IOException;

    @Deprecated
    void writeGroupStart(int fieldNumber) throws IOException;

    void writeInt32Field(int fieldNumber, int value) throws IOException;

    void writeBytesField(int fieldNumber, ByteSequence value) throws IOException;

    void writeMessageField(int fieldNumber, Object value, FieldSchema schema)
            throws IOException;

    @Deprecated
    void endGroup(int fieldNumber) throws IOException;

    @Deprecated
    void writeGroupField(int fieldNumber, Object value, FieldSchema schema)
            throws IOException;

    int getFieldNumber();

    <K, V> void writeMapField(
            int fieldNumber, MapEntryMetadata<K, V> metadata, Map<K, V> map)
            throws IOException;

    void writeSFixed32Field(int fieldNumber, int value) throws IOException;

    /**
     * packed is chosen per call, so one writer can emit either layout for the same list type. The
     * boolean, numeric and enum list writers all take this flag.
     */
    void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed)
            throws IOException;

    void writeSFixed64Field(int fieldNumber, long value) throws IOException;

    void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    /**
     * Enum lists carry their values as Integer, matching the int taken by writeEnumField.
     */
    void writeEnumList(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    void writeUInt64Field(int fieldNumber, long value) throws IOException;

    /**
     * Takes a value with no schema, unlike writeMessageField.
     */
    void writeObjectField(int fieldNumber, Object value) throws IOException;

    void writeInt64List(int fieldNumber, List<Long> value, boolean packed)
            throws IOException;

    void writeUInt64List(int fieldNumber, List<Long> value, boolean packed)
            throws IOException;

    void writeInt32List(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    void writeStringField(int fieldNumber, String value) throws IOException;

    void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    void writeSInt64Field(int fieldNumber, long value) throws IOException;

    void writeDoubleField(int fieldNumber, double value) throws IOException;

    void writeFloatField(int fieldNumber, float value) throws IOException;

    void writeSInt64List(int fieldNumber, List<Long> value, boolean packed)
            throws IOException;

    void writeUInt32Field(int fieldNumber, int value) throws IOException;

    void writeFixed64List(int fieldNumber, List<Long> value, boolean packed)
            throws IOException;

    void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed)
            throws IOException;

    void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    void writeDoubleList(int fieldNumber, List<Double> value, boolean packed)
            throws IOException;

    /**
     * Bytes and string lists take no packed flag, unlike the numeric and boolean lists.
     */
    void writeBytesList(int fieldNumber, List<ByteSequence> value) throws IOException;

    void writeFloatList(int fieldNumber, List<Float> value, boolean packed)
            throws IOException;

    void writeStringList(int fieldNumber, List<String> value) throws IOException;
}
