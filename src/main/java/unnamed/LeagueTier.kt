/*
 * Holds a league tier's name and icon as two plain strings.
 */
package unnamed

data class LeagueTier(
    val name: String,
    val icon: String
)
