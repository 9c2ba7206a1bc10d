/*
 * Flattens a CoursePack into one list of UI items, with each level followed by its lessons.
 * lowerToUpperLayer walks the levels in order and maps each level through the level mapper and
 * each lesson through the component mapper. Ordinary lessons get numbers, and review lessons get
 * titles from translations. The finished list goes to removeSingleLevel, which drops the level
 * headers when only one level is left.
 */
package unnamed

import android.content.res.Resources
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R

class CourseUiMapper(private val uiLevelMapper: LanguageDomainMapper,
                     private val courseComponentUiDomainMapper: ComponentUiMapper,
                     private val translationMapUIDomainMapper: TranslationMapUIDomainMapper) {

    /**
     * Removes Level entries only when exactly one exists; with zero or two or more levels the list
     * is left unchanged.
     */
    private fun removeSingleLevel(courseComponents: MutableList<UiComponentBase?>) {
        val levelsInCourseComponents = ArrayList<UiComponentBase>()
        for (component in courseComponents) {
            if (component is Level) {
                levelsInCourseComponents.add(component)
            }
        }

        if (levelsInCourseComponents.size == 1) {
            courseComponents.removeAll(levelsInCourseComponents)
        }
    }

    fun lowerToUpperLayer(course: CoursePack, resources: Resources, interfaceLanguage: Language): List<UiComponentBase?> {
        val courseComponents = ArrayList<UiComponentBase?>()
        var lessonIndex: Int
        for (level in course.groupLevels) {
            val uiLevel = uiLevelMapper.lowerToUpperLayer(level, interfaceLanguage)
            courseComponents.add(uiLevel)

            val lessons = course.getLessons(level)
            // A level without lessons loses the header added just above, so empty levels never
            // reach the list.
            if (lessons.isEmpty()) {
                courseComponents.remove(uiLevel)
                continue
            }
            // Numbering restarts at 1 for each level and counts only non-review lessons, e.g.
            // lesson, review, lesson gives 1, -1, 2.
            lessonIndex = 1
            for (apiComponent in lessons) {
                val uiComponent = courseComponentUiDomainMapper.lowerToUpperLayer(apiComponent, interfaceLanguage) as UiLesson
                if (uiComponent.isReview) {
                    uiComponent.title = translationMapUIDomainMapper.getTextFromTranslationMap(apiComponent.title, interfaceLanguage)
                    uiComponent.subtitle = translationMapUIDomainMapper.getTextFromTranslationMap(apiComponent.description, interfaceLanguage)
                    uiComponent.lessonNumber = -1
                } else {
                    uiComponent.lessonNumber = lessonIndex
                    uiComponent.title = resources.getString(R.string.lesson_for_matter, lessonIndex)
                    lessonIndex++
                }
                uiComponent.level = uiLevel
                courseComponents.add(uiComponent)

            }
        }
        removeSingleLevel(courseComponents)
        return courseComponents
    }
}
