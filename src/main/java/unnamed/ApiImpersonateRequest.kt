package unnamed

/**
 * The body of the impersonation call.
 * No caller reads a field of it yet.
 */
class ApiImpersonateRequest
