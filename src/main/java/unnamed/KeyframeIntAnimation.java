/*
 * Produces integer values for a keyframe by interpolating between its start and end, unless a
 * value callback supplies a non-null override.
 */
package unnamed;

import java.util.List;

public class KeyframeIntAnimation extends ListKeyframeProvider<Integer> {
    public KeyframeIntAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntValue() {
        return computeIntValue(getCurrentKeyframe(), getProgress());
    }

    public int computeIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends are required; a keyframe missing either fails here rather than unboxing null
        // below.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int startValue = keyframe.startValue.intValue();
        int endValue = keyframe.endValue.intValue();

        if (valueCallback != null) {
            Integer value = valueCallback.evaluate(keyframe.startFrame, keyframe.endFrame,
                    startValue, endValue, keyframeProgress, getCurrentProgress(),
                    getOverallProgress());
            // A null result from the callback falls through to the default interpolation.
            if (value != null) return value;
        }

        // Progress is clamped to 0..1 before interpolating, so a progress of 1.5 is treated as 1
        // and a negative one as 0.
        return MathUtils.lerp(Interpolation.clamp(keyframeProgress, 0f, 1f), startValue,
                endValue);
    }

    @Override public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return computeIntValue(keyframe, keyframeProgress);
    }
}
