package unnamed

/**
 * The reply of the live lesson token call.
 * No caller reads a field of it yet.
 */
class ApiLiveLessonToken
