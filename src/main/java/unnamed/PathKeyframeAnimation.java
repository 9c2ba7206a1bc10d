/*
 * Produces a point along a keyframe's path for a progress fraction. It falls back to the
 * keyframe's start value when there is no path and lets keyframeHolder supply the result when it
 * returns one.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends ListKeyframeProvider<PointF> {
    public final PointF point = new PointF();
    public final float[] pathPoints = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe lastKeyframe;

   public PathKeyframeAnimation(List<? extends Keyframe<PointF>> list) {
      super(list);
   }

   @Override
   public PointF getValue(Keyframe<PointF> keyframe, float f) {
      PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
      Path path = pathKeyframe.getPath();
      if (path == null) {
         return keyframe.startValue;
      } else {
         KeyframeHolder holder = this.keyframeHolder;
         if (holder != null) {
            PointF pointF = (PointF)holder.evaluate(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, this.getStartProgress(), f, this.getEndProgress());
            if (pointF != null) {
               return pointF;
            }
         }

         // PathMeasure is reset only when the keyframe changes, so repeated frames on the same
         // path reuse its measurement.
         if (lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
         }

         // f is taken as a fraction of the path length: f = 0.5 on a path 200 units long reads the
         // position at 100.
         this.pathMeasure.getPosTan(this.pathMeasure.getLength() * f, this.pathPoints, null);
         this.point.set(this.pathPoints[0], this.pathPoints[1]);
         // The same PointF is returned on every call and overwritten by the next, so callers that
         // keep it must copy it.
         return this.point;
      }
   }
}
