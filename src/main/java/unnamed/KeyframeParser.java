/*
 * Reads an animated property from JSON into a list of keyframes. A string value is treated as an
 * expression: it only adds a warning to the composition and gives an empty list. An object is
 * scanned for its "k" entry, and every other key is skipped. That entry holds a single value, an
 * array starting with a number, or an array of keyframe objects. setEndFrames then links each
 * keyframe to the one after it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
    public static JsonReader.a keyOptions = JsonReader.a.a("k");

    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean remapExpressionToExpected) throws IOException {
        List keyframes = new ArrayList();
        JsonReader.Token jsonToken = reader.J();
        if (jsonToken == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.c();
        while (reader.v()) {
            switch (reader.L(keyOptions)) {
                default:
                    reader.O();
                    break;
                case 0:
                    if (reader.J() == JsonReader.Token.BEGIN_ARRAY) {
                        reader.b();
                        // A leading number means a single static value instead of a list of keyframes.
                        if (reader.J() == JsonReader.Token.NUMBER) {
                            // The whole numeric array is read as one static value (flag false),
                            // the same as the non-array case below; only elements of an array of
                            // keyframe objects pass true.
                            keyframes.add(KeyframeValueReader.parse(reader, composition, scale, valueParser, false, remapExpressionToExpected));
                        } else {
                            while (reader.v()) {
                                keyframes.add(KeyframeValueReader.parse(reader, composition, scale, valueParser, true, remapExpressionToExpected));
                            }
                        }
                        reader.i();
                        break;
                    } else {
                        keyframes.add(KeyframeValueReader.parse(reader, composition, scale, valueParser, false, remapExpressionToExpected));
                        break;
                    }
            }
        }
        reader.t();
        setEndFrames(keyframes);
        return keyframes;
    }

    public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
        Keyframe<T> keyframe;
        int i = 0;
        int size = keyframes.size();
        // Example: keyframes starting at frames 0, 10 and 20 get endFrame 10 and 20 in turn, and
        // the last one keeps its own endFrame.
        while (i < size - 1) {
            Keyframe<T> keyframe2 = keyframes.get(i);
            i++;
            keyframe2.endFrame = keyframes.get(i).startFrame;
            // A missing end value is taken from the next keyframe's start value. A path keyframe
            // then rebuilds its path, because the path is made from both values.
            if (keyframe2.endValue == null && (keyframe = keyframes.get(i)).startValue != null) {
                keyframe2.endValue = keyframe.startValue;
                if (keyframe2 instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe2).createPath();
                }
            }
        }
        // An incomplete last keyframe is dropped unless it is the only one.
        Keyframe<T> keyframe3 = keyframes.get(size - 1);
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(keyframe3);
        }
    }
}
