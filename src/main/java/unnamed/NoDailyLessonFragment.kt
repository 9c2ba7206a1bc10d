/*
 * Screen shown when no daily lesson is available. It runs a countdown, and the host activity
 * closes when the countdown ends. The keep-learning button reports to the host activity as a
 * paywall listener.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.en.R
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import com.pelbeza.android.unlock_lessons.presentation.UnlockDailyLessonActivity
import com.pelbeza.android.unlock_lessons.presentation.no_lesson.CountdownTimerView

class NoDailyLessonFragment : BaseFragment(R.layout.fragment_no_daily_lesson) {

    private lateinit var listener: PaywallListener

    private val countdownMillis by lazy {
        // The non-null assertion throws only when the fragment has no arguments; a missing key
        // yields 0.
        arguments?.getLong("BUNDLE_KEY_COUNTDOWN_IN_MILLIS")!!
    }

    private val keepLearningButton: Button by bindView(R.id.keepLearningButton)

    private val countdownTimerView: CountdownTimerView by bindView(R.id.timerView)

    val toolbar: Toolbar by bindView(R.id.toolbar)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws unless the host is UnlockDailyLessonActivity, so this fragment can only
        // live there.
        listener = activity as UnlockDailyLessonActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer after the fragment is gone, so its finish callback
        // cannot close the activity later.
        countdownTimerView.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        startCountdown()
        setupKeepLearningClick()
    }

    private fun setupKeepLearningClick() {
        keepLearningButton.setOnClickListener { listener.onMainBtnClick(ScreenType.NO_DAILY_LESSON) }
    }

    private fun startCountdown() {
        // On expiry the timer is stopped and the host activity is closed; the safe call skips this
        // once the fragment is detached.
        countdownTimerView.startCountdown(countdownMillis) {
            countdownTimerView.cancelTimer()
            activity?.finish()
        }
    }

    private fun setupToolbar() {
        requireActivity().changeStatusBarColor(R.color.white_background)
        // The safe cast leaves the toolbar unattached in hosts that are not BaseActionBarActivity.
        val actionBarActivity: BaseActionBarActivity? = activity as? BaseActionBarActivity
        actionBarActivity?.setSupportActionBar(toolbar)
    }
}
