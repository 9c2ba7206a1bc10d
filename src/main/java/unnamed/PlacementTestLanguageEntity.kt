/*
 * Holds a language code with an availability flag.
 */
package unnamed

data class PlacementTestLanguageEntity(
    val languageCode: String,
    val isAvailable: Boolean
)
