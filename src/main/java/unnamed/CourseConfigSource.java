package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Data source for the [CourseConfig].
 */
public interface CourseConfigSource {

    /**
     * As a Kotlin suspending function seen from Java, the config is returned directly or passed
     * later to the continuation.
     */
    Object getCourseConfig(Continuation<? super CourseConfig> continuation);
}
