/*
 * Reads one shape object from a Lottie JSON reader into a ShapeItem. Each key is matched by its
 * position in NAMES: 0 is a string, 1 is a point path, 2 is a size, 3 is a text float and 4 is the
 * hidden flag. Any other index skips the value. Missing fields stay null and hidden defaults to
 * false.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeItemParser {
    /**
     * The order of the entries fixes the index that selectName returns, which parse relies on.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "");

    public static ShapeItem parse(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        String str = null;
        AnimatableValue<PointF, PointF> animatableValue = null;
        AnimatableSizeValue animatableSizeValue = null;
        AnimatableTextFloat animatableTextFloat = null;
        boolean hidden = false;
        // Reads fields until the current object ends, so the caller must already have entered the
        // object and must close it afterwards.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                str = jsonReader.nextString();
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            jsonReader.skipValue();
                        } else {
                            hidden = jsonReader.nextBoolean();
                        }
                    } else {
                        animatableTextFloat = ShapeParsers.parseTextFloat(jsonReader, lottieComposition);
                    }
                } else {
                    animatableSizeValue = ShapeParsers.parseSizeValue(jsonReader, lottieComposition);
                }
            } else {
                animatableValue = AnimatablePointParser.parsePath(jsonReader, lottieComposition);
            }
        }
        return new ShapeItem(str, animatableValue, animatableSizeValue, animatableTextFloat, hidden);
    }
}
