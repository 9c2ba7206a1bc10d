package unnamed

/**
 * The reply of the promotion call.
 * No caller reads a field of it yet.
 */
class ApiPromotionResponse
