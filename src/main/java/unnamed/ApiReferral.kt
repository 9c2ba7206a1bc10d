package unnamed

/**
 * One user referred by the logged user.
 * No caller reads a field of it yet.
 */
class ApiReferral
