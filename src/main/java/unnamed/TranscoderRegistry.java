/*
 * Registry of transcoders between classes, searched in registration order under the instance lock.
 * An entry matches when the data class is a subtype of the entry's source class and the entry's
 * output class is a subtype of the requested class. getTranscoder returns an identity transcoder
 * when no conversion is needed, otherwise the first matching entry, and otherwise throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resourceClass;
        public final Transcoder<Z, R> transcoder;

        public TranscoderEntry(
                Class<Z> sourceClass,
                Class<R> resourceClass,
                Transcoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean matches(Class<?> dataClass, Class<?> transcodeClass) {
            return sourceClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(resourceClass);
        }
    }

    /**
     * Kept in registration order with duplicates allowed; read and written only inside
     * synchronized methods.
     */
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        // Data that is already of the requested type needs no transcoder.
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }
        // Each matching entry adds resourceClass again, so two matches give a list holding it
        // twice; an empty list means no route exists.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(dataClass, resourceClass)) {
                result.add(resourceClass);
            }
        }
        return result;
    }

    public synchronized <Z, R> Transcoder<Z, R> getTranscoder(
            Class<Z> sourceClass, Class<R> resourceClass) {
        // Assignable types are passed through unchanged.
        if (resourceClass.isAssignableFrom(sourceClass)) {
            return (Transcoder<Z, R>) IdentityTransformation.identity();
        }

        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(sourceClass, resourceClass)) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }

        // Reached when neither assignability nor any entry applies, for example an empty registry
        // asked for two unrelated classes.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + sourceClass + " to " + resourceClass);
    }

    public synchronized <Z, R> void register(
            Class<Z> sourceClass, Class<R> resourceClass,
            Transcoder<Z, R> transcoder) {
        transcoders.add(new TranscoderEntry<>(sourceClass, resourceClass, transcoder));
    }
}
