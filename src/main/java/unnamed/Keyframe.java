/*
 * Holds one animation segment between two values, from startFrame to endFrame, with optional
 * easing. Progress bounds are computed lazily as fractions of the composition's frame range and
 * cached in startProgress and endProgress, using Float.MIN_VALUE as the not-yet-computed mark.
 * Numeric start and end values are unboxed once and cached the same way, using the sentinels
 * below.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
  public final LottieComposition composition;
  public final T startValue;
  public T endValue;
  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;
  public final float startFrame;
  public Float endFrame;

  // Sentinel values marking the cached start/end values as not yet computed.
  public float startValueFloat = -3.9876458E06F;
  public float endValueFloat = -3.9876458E06F;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF pathStartPoint = null;
  public PointF pathEndPoint = null;

  public Keyframe(LottieComposition composition, T startValue,
      T endValue, Interpolator interpolator, float startFrame,
      Float endFrame) {
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
  }

  public Keyframe(LottieComposition composition, T startValue,
      T endValue, Interpolator xInterpolator,
      Interpolator yInterpolator, float startFrame, Float endFrame) {
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
  }

  public Keyframe(LottieComposition composition, T startValue,
      T endValue, Interpolator interpolator,
      Interpolator xInterpolator, Interpolator yInterpolator, float startFrame,
      Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant keyframe: with no composition, its progress range is always 0 to 1, and both values
   * are the same object.
   */
  public Keyframe(T startValue) {
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
    composition = null;
    this.startValue = startValue;
    this.endValue = startValue;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
  }

  public boolean containsProgress(float progress) {
    // Half-open range: progress equal to getEndProgress() is excluded.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }

    if (startProgress == Float.MIN_VALUE) {
      // Example: a composition starting at frame 10 with 100 frames and a startFrame of 30 gives
      // (30 - 10) / 100 = 0.2.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }

    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        // Without an end frame, the segment runs to the end of the composition.
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // Continuing the example, an endFrame of 50 adds (50 - 30) / 100, giving 0.4.
        endProgress = startProgress + ((endFrame - startFrame) / composition.getDurationFrames());
      }
    }
    return endProgress;
  }

  public boolean isStatic() {
    // True only when no interpolator of any kind was given, as with the single-value constructor.
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E06F) {
      // Casts the generic value, so a keyframe whose values are not Float throws
      // ClassCastException here; a value equal to the sentinel is recast on each call.
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E06F) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // Same lazy unboxing for Integer values.
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  @Override public String toString() {
    return "Keyframe{"
        + "startValue=" + startValue
        + ", endValue=" + endValue
        + ", startFrame=" + startFrame
        + ", endFrame=" + endFrame
        + ", interpolator=" + interpolator
        + '}';
  }
}
