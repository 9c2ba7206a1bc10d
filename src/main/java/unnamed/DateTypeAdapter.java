/*
 * Reads and writes java.util.Date values as JSON strings for the shaded Gson, through a factory
 * that returns this adapter only when the requested raw type is Date. Parsing tries each stored
 * DateFormat in order and falls back to an ISO 8601 parser. If every format fails, it throws
 * JsonSyntaxException carrying the input. Writing always uses the first format, the US one, so
 * output does not depend on the device locale. Both directions are synchronized because DateFormat
 * instances are not thread-safe.
 */
package unnamed;

import io.intercom.com.google.gson.Gson;
import io.intercom.com.google.gson.JsonSyntaxException;
import io.intercom.com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends JsonTypeAdapter<Date> {
    public static final JsonTypeAdapterFactory FACTORY = new JsonTypeAdapterFactory() {
        @Override
        public <T> JsonTypeAdapter<T> create(Gson gson, JsonTypeToken<T> typeToken) {
            if (typeToken.getRawType() == Date.class) {
                return (JsonTypeAdapter<T>) new DateTypeAdapter();
            }
            // Any other type gets null from this factory, so no DateTypeAdapter is made for it.
            return null;
        }
    };
    public final List<DateFormat> formats = new ArrayList();

    public DateTypeAdapter() {
        // Style 2 is DateFormat.MEDIUM for both date and time. This US format comes first, so
        // parsing tries it first and write always uses it.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            // The default-locale format is added only when it differs from US, so the list never
            // holds the same format twice.
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersionInfo.isJava9OrLater()) {
            this.formats.add(DateFormatProvider.getUsDateTimeFormat(2, 2));
        }
    }

    @Override
    public Date read(JsonInputReader in) throws IOException {
        // A JSON null token is consumed and maps to a null Date instead of being parsed as a
        // string.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return parseDate(in.nextString());
    }

    /**
     * Returns the result of the first format that parses without throwing, so the order in which
     * formats were added decides which one wins.
     */
    public final synchronized Date parseDate(String date) {
        for (DateFormat dateFormat : this.formats) {
            try {
                return dateFormat.parse(date);
            } catch (ParseException e) {
                // try the next format
            }
        }
        // none of the formats matched, fall back to ISO 8601
        try {
            return Iso8601Parser.parse(date, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(date, e);
        }
    }

    @Override
    public synchronized void write(JsonOutputWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(this.formats.get(0).format(value));
    }
}
