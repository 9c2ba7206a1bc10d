package unnamed

import java.io.Serializable

/**
 * isToday defaults to false; unformattedDate holds the raw date beside name.
 */
data class UiStudyDay(
    val name: String,
    val hasStudied: Boolean,
    val isToday: Boolean = false,
    val unformattedDate: String
) : Serializable
