/*
 * Animates a path by interpolating the current keyframe's shape data and converting the result to
 * a Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimator extends BaseKeyframeAnimation<ShapeData, Path> {
    public final ShapeData tempShapeData;
    public final Path tempPath;

    public PathKeyframeAnimator(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
        tempShapeData = new ShapeData();
        tempPath = new Path();
    }

    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        ShapeData startShapeData = keyframe.startValue;
        ShapeData endShapeData = keyframe.endValue;
        tempShapeData.interpolateBetween(startShapeData, endShapeData, keyframeProgress);
        // Both temporaries are reused, so the next getValue call overwrites the returned Path;
        // copy it to keep a frame.
        Interpolation.getPathFromData(tempShapeData, tempPath);

        return tempPath;
    }
}
