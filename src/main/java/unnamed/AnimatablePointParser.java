/*
 * Parses a position property from a JSON stream into an animatable point value. parsePath reads
 * one object whose "k" entry holds either a keyframe array or one static point, and whose "x" and
 * "y" entries hold separate float animations. parseKeyframes handles the "k" entry. When "k" is
 * present, its result is returned and any x/y values are dropped. String values under "x" or "y"
 * are not parsed, and they lead to a single warning on the composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public class AnimatablePointParser {

    /**
     * The switch in parsePath branches on the indices of these names in this order: 0 for "k", 1
     * for "x", 2 for "y".
     */
    public static final JsonReader.a POINT_NAMES;
    public static Keyframes parseKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        ArrayList<Keyframe<PointF>> frames = new ArrayList<Keyframe<PointF>>();
        // An array is read as a list of keyframes. Any other token is read as one static point,
        // scaled by LottieUtils.dpScale().
        if (reader.J() == JsonReader.Token.BEGIN_ARRAY) {
            reader.b();
            while (reader.v()) {
                frames.add(PathKeyframeParser.parse(reader, composition));
            }
            reader.i();
            // End frames are set only in the array case. The single static keyframe built below is
            // returned as constructed.
            KeyframeParser.setEndFrames(frames);
        } else {
            frames.add(new Keyframe<PointF>(JsonParsers.jsonToPoint(reader, LottieUtils.dpScale())));
        }
        return new Keyframes(frames);
    }
    
    static {
        POINT_NAMES = JsonReader.a.a("k", "x", "y");
    }

    public static AnimatableValue2<PointF, PointF> parsePath(JsonReader reader, LottieComposition composition) throws IOException {
        reader.c();
        Keyframes animatablePointValue = null;
        AnimatableTextFloat animatableXFloatValue = null;
        AnimatableTextFloat animatableYFloatValue = null;
        boolean bl = false;
        while (reader.J() != JsonReader.Token.END_OBJECT) {
            switch (reader.L(POINT_NAMES)) {
                case 0: {
                    animatablePointValue = AnimatablePointParser.parseKeyframes(reader, composition);
                    break;
                }
                case 1: {
                    // A string here is not parsed as a float. The flag only records that one was
                    // seen, so several such values still add just one warning after the object
                    // closes.
                    if (reader.J() == JsonReader.Token.STRING) {
                        reader.O();
                        bl = true;
                        break;
                    }
                    animatableXFloatValue = ShapeParsers.parseFloat(reader, composition);
                    break;
                }
                case 2: {
                    if (reader.J() == JsonReader.Token.STRING) {
                        reader.O();
                        bl = true;
                        break;
                    }
                    animatableYFloatValue = ShapeParsers.parseFloat(reader, composition);
                    break;
                }
                // Any name outside POINT_NAMES falls to this branch.
                default: {
                    reader.M();
                    reader.O();
                    break;
                }
            }
        }
        reader.t();
        if (bl) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" value takes priority even if "x" or "y" were also parsed.
        if (animatablePointValue != null) {
            return animatablePointValue;
        }
        // When neither "k" nor a numeric "x"/"y" appeared, both floats are still null and are
        // passed as null.
        return new AnimatableSplitDimensionPathValue(animatableXFloatValue, animatableYFloatValue);
    }

}
