/*
 * Value holding an id, an eta date and an optional email.
 */
package unnamed

import org.threeten.bp.LocalDate

/**
 * Equality and hashCode compare all three fields, including a null email.
 */
data class StudyPlanEstimation(
    val id: Int,
    val eta: LocalDate,
    val loggedUserEmail: String?
)
