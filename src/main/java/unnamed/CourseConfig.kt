/*
 * Holds the list of course languages a course makes available.
 */
package unnamed

data class CourseConfig(val availableLanguages: List<CourseLanguage>)
