package unnamed

/**
 * The reply of the user's league call.
 * No caller reads a field of it yet.
 */
class ApiUserLeague
