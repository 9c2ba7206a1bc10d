package unnamed

/**
 * Plain league identity, with the icon kept as a string value.
 */
data class LeagueData(
    val id: String,
    val name: String,
    val icon: String
)
