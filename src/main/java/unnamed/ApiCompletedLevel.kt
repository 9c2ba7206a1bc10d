package unnamed

/**
 * The reply of the completed-level call: the highest level the user completed.
 * No caller reads a field of it yet.
 */
class ApiCompletedLevel
