package unnamed;

import java.util.List;

/**
 * Keyframe animation base whose keyframe and output types are the same T.
 */
public abstract class ListKeyframeProvider<T> extends BaseKeyframeAnimation<T, T> {
  public ListKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
