/*
 * Singleton factory whose get builds a new ApiCourseConfig on every call; create returns the
 * shared INSTANCE.
 */
package unnamed;

public final class NoArgFactory implements Factory3<ApiCourseConfig> {
    public static final NoArgFactory INSTANCE = new NoArgFactory();

    public static NoArgFactory create() {
        return INSTANCE;
    }

    public static ApiCourseConfig newInstance() {
        return new ApiCourseConfig();
    }

    @Override
    public ApiCourseConfig get() {
        return newInstance();
    }
}
