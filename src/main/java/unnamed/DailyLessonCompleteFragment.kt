/*
 * Shows a completion screen: three string arguments fill three text views, and the continue button
 * reports DAILY_LESSON_COMPLETE to the host activity through PaywallListener. onAttach must run
 * before any click, because it sets the lateinit listener that the click handler uses.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import com.pelbeza.android.unlock_lessons.presentation.UnlockDailyLessonActivity

class DailyLessonCompleteFragment : BaseFragment(R.layout.fragment_daily_lesson_complete) {

    private val mainTextView: TextView by bindView(R.id.mainTextView)
    private val wordsLearnedTextView: TextView by bindView(R.id.wordsLearnedTextView)
    private val lessonsCompletedTextView: TextView by bindView(R.id.lessonsCompletedTextView)
    private val continueButton: Button by bindView(R.id.continueButton)

    /**
     * Each argument is read lazily on first access in onViewCreated; a missing key or a null
     * arguments bundle throws NullPointerException there.
     */
    private val userName by lazy { arguments?.getString("BUNDLE_KEY_USER_NAME")!! }
    private val wordsLearned by lazy { arguments?.getString("BUNDLE_KEY_WORDS_LEARNED")!! }
    private val lessonsCount by lazy { arguments?.getString("BUNDLE_KEY_LESSONS_COUNT")!! }
    private lateinit var listener: PaywallListener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is UnlockDailyLessonActivity, so this
        // fragment works only inside that activity.
        listener = activity as UnlockDailyLessonActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainTextView.text = userName
        wordsLearnedTextView.text = wordsLearned
        lessonsCompletedTextView.text = lessonsCount
        continueButton.setOnClickListener { listener.onMainBtnClick(ScreenType.DAILY_LESSON_COMPLETE) }
    }

}
