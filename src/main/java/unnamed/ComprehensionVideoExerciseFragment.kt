/*
 * Shows a comprehension video exercise. Once the exercise loads, it hands the video URL to the
 * player view and fills the instruction, title, provider and description texts, hiding a blank
 * title or provider. The fragment listens to the player, keeping the screen awake only while
 * playback runs, and shows an offline dialog when playback fails while offline. A timer started in
 * onViewCreated counts whole seconds into maxTimeWatched, and onDestroyView reports that value
 * with the player's own watch statistics before stopping audio.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.view.ExercisesVideoPlayerView
import com.pelbeza.android.ui_model.exercises.comprehension.UIComprehensionVideoExercise

class ComprehensionVideoExerciseFragment :
    ExerciseFragment<UIComprehensionVideoExercise>(R.layout.fragment_comprehension_video_exercise),
    ExercisesPlayerListener,
    OfflineDialog.Listener {
    lateinit var analyticsSender: AnalyticsSender
    lateinit var interfaceLanguage: Language
    lateinit var offlineChecker: OfflineChecker
    private lateinit var contentProvider: TextView
    private lateinit var title: TextView
    private lateinit var content: TextView
    private lateinit var instruction: TextView
    private lateinit var videoView: ExercisesVideoPlayerView
    /**
     * Whole seconds since the timer started, refreshed on each tick and sent as the maximum
     * watched time when the view is destroyed.
     */
    private var maxTimeWatched: Long = 0L
    /**
     * Set by startTimer in onViewCreated; onDestroyView cancels it, so the view must be created
     * before it is destroyed.
     */
    private lateinit var timer: ExerciseTimer

    override fun initViews(view: View) {
        contentProvider = view.findViewById(R.id.content_provider)
        content = view.findViewById(R.id.content)
        title = view.findViewById(R.id.title)
        instruction = view.findViewById(R.id.instruction)
        videoView = view.findViewById(R.id.video_player)
        // Registers this fragment for the player callbacks overridden below.
        videoView.setPlaybackListener(this)
    }

    override fun inject() {
        FragmentInjector.inject(this)
    }

    override fun onExerciseLoadFinished(exercise: UIComprehensionVideoExercise) {
        this.exercise = exercise
        videoView.loadVideoFile(exercise.videoUrl)
        showInstruction()
        showTitle()
        showContentProvider()
        showDescription()
    }

    override fun onDestroyView() {
        // Cancelling first stops any tick from changing maxTimeWatched after it is reported.
        timer.cancel()
        analyticsSender.sendVideoMediaFinished(
            exercise.id,
            videoView.videoPlayer.duration.toSeconds(),
            maxTimeWatched,
            videoView.videoPlayer.totalTimeWatched,
            videoView.videoPlayer.userCompletedVideo
        )
        // Audio stops only after the player's statistics have been read for analytics.
        videoView.stopAudioPlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clears the keep-screen-on flag so a backgrounded fragment does not hold the window
        // awake.
        allowScreenSleep()
        videoView.goToBackground()
    }

    override fun onResume() {
        super.onResume()
        videoView.goToForeground()
    }

    override fun onPlaybackError() {
        // The dialog appears only when the device is offline; the screen may sleep after any
        // playback error.
        if (offlineChecker.isOffline) {
            showOfflineDialog()
        }
        allowScreenSleep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTimer()
    }

    override fun requestFullScreen() {
        navigator.openVideoFullScreen(requireActivity())
    }

    override fun videoPlaybackStarted() {
        getCurrentTextView()?.let {
            if (it.isNotVisible()) {
                hideCurrentTextView()
            }
        }
        keepScreenOn()
    }

    override fun videoPlaybackPaused() {
        allowScreenSleep()
    }

    override fun retryFromOffline() {
        // Re-registers as listener before reloading the same URL, so callbacks from the retried
        // playback reach this fragment.
        videoView.setPlaybackListener(this)
        videoView.reloadResource(exercise.videoUrl)
    }

    private fun keepScreenOn() {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun allowScreenSleep() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun showContentProvider() {
        // A null, empty or whitespace-only provider hides the view instead of showing blank text.
        if (exercise.contentProvider.isNullOrBlank()) {
            contentProvider.makeGone()
        } else {
            contentProvider.text = exercise.contentProvider
        }
    }

    private fun showDescription() {
        content.text = exercise.description.interfaceLanguageText.fromHtml()
    }

    private fun showInstruction() {
        if (exercise.hasInstructions()) {
            instruction.text = exercise.spannedInstructions
        }
    }

    private fun showTitle() {
        if (exercise.title.isNullOrBlank().not()) {
            title.text = exercise.title.fromHtml()
        } else {
            title.makeGone()
        }
    }

    private fun showOfflineDialog() {
        val dialog = OfflineDialog.newInstance(requireContext(), this)
        DialogUtils.showDialogFragment(this, dialog, OfflineDialog.TAG)
    }

    private fun startTimer() {
        // Counts down from Long.MAX_VALUE in one-second ticks to track the elapsed seconds
        timer = object : ExerciseTimer(
            Long.MAX_VALUE,
            1000L
        ) {
            override fun onTimerTick(millisRemaining: Long) {
                // If millisRemaining is Long.MAX_VALUE - 5000, this yields 5000 / 1000 = 5
                // seconds.
                maxTimeWatched = (Long.MAX_VALUE - millisRemaining) / 1000L
            }

            override fun onTimerFinish() {}
        }
        timer.start()
    }

}
