/*
 * Holds a country code, a two-factor authentication flag, and an endpoint flag that defaults to
 * false.
 */
package unnamed

data class Configuration(
    val countryCode: String,
    val twoFactorAuthenticationEnabled: Boolean,
    val isUsingChineseEndpoints: Boolean = false
)
