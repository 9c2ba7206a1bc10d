/*
 * Minimum and suggested version dates, an active flag and an optional download URL.
 */
package unnamed

import org.threeten.bp.LocalDate

data class AppVersion(
    val minimumVersion: LocalDate,
    val suggestedVersion: LocalDate,
    val active: Boolean,
    val downloadUrl: String? = null
)
