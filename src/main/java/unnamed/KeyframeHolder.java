/*
 * Holds a value for an animated property. evaluate loads the frame range, endpoint values and
 * progress values into one reused evaluator, then hands it to resolve.
 */
package unnamed;

public class KeyframeHolder<T> {
    public final PropertyEvaluator<T> evaluator = new PropertyEvaluator<>();
    public T value = null;

    public KeyframeHolder(T t) {
        this.value = t;
    }

    public final void bind(BaseKeyframeAnimation<?, ?> animation) {
    }

    /**
     * Subclasses can override this to compute a value from the evaluator. The base version ignores
     * it and returns value as held, which may be null.
     */
    public T resolve(PropertyEvaluator<T> propertyEvaluator) {
        return value;
    }

    public final T evaluate(float startFrame, float endFrame, T startValue, T endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        PropertyEvaluator<T> propertyEvaluator = this.evaluator;
        PropertyEvaluator<T> propertyEvaluator2 = propertyEvaluator;
        propertyEvaluator.set(startFrame, endFrame, startValue, endValue, linearProgress, interpolatedProgress, overallProgress);
        return resolve(propertyEvaluator2);
    }
}
