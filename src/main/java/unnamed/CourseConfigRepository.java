/*
 * Contract for loading the course configuration as a DataResult through a continuation.
 */
package unnamed;

public interface CourseConfigRepository {
    Object loadCourseConfig(Continuation<? super DataResult<CourseConfig>> continuation);
}
