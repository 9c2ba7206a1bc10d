/*
 * Pairs a course pack name with its available interface languages.
 */
package unnamed

data class AvailableCoursePack(
    val availableInterfaceLanguages: List<String>,
    val name: String
)
