/*
 * Immutable value holder grouping a review's categories, exercises and translation maps.
 */
package unnamed

data class GrammarReview(val id: String, val premium: Boolean, val grammarCategories: List<GrammarCategory>, val exercises: List<Component2>, val translationMap: List<TranslationMap>) {
}
