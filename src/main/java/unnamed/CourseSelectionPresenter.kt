/*
 * Coordinates switching the learning course. loadNewCourse shows loading and then branches.
 * Online, it asks whether a placement test is needed; offline, it checks whether a level is
 * available offline, each through a use case with its own observer. courseLoaded finishes a
 * switch: it turns phonetics off, hides loading and uploads the chosen language and pack as the
 * user's default course. loadCourseOverview loads the overview for a given language, or without
 * one for the last learning language, and every request here is registered through
 * addSubscription.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

class CourseSelectionPresenter(
    pelbezaCompositeSubscription: CompositeSubscription,
    private val courseSelectionView: CourseSelectionView2,
    private val interfaceLanguage: Language,
    private val sessionPreferencesDataSource: UserDataStorage,
    private val shouldShowPlacementTestUseCase: ShouldShowPlacementTestUseCase,
    private val hasLevelAvailableOfflineUseCase: HasLevelAvailableOfflineUseCase,
    private val loadCourseOverviewUseCase: LoadCourseOverviewUseCase,
    private val offlineChecker: OfflineChecker,
    private val uploadUserDefaultCourseUseCase: UploadUserDefaultCourseUseCase
) : BasePresenter2(pelbezaCompositeSubscription), CourseSelectionContract {

    override fun courseLoaded(language: Language, fromChangeTranslationOrCoursePack: Boolean, coursePackId: String) {
        // Phonetics is reset to off on every loaded course, whatever the earlier setting was.
        sessionPreferencesDataSource.setShowPhonetics(false)
        courseSelectionView.hideLoading()
        // The argument order differs from courseLoaded: the pack id comes before the flag. The
        // flag is passed on to the upload observer.
        uploadDefaultCourse(language, coursePackId, fromChangeTranslationOrCoursePack)
    }

    private fun uploadDefaultCourse(
        language: Language,
        coursePackId: String?,
        fromChangeTranslationOrCoursePack: Boolean
    ) {
        addSubscription(
            uploadUserDefaultCourseUseCase.execute(
                UploadDefaultCourseObserver(
                    courseSelectionView,
                    fromChangeTranslationOrCoursePack
                ),
                UploadUserDefaultCourseUseCase.Arguments(language, coursePackId)
            )
        )
    }

    override fun checkLanguagePlacementTest(coursePackId: String, language: Language) {
        // This request does not show loading itself. It relies on loadNewCourse having called
        // showLoading first.
        addSubscription(
            shouldShowPlacementTestUseCase.execute(PlacementTestObserver(this, courseSelectionView, language, coursePackId), ShouldShowPlacementTestUseCase.Arguments(language, coursePackId))
        )
    }

    fun loadCourseOverview(language: Language? = null) {
        // A null language falls back to the stored last learning language. The same resolved value
        // goes to both the observer and the arguments, so they agree.
        val courseLanguage = language ?: sessionPreferencesDataSource.getLastLearningLanguage()
        courseSelectionView.showLoading()

        addSubscription(
            loadCourseOverviewUseCase.execute(
                LoadCourseOverviewObserver(courseSelectionView, courseLanguage),
                LoadCourseOverviewArguments(courseLanguage, interfaceLanguage, true)
            )
        )
    }

    fun loadNewCourse(language: Language, coursePackId: String) {
        courseSelectionView.showLoading()

        // The offline branch never asks about the placement test. It only checks whether the level
        // can be used offline.
        if (offlineChecker.isOnline()) {
            checkLanguagePlacementTest(coursePackId, language)
        } else {
            addSubscription(hasLevelAvailableOfflineUseCase.execute(
                LanguageChangeSubscriber(courseSelectionView, this, language, coursePackId),
                HasLevelAvailableOfflineUseCase.Arguments(language, interfaceLanguage, coursePackId)))
        }
    }
}
