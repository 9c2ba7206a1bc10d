/*
 * Interpolates between a keyframe's two shape values for a progress fraction, letting a value
 * callback supply the result first.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends ListKeyframeProvider<nu> {
    /**
     * One reused output object: each getValue overwrites and returns it, so a result a caller
     * keeps changes on the next call.
     */
    public final nu shape = new nu();

    public ShapeKeyframeAnimation(List<Keyframe<nu>> list) {
        super(list);
    }

    @Override
    public nu getValue(Keyframe<nu> keyframe, float f) {
        Object end;
        Object start = keyframe.startValue;
        if (start != null && (end = keyframe.endValue) != null) {
            nu startValue = (nu) start;
            nu endValue = (nu) end;
            KeyframeHolder<nu> keyframeHolder = this.e;
            if (keyframeHolder != null) {
                // A non-null callback value wins. A null one falls through to Interpolation.k,
                // which blends the start and end b() and c() values by f.
                nu callbackValue = (nu) keyframeHolder.evaluate(keyframe.startFrame, keyframe.endFrame, startValue, endValue, f, e(), f());
                if (callbackValue != null) {
                    return callbackValue;
                }
            }
            this.shape.d(Interpolation.k(startValue.b(), endValue.b(), f), Interpolation.k(startValue.c(), endValue.c(), f));
            return this.shape;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
