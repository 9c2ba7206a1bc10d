package unnamed

/**
 * The reply of a progress call read from a point in time.
 * No caller reads a field of it yet.
 */
class ApiTimestampProgress
