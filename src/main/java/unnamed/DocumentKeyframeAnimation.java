package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * Text document keyframes switch in one step rather than blending between values.
 */
public class DocumentKeyframeAnimation extends KeyframeAnimation<DocumentData> {
    public DocumentKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {

        // Document data is not interpolated: the end value applies only once the keyframe has finished
        if (keyframeProgress == 1f && keyframe.endValue != null) {
            return (DocumentData) keyframe.endValue;
        }

        // Any progress below 1, or a missing end value, yields the start value.
        return keyframe.startValue;
    }
}
