package unnamed

/**
 * The reply of a WeChat payment: the order's payment result.
 * No caller reads a field of it yet.
 */
class ApiWeChatPaymentResult
