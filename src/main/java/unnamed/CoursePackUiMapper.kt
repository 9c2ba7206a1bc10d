/*
 * Turns the course overview's domain data into UI models, building one list of UiCoursePack per
 * language. CourseOverview.toUi calls toUiCoursePacks for each language overview, and that calls
 * CoursePackInfo.toUi for each pack. All three share the overview's translations list, the
 * interface language and the user's learning languages. Those learning languages decide both the
 * access flags and the order of the languages.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

fun toUiCoursePacks(
    courseOverview: CourseOverview,
    languageCoursesOverview: LanguageCoursesOverview,
    interfaceLanguage: Language,
    loggedUser: UserAccount,
    offlinePacks: Set<String>
): List<UiCoursePack> {
    val language = languageCoursesOverview.language
    // A pack counts as selected and accessible when its language is one the user is learning.
    val isLearningLanguage = loggedUser.learningUserLanguages.map { it.language }.contains(language)

    return languageCoursesOverview.coursePacks.map { coursePack ->
        coursePack.toUi(
            interfaceLanguage = interfaceLanguage,
            translations = courseOverview.translations,
            isLearningLanguage = isLearningLanguage,
            isPremium = loggedUser.isPremium,
            isDownloaded = offlinePacks.contains(coursePack.id),
            hasNewContent = coursePack.newContent
        )
    }
}

fun CourseOverview.toUi(
    interfaceLanguage: Language,
    loggedUser: UserAccount,
    offlinePacks: Set<String>,
    lastLearningLanguage: Language
): UiCourseOverview {
    val userLanguages = loggedUser.learningUserLanguages.map { it.language }

    return UiCourseOverview(
        this.languagesOverview.map {
            it.language to toUiCoursePacks(
                this,
                it,
                interfaceLanguage,
                loggedUser,
                offlinePacks
            )
        }.toMap()
            .toSortedMap(kotlin.Comparator { lang1, lang2 ->
                when {
                    lang1 == lastLearningLanguage -> -1
                    lang2 == lastLearningLanguage -> +1
                    userLanguages.contains(lang1) -> -1
                    userLanguages.contains(lang2) -> +1
                    else -> +1
                }
            }
            ).toMap()
    )
}

fun CoursePackInfo.toUi(
    interfaceLanguage: Language,
    translations: List<TranslationMap>,
    isLearningLanguage: Boolean,
    isPremium: Boolean,
    isDownloaded: Boolean,
    hasNewContent: Boolean = false
) = UiCoursePack(
    id = id,
    name = translations.first { it.id == title }.getText(interfaceLanguage),
    description = translations.firstOrNull { it.id == description }?.getText(interfaceLanguage)
        ?: "",
    image = imageUrl,
    isDefault = default,
    studyPlanAvailable = studyPlanAvailable,
    placementTestAvailable = placementTestAvailable,
    isSelected = isLearningLanguage,
    hasAccess = isLearningLanguage || isPremium,
    isDownloaded = isDownloaded,
    hasNewContent = hasNewContent
)
