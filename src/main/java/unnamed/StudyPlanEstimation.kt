package unnamed

/**
 * Equality compares all three fields, so a matching id with a different eta is unequal.
 */
data class StudyPlanEstimation(
    val id: Int,
    val eta: StudyPlanDate,
    val loggedUserEmail: String?
)
