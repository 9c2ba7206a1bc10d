/*
 * Parses a stroke object from Lottie JSON into a Stroke. Each key's index in STROKE_KEYS selects a
 * branch. Value fields go to AnimatableValueParser helpers, and keys that match no entry fall
 * through to the default branch. Key index 1 opens a nested object read with POINT_KEYS. Key index
 * 11 opens an array of name/value objects read with VALUE_KEYS. Fields that are absent stay null,
 * except opacity, which defaults to a constant keyframe of 100; miterLimit defaults to 0 and
 * hidden to false.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StrokeParser {
    /**
     * A key's position in this list is its case number in parseStroke, so reordering the list
     * changes which branch handles each key.
     */
    public static JsonReader.a STROKE_KEYS = ((JsonReader.a) null).a("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader.a POINT_KEYS = ((JsonReader.a) null).a("p", "k");
    public static final JsonReader.a VALUE_KEYS = ((JsonReader.a) null).a("n", "v");

    public static Stroke parseStroke(JsonReader reader, LottieComposition composition) throws IOException {
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        AnimatableFloatValue offset = null;
        String name = null;
        GradientType gradientType = null;
        AnimatableShapeValue opacity = null;
        AnimatableColorValue startColor = null;
        AnimatableColorValue endColor = null;
        AnimatableFloatValue width = null;
        DashPattern dashPattern = null;
        boolean hidden = false;

        float miterLimit = 0.0F;

        List<AnimatableFloatValue> lineDashPattern = new ArrayList();
        while (reader.v()) {
            switch (reader.L(STROKE_KEYS)) {
                case 0:
                    name = reader.F();
                    break;
                case 1:
                    reader.c();
                    // pointCount stays -1 unless its key comes first in the object; it is passed
                    // straight to the parser on the next key.
                    int pointCount = -1;

                    while (reader.v()) {
                        int pointKey = reader.L(POINT_KEYS);
                        switch (pointKey) {
                            case 0:
                                pointCount = reader.z();
                                break;
                            case 1:
                                dashPattern = AnimatableValueParser.g(reader, composition, pointCount);
                                break;
                            default:
                                reader.M();
                                reader.O();
                        }
                    }

                    reader.t();
                    break;
                case 2:
                    opacity = AnimatableValueParser.h(reader, composition);
                    break;
                case 3:
                    // Only 1 gives LINEAR; any other integer gives RADIAL.
                    gradientType = reader.z() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startColor = AnimatableValueParser.i(reader, composition);
                    break;
                case 5:
                    endColor = AnimatableValueParser.i(reader, composition);
                    break;
                case 6:
                    width = AnimatableValueParser.e(reader, composition);
                    break;
                case 7:
                    // The JSON value is 1-based: 1 selects the first constant. Zero or a value
                    // past the last constant throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.z() - 1];
                    break;
                case 8:
                    joinType = ShapeStroke.LineJoinType.values()[reader.z() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.x();
                    break;
                case 10:
                    hidden = reader.w();
                    break;
                case 11:
                    reader.b();

                    while (reader.v()) {
                        reader.c();
                        // n and val are reset for each array element, so values never leak from
                        // one entry into the next.
                        String n = null;
                        AnimatableFloatValue val = null;

                        while (reader.v()) {
                            int valueKey = reader.L(VALUE_KEYS);
                            switch (valueKey) {
                                case 0:
                                    n = reader.F();
                                    break;
                                case 1:
                                    val = AnimatableValueParser.e(reader, composition);
                                    break;
                                default:
                                    reader.M();
                                    reader.O();
                            }
                        }

                        reader.t();
                        // An entry named "o" sets the offset, and the last such entry wins.
                        // Entries named "d" or "g" are appended to the dash list and call
                        // composition.t(true). Other names are dropped.
                        if (n.equals("o")) {
                            offset = val;
                        } else if (n.equals("d") || n.equals("g")) {
                            composition.t(true);
                            lineDashPattern.add(val);
                        }
                    }

                    reader.i();
                    // A lone entry is repeated so the pattern has a pair; for example, [5] becomes
                    // [5, 5].
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.M();
                    reader.O();
            }
        }

        if (opacity == null) {
            // Used only when the opacity key never appeared.
            opacity = new AnimatableShapeValue(Collections.singletonList(new Keyframe(100)));
        }

        return new Stroke(name, gradientType, dashPattern, opacity,
                startColor,
                endColor,
                width,
                capType, joinType, miterLimit, lineDashPattern, offset, hidden);
    }
}
