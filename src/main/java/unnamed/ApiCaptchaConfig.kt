package unnamed

/**
 * The reply of the captcha configuration call.
 * No caller reads a field of it yet.
 */
class ApiCaptchaConfig
