/*
 * Reads and writes JsonElement trees through the JSON_ELEMENT type adapter, and exposes any
 * Appendable as a Writer. parse peeks first, so an empty input returns JsonNull, while input that
 * ends partway is a syntax error. Other failures become JsonSyntaxException or JsonIOException.
 */
package unnamed;

import io.intercom.com.google.gson.JsonIOException;
import io.intercom.com.google.gson.JsonParseException;
import io.intercom.com.google.gson.JsonSyntaxException;
import io.intercom.com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonUtil {

    public static JsonElement parse(JsonReader reader) throws JsonParseException {
        // Stays true only until peek succeeds, so an EOFException seen while it is true means the
        // input held no token at all.
        boolean lenient = true;
        try {
            reader.peek();
            lenient = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (lenient) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException(e4);
        }
    }

    public static void write(JsonElement jsonElement, JsonWriter jsonWriter) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(jsonWriter, jsonElement);
    }

    public static Writer asWriter(Appendable appendable) {
        // An Appendable that already is a Writer is returned as is instead of being wrapped.
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    /**
     * Writer that forwards each write to the Appendable. flush and close do nothing, so the target
     * is never flushed or closed through this wrapper.
     */
    public static final class AppendableWriter extends Writer {
        public final Appendable appendable;
        /**
         * A single reusable CharSequence view over the caller's array, so writes append without
         * first copying into a String.
         */
        public final CharBuffer buffer = new CharBuffer();

        public static class CharBuffer implements CharSequence {
            /**
             * Points at the array passed to the most recent write; length reports the whole array,
             * not just the written range.
             */
            public char[] chars;

            @Override // java.lang.CharSequence
            public char charAt(int i) {
                return this.chars[i];
            }

            @Override // java.lang.CharSequence
            public int length() {
                return this.chars.length;
            }

            @Override // java.lang.CharSequence
            public CharSequence subSequence(int i, int i2) {
                // subSequence takes a start and an end, so the String length is end minus start.
                return new String(this.chars, i, i2 - i);
            }
        }

        @Override // java.io.Closeable, java.lang.AutoCloseable, java.io.Flushable
        public void flush() {
        }

        public AppendableWriter(Appendable appendable2) {
            this.appendable = appendable2;
        }

        @Override // java.io.Closeable, java.lang.AutoCloseable
        public void close() {
        }

        @Override // java.io.Writer
        public void write(char[] cArr, int i, int i2) throws IOException {
            // write receives an offset and a count, but append expects a start and an end. For
            // example, offset 4 and count 3 become start 4 and end 7, covering chars 4 to 6.
            this.buffer.chars = cArr;
            this.appendable.append(this.buffer, i, i + i2);
        }

        @Override // java.io.Writer
        public void write(int i) throws IOException {
            // The int is narrowed to its low 16 bits, the char that Writer.write(int) writes.
            this.appendable.append((char) i);
        }
    }
}
