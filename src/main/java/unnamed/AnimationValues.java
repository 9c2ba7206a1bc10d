/*
 * Records frame numbers per layer name while enabled, creating an AnimatableValue the first time a
 * name is seen. Every registered listener is notified only when the updated name is "__container".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnimationValues {
  public final Map<String, AnimatableValue> values = new HashMap<>();
  public final Set<ValueListener> listeners = new ArraySet<>();

  /**
   * Starts false, so updateValue ignores all input, and creates no entries, until setEnabled(true)
   * is called.
   */
  public boolean enabled = false;

  public void updateValue(String layerName, float frameNumber) {
    if (!enabled) {
      return;
    }
    AnimatableValue value = values.get(layerName);
    if (value == null) {
      value = new AnimatableValue();
      values.put(layerName, value);
    }
    value.addValue(frameNumber);

    if (layerName.equals("__container")) {
      for (ValueListener listener : listeners) {
        listener.onValueChanged(frameNumber);
      }
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public interface ValueListener {
    void onValueChanged(float frameNumber);
  }
}
