/*
 * Reads a point from a Lottie JSON reader, multiplying its coordinates by the given scale; a
 * shared singleton instance is exposed for reuse.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements xt<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF a(JsonReader jsonReader, float scale) throws IOException {
        JsonReader.Token token = jsonReader.J();
        // Array and object forms both go to the same helper with the same scale.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return dt.e(jsonReader, scale);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return dt.e(jsonReader, scale);
        }
        // In the bare-number form, two consecutive numbers are read as x and then y, so 3, 4 with
        // scale 2 gives (6, 8); any remaining values are then skipped while the reader reports
        // more.
        if (token == JsonReader.Token.NUMBER) {
            PointF pointF = new PointF(((float) jsonReader.x()) * scale, ((float) jsonReader.x()) * scale);
            while (jsonReader.v()) {
                jsonReader.O();
            }
            return pointF;
        }
        // Any other token fails, and the message names the token that was found.
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot convert json to point. Next token is ");
        sb.append(token);
        throw new IllegalArgumentException(sb.toString());
    }
}
