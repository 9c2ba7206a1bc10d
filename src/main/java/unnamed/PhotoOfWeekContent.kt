package unnamed

/**
 * Pairs translated instructions with the component holding the exercises.
 */
data class PhotoOfWeekContent(
    val instructions: TranslationMap,
    val exercises: Component
)
