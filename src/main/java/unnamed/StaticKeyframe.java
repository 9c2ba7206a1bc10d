/*
 * Animation with no keyframes whose value always comes from the value callback, fed one fixed
 * staticValue as both start and end and the current progress for every progress argument.
 */
package unnamed;

import java.util.Collections;

public class StaticKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
  public final A staticValue;

  public StaticKeyframe(KeyframeHolder<A> keyframeHolder) {
    // staticValue is null here, so the callback receives null as both start and end values.
    this(keyframeHolder, null);
  }

  public StaticKeyframe(KeyframeHolder<A> keyframeHolder, A staticValue) {
    // With an empty keyframe list, the base class has nothing to interpolate; getValue below
    // supplies the value instead.
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(keyframeHolder);
    this.staticValue = staticValue;
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override public float getEndProgress() {
    return 1f;
  }

  @Override public A getValue() {
    return valueCallback.getValueInternal(0f, 0f, staticValue, staticValue, getProgress(), getProgress(), getProgress());
  }

  @Override
  public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }

  @Override public void notifyListeners() {
    // Listeners are notified only once a value callback is set, because that callback is this
    // animation's only source of values.
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }
}
