package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Reads and writes GSON parse trees over streams.
 *
 */
public final class Streams {
  /**
   * Takes a reader in any state and returns the next value as a JsonElement.
   * An empty document yields the JSON null element.
   */
  public static JsonElement parse(JsonReader reader) throws JsonParseException {
    // isEmpty turns false only after the first call returns, so an EOFException before it counts
    // as an empty document.
    boolean isEmpty = true;
    try {
      reader.V();
      isEmpty = false;
      return TypeAdapters.X.b(reader);
    } catch (EOFException e) {
      // EOF after reading began means a cut-off value, not an empty document.
      if (!isEmpty) {
        throw new JsonSyntaxException(e);
      }
      return JsonNull.a;
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  /**
   * Writes the JSON element to the writer.
   */
  public static void write3(JsonElement element, JsonWriter writer)
      throws IOException {
    TypeAdapters.X.d(writer, element);
  }

  /**
   * Returns a writer that will append data to the given Appendable.
   */
  public static Writer asWriter(Appendable appendable) {
    // A Writer is returned as-is, without wrapping.
    if (appendable instanceof Writer) {
      return (Writer) appendable;
    }
    return new AppendableWriter(appendable);
  }

  public static final class AppendableWriter extends Writer {
    public final Appendable appendable;
    public final CharArrayBuffer writeBuffer = new CharArrayBuffer();
    
    public AppendableWriter(Appendable appendable) {
      this.appendable = appendable;
    }

    public void write(char[] chars, int offset, int length) throws IOException {
      // The shared buffer points at the caller's array, not a copy; offset 2, length 3 appends
      // chars 2 to 4.
      writeBuffer.chars = chars;
      appendable.append(writeBuffer, offset, offset + length);
    }

    public void write(int i) throws IOException {
      appendable.append((char) i);
    }

    /**
     * Nothing is flushed or closed on the Appendable.
     */
    public void flush() { }
    public void close() { }
    
    public static class CharArrayBuffer implements CharSequence {
      public char[] chars;

      public int length() {
        // Length is the whole array, not the written slice; append gets the bounds through start
        // and end.
        return chars.length;
      }

      public char charAt(int i) {
        return chars[i];
      }

      public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
      }
    }
  }
}
