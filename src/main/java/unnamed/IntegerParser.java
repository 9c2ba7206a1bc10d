/*
 * Reads a JSON number as a float, multiplies it by scale and rounds half up to an int; for
 * example, 1.25 with scale 2 gives 3.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerParser implements ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        return Math.round(JsonParsers.readFloat(reader) * scale);
    }
}
