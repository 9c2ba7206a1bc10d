/*
 * Keyframe of points that also holds an android Path built from the wrapped keyframe's values;
 * path stays null when updatePath skips building it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {
    public Path path;
    public final Keyframe<PointF> sourceKeyframe;

    public PathKeyframe(LottieComposition lottieComposition, Keyframe<PointF> keyframe) {
        // Copies the wrapped keyframe's values into this one and keeps the wrapped keyframe for
        // the two extra values that updatePath passes on.
        super(lottieComposition, keyframe.b, keyframe.c, keyframe.d, keyframe.e, keyframe.f, keyframe.g, keyframe.h);
        this.sourceKeyframe = keyframe;
        updatePath();
    }

    // Builds the path between the start and end points unless one is missing or both coincide.
    public void updatePath() {
        boolean samePoint = c != null && b != null && b.equals(c.x, c.y);
        if (b == null || c == null || samePoint) {
            return;
        }
        Keyframe<PointF> keyframe = this.sourceKeyframe;
        this.path = LottieUtils.d(b, c, keyframe.o, keyframe.p);
    }

    public Path getPath() {
        return this.path;
    }
}
