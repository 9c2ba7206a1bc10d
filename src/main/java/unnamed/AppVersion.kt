package unnamed

/**
 * downloadUrl is null unless one is supplied.
 */
data class AppVersion(
    val minimumVersion: DateTimeUtils,
    val suggestedVersion: DateTimeUtils,
    val active: Boolean,
    val downloadUrl: String? = null
)
