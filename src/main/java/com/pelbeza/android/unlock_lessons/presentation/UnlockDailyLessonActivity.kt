/*
 * Hosts a three-step flow: daily lesson complete, then no daily lesson, then the locked-lesson
 * paywall, which opens the single-page paywall and closes the activity. The first screen comes
 * from an intent extra. The complete screen asks the presenter for data, and its fragment is
 * opened in `navigateToDailyLessonComplete`; the other screens open their fragments directly. The
 * main button advances one step, and cancel closes the activity.
 */
package com.pelbeza.android.unlock_lessons.presentation

import android.os.Bundle
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import javax.inject.Inject
import unnamed.DailyLessonCompleteNavigator
import unnamed.PaywallListener
import unnamed.R
import unnamed.UiLanguage
import unnamed.UnlockDailyLessonInjector
import unnamed.UnlockDailyLessonPresenter

class UnlockDailyLessonActivity : BaseActionBarActivity(), DailyLessonCompleteNavigator,
    PaywallListener {
    @Inject
    lateinit var presenter: UnlockDailyLessonPresenter

    override fun injectDependencies() {
        UnlockDailyLessonInjector.inject(activity = this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_unlock_daily_lesson)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast to non-null `ScreenType` throws if the extra is missing.
        val screenType = intent.extras?.getSerializable("INITIAL_SCREEN_TYPE_KEY") as ScreenType
        showScreen(screenType)
    }

    /**
     * Every main-button press first sends an analytics event carrying the screen's name, then
     * moves on to the next screen in the flow.
     */
    override fun onMainBtnClick(screenType: ScreenType) {
        analyticsSender.sendDailyFreeLesson(screenType.name)
        when (screenType) {
            ScreenType.DAILY_LESSON_COMPLETE -> showScreen(ScreenType.NO_DAILY_LESSON)
            ScreenType.NO_DAILY_LESSON -> showScreen(ScreenType.LOCKED_LESSON_PAYWALL)
            ScreenType.LOCKED_LESSON_PAYWALL -> {
                navigator.openSinglePagePaywall(activity = this, sourcePage = SourcePage.locked_lesson_paywall)
                finish()
            }

            else -> {
            }
        }
    }


    override fun onCancelBtnClick() {
        finish()
    }

    override fun navigateToDailyLessonComplete(
        userName: String,
        words: String,
        lessonsCount: String,
        language: UiLanguage?
    ) {
        // The language's display name is appended to the word count in the subtitle, so words "12"
        // gives "12 " followed by that name.
        val courseLanguage = getString(language?.userFacingStringResId ?: 0)

        openFragment(
            navigator.newInstanceDailyLessonCompleteFragment(
                title = getString(R.string.good_job_username, userName),
                action = getString(R.string.daily_lesson_completed, lessonsCount),
                subtitle = getString(R.string.daily_lesson_complete_words_learned, "$words $courseLanguage")
            ), false
        )
    }

    /**
     * A null or unlisted screen type does nothing.
     */
    fun showScreen(screenType: ScreenType?) {
        when (screenType) {
            ScreenType.DAILY_LESSON_COMPLETE -> {
                presenter!!.getDataForDailyLessonComplete()
            }

            ScreenType.NO_DAILY_LESSON -> openFragment(
                navigator.newInstanceNoDailyLessonFragment(
                    sessionPreferencesDataSource.getCountdownExpireForUnlockLesson()
                ), false
            )

            ScreenType.LOCKED_LESSON_PAYWALL -> openFragment(
                navigator.newInstanceLockedLessonPaywallFragment(), false
            )

            else -> {}
        }
    }
}
