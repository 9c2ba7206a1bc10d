package unnamed

/**
 * One league of the league list.
 * No caller reads a field of it yet.
 */
class ApiLeague
