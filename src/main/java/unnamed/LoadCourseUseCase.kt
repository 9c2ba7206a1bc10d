/*
 * Loads one course pack for a course language and interface language and returns it as a
 * LoadedCourse, keeping one in-memory entry so that a repeat request for the same languages and
 * pack skips the repositories. On a miss it loads the logged user and resolves the pack id against
 * the course overview. It then loads the course, injects access rules, caches it and updates the
 * user's learning course. The resolved pack id travels by mutating the caller's CourseArgument, so
 * the overview step must emit before loadCourse reads argument.coursePackId. mCache is shared
 * across calls and is cleared by clearCachedEntry or a forced reload.
 */
package unnamed

import com.pelbeza.android.common.course.exception.CantLoadLastCourseException
import com.pelbeza.android.common.profile.exception.CantUpdateUserException
import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class LoadCourseUseCase(
    postExecutionThread: PostExecutionThread,
    private val userRepository: UserRepository,
    private val sessionPreferencesDataSource: UserDataStorage,
    private val courseRepository: CourseRepository,
    private val componentAccessResolver: ComponentAccessResolver,
    private val smartReviewMonetisationDynamicVariables: SmartReviewMonetisationDynamicVariables
) : UseCase<LoadCourseUseCase.LoadedCourse, LoadCourseUseCase.CourseArgument>(postExecutionThread) {

    /**
     * Only entry kept; cacheCourse overwrites it after every successful load and on every cache
     * hit, so loading a new pack evicts the previous one.
     */
    private var mCache: CachedCourse? = null

    override fun buildUseCaseObservable(argument: CourseArgument): Observable<LoadedCourse> {
        // On a hit the user is not loaded and updateUserLearningCourse does not run; cacheCourse
        // just rebuilds the same entry and wraps it in a new LoadedCourse.
        return if (hasCachedEntryFor(argument)) {
            val cachedCourse = mCache!!
            val course = cachedCourse.course
            val courseLanguage = cachedCourse.courseLanguage
            Observable.just(cacheCourse(course, argument, courseLanguage, mCache!!.title))
        } else {
            userRepository.loadLoggedUserObservable().flatMap { loadCourseForUser(argument, it) }
        }
    }

    private fun hasCachedEntryFor(argument: CourseArgument): Boolean {
        // A forced reload skips the cache even when the entry matches; otherwise both languages
        // and the pack id must match the stored entry.
        return !(mCache == null || argument.isForceReloadCourseFromApi) && mCache!!.match(
            argument.courseLanguage,
            argument.interfaceLanguage,
            argument.coursePackId
        )
    }

    /**
     * Makes the next buildUseCaseObservable go to the repositories; SendVoucherUseCase calls it
     * after a voucher is accepted.
     */
    fun clearCachedEntry() {
        mCache = null
    }

    private fun loadCourseForUser(
        argument: CourseArgument,
        loggedUser: UserAccount
    ): Observable<LoadedCourse> {
        // The catch only sees a CantLoadLastCourseException thrown while the chain is being built;
        // errors emitted later by the streams reach the subscriber as onError.
        return try {
            if (argument.isForceReloadCourseFromApi) {
                // Dropped up front so that, if the forced load fails, no old entry is left for a
                // later call to serve.
                mCache = null
            }
            loadCoursePackOverview(argument).toObservable()
                .doOnNext(CoursePackIdUpdater(argument))
                .flatMap { loadCourse(argument.courseLanguage, argument, loggedUser, it.title) }
        } catch (e: CantLoadLastCourseException) {
            Observable.error<LoadedCourse>(e)
        }

    }

    /**
     * Access flags are injected into each emitted pack before it is cached, so cached and returned
     * packs carry them; the user's course is updated only after caching.
     */
    private fun loadCourse(
        courseLanguage: Language,
        argument: CourseArgument,
        user: UserAccount,
        title: String
    ): Observable<LoadedCourse> {
        return courseRepository.loadCourse(
            argument.coursePackId,
            courseLanguage,
            listOf(courseLanguage, argument.interfaceLanguage),
            argument.isForceReloadCourseFromApi
        )
            .doOnNext(Consumer { coursePack ->
                componentAccessResolver.injectAccessAllowedForCourse(
                    coursePack,
                    user,
                    argument.interfaceLanguage,
                    smartReviewMonetisationDynamicVariables
                )
            })
            .map(Function { course ->
                cacheCourse(
                    course,
                    argument,
                    courseLanguage,
                    title
                )
            })
            .doOnNext(Consumer {
                // Runs once per emitted course, so a repository that emits more than once repeats
                // the save and the user update each time.
                updateUserLearningCourse(
                    courseLanguage,
                    argument.coursePackId,
                    argument.interfaceLanguage
                )
            })
    }

    /**
     * Picks the pack to load: the requested id if the course language offers it, else the logged
     * user's pack if offered, else the pack marked default. Example: requested B with A and C
     * offered and the user on C gives C; with the user on X it gives the default. first throws
     * NoSuchElementException when no overview matches the course language or no pack is default,
     * and the Single emits that as an error.
     */
    private fun loadCoursePackOverview(argument: CourseArgument): Single<CoursePackTitle> {
        return courseRepository.loadCourseOverview(
            argument.courseLanguage,
            argument.interfaceLanguage,
            argument.isForceReloadCourseFromApi
        )
            .map { courseOverview ->
                val languageOverview = courseOverview.languagesOverview.first {
                    it.language == argument.courseLanguage
                }

                // A missing grammar review id is stored as an empty string.
                sessionPreferencesDataSource.saveGrammarReviewId(
                    languageOverview.grammarReviewId ?: ""
                )

                val coursePackIds = languageOverview.coursePacks.map { it.id }
                when {
                    !coursePackIds.contains(argument.coursePackId) -> {
                        // Loads the user synchronously inside map, on whatever thread the overview
                        // emits on.
                        val loggedUserCoursePackId = userRepository.loadLoggedUser().coursePackId

                        val coursePack = languageOverview.coursePacks.find {
                            it.id == loggedUserCoursePackId
                        }

                        val defaultCoursePack = languageOverview.coursePacks.first { it.default }

                        val coursePackId = coursePack?.id ?: defaultCoursePack.id

                        CoursePackTitle(
                            coursePackId,
                            findCoursePackTitle(
                                languageOverview,
                                coursePackId,
                                courseOverview.translations,
                                argument
                            )
                        )
                    }

                    else -> CoursePackTitle(
                        argument.coursePackId,
                        findCoursePackTitle(
                            languageOverview,
                            argument.coursePackId,
                            courseOverview.translations,
                            argument
                        )
                    )
                }
            }
    }

    /**
     * Builds the title through the pack's toUi rendering in the interface language with the
     * overview translations; first would throw for an unknown id, but both callers pass an id
     * taken from that same pack list.
     */
    private fun findCoursePackTitle(
        languageOverview: LanguageCoursesOverview,
        coursePackId: String,
        translations: List<TranslationMap>,
        argument: CourseArgument
    ): String {
        val coursePack = languageOverview.coursePacks.first { it.id == coursePackId }
        val courseTitle =
            coursePack.toUi(argument.interfaceLanguage, translations, true, true, true)

        return courseTitle.title
    }

    private class CachedCourse(
        val courseLanguage: Language,
        val coursePackId: String,
        val interfaceLanguage: Language,
        val course: CoursePack,
        val title: String
    ) {
        fun match(
            courseLanguage: Language,
            interfaceLanguage: Language,
            coursePackId: String?
        ): Boolean {
            // Languages are compared by reference and the pack id by equals; a null pack id never
            // matches because the stored one is non-null.
            return this.courseLanguage === courseLanguage &&
                    this.interfaceLanguage === interfaceLanguage &&
                    this.coursePackId == coursePackId
        }
    }

    class CourseArgument(
        coursePackId: String,
        courseLanguage: Language,
        interfaceLanguage: Language,
        forceReloadCourseFromApi: Boolean
    ) :
        BaseInteractionArgument() {

        /**
         * Mutable because CoursePackIdUpdater rewrites it with the resolved id, which changes the
         * caller's own argument object.
         */
        var coursePackId: String = coursePackId
        val courseLanguage: Language = courseLanguage
        val interfaceLanguage: Language = interfaceLanguage
        val isForceReloadCourseFromApi: Boolean = forceReloadCourseFromApi
    }

    class LoadedCourse(
        course: CoursePack,
        interfaceLanguage: Language,
        val title: String
    ) : BaseResult() {

        var course: CoursePack = course
        var interfaceLanguage: Language = interfaceLanguage

        /**
         * Taken from the loaded course, not from the requested course language.
         */
        val courseLanguage: Language
            get() = course.language


    }

    /**
     * Copies the resolved pack id into the argument as the overview emits, the hand-off that
     * loadCourse depends on.
     */
    private class CoursePackIdUpdater(private val argument: CourseArgument) :
        Consumer<CoursePackTitle> {

        override fun accept(coursePackTitle: CoursePackTitle) {
            argument.coursePackId = coursePackTitle.id
        }
    }

    private class CoursePackTitle(var id: String, var title: String)


    /**
     * Replaces the cache entry as a side effect; the key uses the pack id reported by the course
     * itself, so a later request hits only if its argument.coursePackId equals that id.
     */
    private fun cacheCourse(
        course: CoursePack,
        argument: CourseArgument,
        courseLanguage: Language,
        title: String
    ): LoadedCourse {
        mCache = CachedCourse(
            courseLanguage,
            course.coursePackId,
            argument.interfaceLanguage,
            course,
            title
        )

        return LoadedCourse(
            course,
            argument.interfaceLanguage,
            title
        )


    }

    private fun updateUserLearningCourse(
        language: Language,
        coursePackId: String,
        interfaceLanguage: Language
    ) {
        // the selected course pack differs from the user's current one
        if (userRepository.loadLoggedUser().coursePackId != coursePackId) {
            // The forced overview refresh runs without being awaited; its result is dropped and a
            // failure is only logged.
            courseRepository.loadCourseOverview(language, interfaceLanguage, true)
                .subscribe({ }, { Logger5.e(it, "error refreshing course overview") })
        }
        userRepository.saveLastLearningLanguage(language, coursePackId)

        // A failed user update is logged and swallowed, so the course still reaches the
        // subscriber.
        try {
            userRepository.updateUserDefaultLearningCourse(language, coursePackId)
            userRepository.updateLoggedUser()
        } catch (e: CantUpdateUserException) {
            Logger5.e(e, "error updating user")
        }
    }
}
