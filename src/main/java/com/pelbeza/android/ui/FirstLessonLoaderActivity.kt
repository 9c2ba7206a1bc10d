/*
 * Picks the first lesson for a newly onboarded user, opens the exercises screen on it and then
 * finishes itself. If the intent carries a bundle with a course, it navigates at once. Otherwise
 * the presenter loads the course and calls onLessonLoadedFinished, which sets the first-activity
 * flag, fades from the loading views to the lesson-ready views after a delay, and wires the start
 * button to the same navigation. navigateToFirstLesson takes the unit and activity ids either from
 * the selected level or from the first uncompleted lesson in the progress, and saves them through
 * the presenter before opening exercises.
 */
package com.pelbeza.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import javax.inject.Inject
import unnamed.Course
import unnamed.CourseUiMapper
import unnamed.FirstLessonLoaderInjector
import unnamed.FirstLessonLoaderPresenter
import unnamed.KeyboardUtils
import unnamed.LessonLoadListener
import unnamed.UiActivity
import unnamed.UiCourseItem
import unnamed.UiLesson
import unnamed.UiUnit
import unnamed.UserProgress
import unnamed.bindView
import unnamed.changeStatusBarColor
import unnamed.doDelayed
import unnamed.doDelayedList
import unnamed.fadeInSoftly
import unnamed.fadeOut

class FirstLessonLoaderActivity : BaseActionBarActivity(),
    LessonLoadListener {

    @Inject
    lateinit var presenter: FirstLessonLoaderPresenter
    @Inject
    lateinit var courseUiDomainMapper: CourseUiMapper
    @Inject
    lateinit var interfaceLanguage: Language

    /**
     * Set only by findFirstUncompletedIds, from the first child of the first candidate lesson. It
     * stays null when progress is null or no lesson qualifies, and is passed to the exercises
     * screen as it is.
     */
    private var firstComponentType: ComponentType? = null

    private val rootView: View by bindView(R.id.root_view)
    private val startLearningButton: Button by bindView(R.id.start_learning_button)
    private val lessonReadyText: TextView by bindView(R.id.lesson_ready_text)
    private val lessonReadyIcon: ImageView by bindView(R.id.lesson_ready_image)
    private val loadingLessonText: TextView by bindView(R.id.loading_text)
    private val lottieAnimation: LottieAnimationView by bindView(R.id.loading_animation_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.pelbeza_grey_xlite_background, true)
        KeyboardUtils.setUpRootView(rootView)

        readIntentExtras(intent)
    }

    private fun readIntentExtras(intent: Intent) {
        val bundle = intent.getBundleExtra("KEY_FIRST_LESSON_LOADER_ACTIVITY_BUNDLE")
        if (bundle != null) {
            // The course is cast as non-null, so a bundle without it throws here; the progress may
            // be absent.
            val course = bundle.getSerializable("KEY_FIRST_LESSON_LOADER_ACTIVITY_COURSE") as Course
            val userProgress = bundle.getSerializable("KEY_FIRST_LESSON_LOADER_ACTIVITY_USER_PROGRESS") as UserProgress?
            onIntentCourseLoaded(course, userProgress)
        } else {
            // With no bundle, the course comes from the presenter, which reports back through
            // onLessonLoadedFinished.
            presenter.loadCourse(interfaceLanguage)
        }
    }

    private fun bindStartLearningButton(course: Course, progress: UserProgress?) {
        startLearningButton.setOnClickListener { onStartLearningClicked(course, progress) }
    }

    private fun onIntentCourseLoaded(
        course: Course,
        progress: UserProgress?
    ) {
        navigateToFirstLesson(course, progress)
    }

    private fun onStartLearningClicked(
        course: Course,
        progress: UserProgress?
    ) {
        navigateToFirstLesson(course, progress)
    }

    private fun navigateToFirstLesson(
        course: Course,
        progress: UserProgress?
    ) {
        val courseLanguage = sessionPreferencesDataSource.lastLearningLanguage
        val cources = courseUiDomainMapper.lowerToUpperLayer(course, resources, interfaceLanguage)
        // This runs even when the level lesson wins below, because it is also what sets
        // firstComponentType.
        val uncompletedIds = findFirstUncompletedIds(cources, progress, courseLanguage)
        // A level chosen without a finished placement test takes precedence over the progress-based lesson
        val idPair = if (shouldUseLevelLesson()) {
            // If getFirstLessonIdForLevel returns null, the course's first activity is used
            // instead.
            course.getFirstLessonIdForLevel(sessionPreferencesDataSource.userLevelSelected) ?: course.firstActivityId
        } else {
            uncompletedIds ?: course.firstActivityId
        }
        val unitId = idPair.first
        val firstUncompleteActivityId = idPair.second
        sessionPreferencesDataSource.setIsFromHomeScreen(false)
        // The ids are saved before the exercises screen opens, and finish() then takes this screen
        // off the back stack.
        presenter.saveLastAccessedUnitAndActivity(unitId, firstUncompleteActivityId)
        navigator
            .openExercisesScreen(
                this,
                firstUncompleteActivityId,
                courseLanguage,
                firstComponentType,
                SourcePage.onboarding_first_lesson
            )

        finish()
    }

    private fun findFirstUncompletedIds(
        cources: List<UiCourseItem>,
        progress: UserProgress?,
        learningLanguage: Language
    ): Pair<String, String>? {
        if (progress == null) return null
        // With no candidate lesson the caller falls back to course.firstActivityId as well.
        val firstLesson = cources.firstOrNull { isFirstLessonCandidate(it, progress, learningLanguage) } as? UiLesson
            ?: return null
        firstComponentType = firstLesson.children.firstOrNull()?.componentType
        // Only a UiUnit can match. For example, with units U1 completed and U2 not, U2 is chosen.
        // If every unit is completed this gives null, and the caller falls back to
        // course.firstActivityId.
        val firstUnit = firstLesson.children.firstOrNull { it is UiUnit && !progress.getComponentProgress(learningLanguage, it.getId()).isCompleted }
        if (firstUnit is UiUnit) {
            // This takes the first uncompleted UiActivity in the unit. If all are completed, it
            // takes the unit's first child of any type, and first() throws when the unit has no
            // children.
            val uncompletedComponent =
                firstUnit.children.firstOrNull {
                    it is UiActivity && !progress.getComponentProgress(
                        learningLanguage,
                        it.getId()
                    ).isCompleted
                }
                    ?: firstUnit.children.first()

            return Pair(firstUnit.getId(), uncompletedComponent.getId())
        }
        return null
    }

    private fun shouldUseLevelLesson(): Boolean {
        val userLevel = sessionPreferencesDataSource.userLevelSelected
        return userLevel != null && !sessionPreferencesDataSource.finishedPlacementTest()
    }

    private fun isFirstLessonCandidate(child: UiCourseItem, progress: UserProgress, learningLanguage: Language): Boolean {
        // A lesson qualifies only when its own progress is incomplete and its bucket id is not in
        // the bucket set for the learning language.
        return child is UiLesson
                && !progress.getComponentProgress(learningLanguage, child.getId()).isCompleted
                && !progress.getBucketForLanguage(learningLanguage).contains(child.getBucketId())
    }


    /**
     * The start button is bound at once, while the ready views only start to appear 2000 ms later.
     */
    override fun onLessonLoadedFinished(course: Course, progress: UserProgress?) {
        sessionPreferencesDataSource.setOpenedFirstActivityAfterRegistration(true)
        doDelayed(2000) {
            animateLessonReady()
        }
        bindStartLearningButton(course, progress)
    }

    private fun animateLessonReady() {
        // The loading views are hidden first and the ready views shown second, with 300 passed to
        // doDelayedList as its delay.
        doDelayedList(
            listOf(
                fun() = hideLoadingViews()
                ,
                fun() = showLessonReadyViews()
            ), 300
        )
    }

    private fun showLessonReadyViews() {
        lessonReadyIcon.fadeInSoftly()
        lessonReadyText.fadeInSoftly()
        startLearningButton.fadeInSoftly()
    }

    private fun hideLoadingViews() {
        lottieAnimation.fadeOut()
        loadingLessonText.fadeOut()
    }

    override fun injectDependencies() {
        FirstLessonLoaderInjector.inject(this)
    }

    override fun initContentView() {
        setContentView(R.layout.activity_first_lesson_loader)
    }

}
