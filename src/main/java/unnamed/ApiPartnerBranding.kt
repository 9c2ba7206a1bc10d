package unnamed

/**
 * The reply of the partner personalisation call: a partner's branding resources.
 * No caller reads a field of it yet.
 */
class ApiPartnerBranding
