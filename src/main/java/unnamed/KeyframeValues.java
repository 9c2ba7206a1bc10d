/*
 * Base class for animatable values backed by a list of keyframes. The single-value constructor
 * wraps its value as one keyframe.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class KeyframeValues<V, O> implements AnimatableValue2<V, O> {

    @Override
    public List<Keyframe<V>> getValues() {
        return values;
    }

    public final List<Keyframe<V>> values;

    public KeyframeValues(V staticValue) {
        this(Collections.singletonList(new Keyframe<V>(staticValue)));
    }
    
    public KeyframeValues(List<Keyframe<V>> values) {
        this.values = values;
    }

    @Override
    public boolean isStatic() {
        // Static when there are no keyframes, or exactly one keyframe that is itself static. Two
        // keyframes count as animated even if their values are equal.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string.
        if (!values.isEmpty()) {
            sb.append("values=").append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
