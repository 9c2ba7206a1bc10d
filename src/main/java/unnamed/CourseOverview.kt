/*
 * Bundles per-language course overviews together with a list of translation maps.
 */
package unnamed

data class CourseOverview (
        val languagesOverview: List<LanguageCoursesOverview>,
        val translations: List<TranslationMap>)
