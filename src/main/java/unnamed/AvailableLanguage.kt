/*
 * Groups the course packs and level names offered under one language name.
 */
package unnamed

data class AvailableLanguage(val availableCoursePacks: List<AvailableCoursePack>,
                           val availableLevels: List<String>,
                           val name: String,
)
