/*
 * Gson adapter that turns java.util.Date, java.sql.Date or Timestamp values into JSON strings and
 * back. Writing always uses the first configured format, and reading tries every format and then
 * ISO 8601. The DateFormat objects are not thread-safe, so every use of the shared list is
 * synchronized on it.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {
    public final Class<? extends Date> dateType;
    public final List<DateFormat> formats = new ArrayList<>();

    /**
     * The list order is the US-locale format, then the default-locale format when the default
     * locale differs, then the PreJava9DateFormatProvider format on Java 9 or later; index 0 is
     * always the US format.
     */
    public DefaultDateTypeAdapter(Class<? extends Date> cls, int dateStyle, int timeStyle) {
        this.dateType = checkDateType(cls);
        this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
        }
    }

    public DefaultDateTypeAdapter(Class<? extends Date> cls, String str) {
        this.dateType = checkDateType(cls);
        this.formats.add(new SimpleDateFormat(str, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(new SimpleDateFormat(str));
        }
    }

    /**
     * Uses == comparisons, so only these three exact classes pass and their subclasses are
     * rejected.
     */
    public static Class<? extends Date> checkDateType(Class<? extends Date> cls) {
        if (cls == Date.class || cls == java.sql.Date.class || cls == Timestamp.class) {
            return cls;
        }
        throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + "" + java.sql.Date.class + " but was " + cls);
    }

    // Tries each configured format in turn, then falls back to ISO 8601
    public final Date parseDate(String str) {
        // Locking the list serialises parsing, because DateFormat keeps mutable state. A format
        // that throws ParseException is skipped, and the first one that succeeds decides the
        // result.
        synchronized (this.formats) {
            Iterator<DateFormat> it = this.formats.iterator();
            while (it.hasNext()) {
                try {
                    Date parse = it.next().parse(str);
                    return parse;
                } catch (ParseException unused) {
                }
            }
            try {
                Date parse = ISO8601Utils.parse(str, new ParsePosition(0));
                return parse;
            } catch (ParseException e) {
                // When every format and ISO 8601 fail, the input string is reported inside a
                // JsonSyntaxException.
                throw new JsonSyntaxException(str, e);
            }
        }
    }

    @Override
    public Date read(JsonReader jsonReader) throws IOException {
        Date parseDate;
        // A JSON null is consumed and becomes a null Date without any parsing.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        parseDate = parseDate(jsonReader.nextString());
        // Rebuilds the requested subtype from epoch milliseconds; the AssertionError branch cannot
        // be reached because the constructor has already checked the type.
        Class<? extends Date> cls = this.dateType;
        if (cls == Date.class) {
            return parseDate;
        }
        if (cls == Timestamp.class) {
            return new Timestamp(parseDate.getTime());
        }
        if (cls != java.sql.Date.class) {
            throw new AssertionError();
        }
        return new java.sql.Date(parseDate.getTime());
    }

    @Override
    public void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        synchronized (this.formats) {
            // Output always uses formats.get(0), the US-locale format, even when other formats
            // were added for parsing.
            jsonWriter.value(this.formats.get(0).format(date));
        }
    }

    @Override
    public String toString() {
        // Shows the pattern when the adapter was built from a pattern string, and only the
        // format's class name for style-based formats.
        DateFormat dateFormat = this.formats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            StringBuilder stringBuilder = new StringBuilder("DefaultDateTypeAdapter(");
            stringBuilder.append(((SimpleDateFormat) dateFormat).toPattern());
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
        return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
