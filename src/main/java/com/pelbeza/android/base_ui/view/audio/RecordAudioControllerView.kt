/*
 * Runs a hold-to-record voice control over an existing view tree. A long press on the record
 * button starts the VoiceRecorder, grows a wave view with the amplitude and shows a countdown;
 * lifting the finger stops it. A recording longer than one second turns the record button into a
 * play/stop button with a delete button beside it, and a shorter one is deleted at once. The
 * buttonState field decides what a tap on the play button does, and it is saved to and restored
 * from a Bundle along with the recorder's own state. The play, stop and record-to-play
 * transitions, playback and finishing a recording each increment idlingResourceHolder and
 * decrement it when they end, while optional callbacks report recording, playback, deletion and
 * recorder visibility.
 */
package com.pelbeza.android.base_ui.view.audio

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import it.sephiroth.android.library.tooltip.Tooltip
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.AnimatorCallbacks2
import unnamed.Callback3
import unnamed.ComponentInjector4
import com.pelbeza.android.R
import unnamed.FeatureFlag2
import unnamed.IdlingResourceHolder
import unnamed.IntegerCallback
import timber.log.Timber
import unnamed.ProgressBarAnimation
import unnamed.RecordAudioPresenter
import unnamed.RecordAudioView
import unnamed.VoiceRecorder
import unnamed.arePermissionsGranted
import unnamed.gone
import unnamed.invisible
import unnamed.visible
import unnamed.tapHoldToRecordTooltip

/**
 * mRootView must contain every id bound in bindViews, because init already reads those views.
 * mRecordInfoResource is the prompt shown before recording, and mRecordInfoDoneResource is the
 * text shown once a recording is kept.
 */
public class RecordAudioControllerView(
    private val mRootView: View,
    private val recorderVisibilityCallback: IntegerCallback<Boolean>?,
    private val mRecordInfoResource: String,
    private val mRecordInfoDoneResource: String
) : RecordAudioView {

    /**
     * Formats a millisecond count as minutes and seconds with a leading minus. The UTC zone keeps
     * any local offset out, so 18000 formats as "-00:18".
     */
    private val timerFormat =
        SimpleDateFormat(
            "-mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private lateinit var recorderView: View

    private lateinit var recordButton: View

    private lateinit var recordAudioInfo: TextView

    private lateinit var recordingWaveView: View

    private lateinit var playingProgressBar: ProgressBar

    private lateinit var recordingProgressBar: ProgressBar

    private lateinit var playButton: View

    private lateinit var deleteButton: View

    /**
     * audioRecorder, idlingResourceHolder and presenter are not assigned in this class. They must
     * hold values before any listener or method that reads them runs, or the lateinit access
     * throws.
     */
    lateinit var audioRecorder: VoiceRecorder

    lateinit var idlingResourceHolder: IdlingResourceHolder

    private lateinit var playIcon: View

    private lateinit var stopIcon: View

    lateinit var presenter: RecordAudioPresenter

    /**
     * Each read goes straight to audioRecorder, so it reflects the recorder's current state.
     */
    val audioDurationInSeconds: Float
        get(): Float {
            return this.audioRecorder.getAudioDurationInSeconds()
        }

    val audioFilePath: String
        get(): String {
            return this.audioRecorder.getAudioFile()
        }

    /**
     * RECORD means nothing has been kept yet, PLAY means a recording is kept and idle, and STOP
     * means it is playing. This value is persisted under "extra_button_state".
     */
    private var buttonState = ButtonState.RECORD

    val isRecording: Boolean
        get(): Boolean {
            return this.audioRecorder.isRecording()
        }

    /**
     * Set when a long press starts recording and cleared by finishRecording, so only the finger
     * release that follows a started recording stops it.
     */
    private var recordingStarted: Boolean = false
    /**
     * Each flag is set when its crossfade starts and cleared in that crossfade's end callback.
     * onPlayClicked ignores taps while the transition into the current state is still running, and
     * onRecordLongClick ignores presses during record-to-play.
     */
    private var fromPlayToStopAninmationRunning: Boolean = false
    private var fromRecordToPlayAninmationRunning: Boolean = false
    private var fromStopToPLayAninmationRunning: Boolean = false
    /**
     * Must be set through setOnPermissionNotGrantedAction before a long press happens without
     * RECORD_AUDIO permission, or reading it throws.
     */
    private lateinit var permissionNotGrantedAction: Callback3
    private var recordingProgressAnimation: ProgressBarAnimation? = null
    private var playingProgressAnimation: ProgressBarAnimation? = null
    /**
     * Created on the first tap and reused for later taps.
     */
    private var tooltip: Tooltip.e? = null
    private var recordActionCallback: IntegerCallback<Boolean>? = null
    private var onDeleteActionCallback: Callback3? = null
    private var onShowToolTipActionCallback: Callback3? = null
    private var playingActionCallback: IntegerCallback<Boolean>? = null
    /**
     * True while playback holds one idling increment. releasePlaybackIdling checks it, so the
     * decrement happens once whether playback completes or stopPlaying runs first.
     */
    private var playbackIdling: Boolean = false

    private fun injectDependencies() {
        ComponentInjector4.inject(this)
    }

    /**
     * Binding must come before showInitialState, which reads the bound views.
     */
    init {
        injectDependencies()
        this.setUpListeners(this.mRootView)
        this.showInitialState()
    }

    private fun setUpListeners(rootView: View) {
        this.bindViews(rootView)
        this.recordButton.setOnClickListener { this@RecordAudioControllerView.onRecordClicked() }
        this.deleteButton.setOnClickListener { this@RecordAudioControllerView.deleteRecording() }
        this.playButton.setOnClickListener { this@RecordAudioControllerView.onPlayClicked() }
        this.recordButton.setOnLongClickListener { this@RecordAudioControllerView.onRecordLongClick() }
        this.recordButton.setOnTouchListener { v, event -> this@RecordAudioControllerView.onRecordTouch(event) }
    }

    /**
     * The delete button starts half a turn rotated and shifted left by delete_button_translation,
     * then settles at rest over 400 ms. Alpha is reset to 1 because hideDeleteButton leaves it at
     * 0.
     */
    private fun animateDeleteButtonReveal() {
        val translation =
            this.mRootView.context.resources.getDimensionPixelSize(R.dimen.delete_button_translation)
                .toFloat()
        this.deleteButton.alpha = 1.0f
        this.deleteButton.visible()
        this.deleteButton.rotation = -180.0f
        this.deleteButton.translationX = -translation
        this.deleteButton.animate().rotation(0f).translationX(0f).setDuration(400).start()
    }

    /**
     * Starts the progress animation, takes an idling increment and reports true before playback
     * begins. The completion callback flips the icon back, reports false and releases the
     * increment.
     */
    private fun playRecordedAudio() {
        this.startPlayingAnimation()
        this.idlingResourceHolder.increment("Playing previously recorded audio")
        this.playbackIdling = true
        val startPlayingAction = this.playingActionCallback
        if (startPlayingAction != null) {
            startPlayingAction.call(true)
        }
        this.audioRecorder.playAudio(object : Callback3 {
            override fun call() {
                this@RecordAudioControllerView.animateStopToPlay()
                val playingCallback = this@RecordAudioControllerView.playingActionCallback
                playingCallback?.call(false)
                this@RecordAudioControllerView.releasePlaybackIdling("Playing previously recorded audio finished")
            }
        })
    }

    /**
     * Each amplitude level the recorder delivers rescales the wave view through
     * animateRecordingWave.
     */
    private fun startRecording() {
        val onStartRecordingAction = this.recordActionCallback
        if (onStartRecordingAction != null) {
            onStartRecordingAction.call(true)
        }
        this.audioRecorder.startRecording(object : IntegerCallback<Int> {
            override fun call(kCurrentAmountLevel: Int) {
                this@RecordAudioControllerView.animateRecordingWave(kCurrentAmountLevel.toLong())
            }
        })
        this.presenter.startTimer()
    }

    fun hideRecordingProgress() {
        val progressBarAnimation = this.recordingProgressAnimation
        progressBarAnimation?.cancel()
        this.recordingProgressBar.invisible()
    }

    fun hideRecordingWave() {
        this.recordingWaveView.animate().scaleY(0.0f).scaleX(0.0f).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).setDuration(400).start()
    }

    /**
     * The animation object is always created so that hideRecordingProgress has something to
     * cancel. It is started only when FeatureFlag2.getEnabled() is false.
     */
    private fun showRecordingProgress() {
        this.recordingProgressBar.visible()
        this.recordingProgressAnimation =
            ProgressBarAnimation(this.recordingProgressBar, 30000, 30000)
        if (!FeatureFlag2.getEnabled()) {
            this.recordingProgressBar.startAnimation(this.recordingProgressAnimation)
        }
    }

    fun animateRecordingWave(amplitudeLevel: Long) {
        val scale = calculateWaveScale(amplitudeLevel)
        this.recordingWaveView.visible()
        this.recordingWaveView.animate().scaleY(scale).scaleX(scale).setInterpolator(
            AccelerateInterpolator()
        ).setDuration(160).start()
    }

    fun deleteRecordedFile() {
        if (this.audioRecorder.deleteFile()) {
            Timber.d("Audio file deleted !")
        }
    }

    /**
     * The callback receives the recording's duration, which finishRecording treats as seconds. The
     * presenter timer is stopped right after the recorder is asked to stop.
     */
    private fun stopRecordingWithCallback(callback: IntegerCallback<Float>) {
        this.audioRecorder.stopRecording(callback)
        this.presenter.stopTimer()
    }

    /**
     * Fades the record button back in over the play button, hides the delete button and reports
     * the recorder hidden.
     */
    private fun showRecordState() {
        this.buttonState = ButtonState.RECORD
        this.recordAudioInfo.setText(this.mRecordInfoResource)
        this.hideDeleteButton()
        crossFadeViews(this.recordButton, this.playButton)
        this.notifyRecorderHidden()
    }

    /**
     * The bar's max is set to the duration in milliseconds. The animation start is posted to run
     * after the visibility change is handled. buttonState becomes STOP immediately, and the
     * running flag makes onPlayClicked ignore stop taps until the crossfade ends.
     */
    private fun startPlayingAnimation() {
        this.fromPlayToStopAninmationRunning = true
        this.playingProgressBar.visible()
        this.playingProgressBar.progress = 0
        this.playingProgressBar.max = this.audioRecorder.getAudioDurationInMillis()
        val durationInMillis = this.audioRecorder.getAudioDurationInMillis()
        this.playingProgressAnimation = ProgressBarAnimation(
            this.playingProgressBar,
            durationInMillis,
            this.audioRecorder.getAudioDurationInMillis().toLong()
        )
        this.playingProgressBar.post(object : Runnable {
            override fun run() {
                this@RecordAudioControllerView.playingProgressBar.startAnimation(this@RecordAudioControllerView.playingProgressAnimation)
            }
        })
        this.buttonState = ButtonState.STOP
        this.idlingResourceHolder.increment("Animating from play to stop")
        crossFadeViews(this.stopIcon, this.playIcon, object : Callback3 {
            override fun call() {
                this@RecordAudioControllerView.fromPlayToStopAninmationRunning = false
                this@RecordAudioControllerView.idlingResourceHolder.decrement("Animating from play to stop finished")
            }
        })
    }

    /**
     * Sets the recorded layout directly, with no animation; it is used when restoring from a
     * Bundle.
     */
    private fun showRecordedState() {
        this.recordButton.gone()
        this.recordingProgressBar.gone()
        this.playingProgressBar.gone()
        this.playButton.visible()
        this.deleteButton.visible()
        this.recordAudioInfo.visible()
        this.recordAudioInfo.setText(this.mRecordInfoDoneResource)
    }

    /**
     * The info text changes after 400 ms, the same length as the crossfade, so it switches as the
     * play button finishes appearing.
     */
    fun animateRecordToPlay() {
        this.fromRecordToPlayAninmationRunning = true
        this.buttonState = ButtonState.PLAY
        this.animateDeleteButtonReveal()
        this.idlingResourceHolder.increment("Animating from record to play")
        crossFadeViews(this.playButton, this.recordButton, object : Callback3 {
            override fun call() {
                this@RecordAudioControllerView.fromRecordToPlayAninmationRunning = false
                this@RecordAudioControllerView.idlingResourceHolder.decrement("Animating from record to play finished")
            }
        })
        this.mRootView.postDelayed(object : Runnable {
            override fun run() {
                this@RecordAudioControllerView.recordAudioInfo.setText(this@RecordAudioControllerView.mRecordInfoDoneResource)
            }
        }, 400)
    }

    public fun hide() {
        this.recorderView.gone()
        this.notifyRecorderHidden()
    }

    /**
     * Can run when nothing is playing, because the progress animation is cancelled only if one
     * exists. Playback completion, a stop tap and deleteRecording all call it.
     */
    fun animateStopToPlay() {
        this.fromStopToPLayAninmationRunning = true
        this.playingProgressBar.gone()
        val progressBarAnimation = this.playingProgressAnimation
        progressBarAnimation?.cancel()
        this.buttonState = ButtonState.PLAY
        this.idlingResourceHolder.increment("Animating from stop to play")
        crossFadeViews(this.playIcon, this.stopIcon, object : Callback3 {
            override fun call() {
                this@RecordAudioControllerView.fromStopToPLayAninmationRunning = false
                this@RecordAudioControllerView.idlingResourceHolder.decrement("Animating from stop to play finished")
            }
        })
    }

    /**
     * The presenter count is in seconds, so 12 gives 30000 - 12000 = 18000 ms, shown as "-00:18".
     */
    public fun formatTimeLeft(currentTime: Long): String {
        val timeLeft = 30000 - (currentTime * 1000)
        return this.timerFormat.format(timeLeft)
    }

    // Scales the wave view with the recording amplitude, capped at full size
    fun calculateWaveScale(amplitudeLevel: Long): Float {
        // Level 0 gives 0.65. Level 3 gives 0.65 + 0.2 = 0.85. Level 6 gives 1.05, which is
        // clamped to 1.0.
        val progress = 0.65f + (amplitudeLevel.toFloat() / 15.0f)
        return if (progress > 1.0f) 1.0f else progress
    }

    /**
     * The listener is cleared because View.animate() returns the same animator for this view each
     * time. Without clearing it, the next reveal would end by hiding the button again.
     */
    private fun hideDeleteButton() {
        this.deleteButton.animate().alpha(0.0f).setDuration(400).setListener(object :
            AnimatorCallbacks2() {
            override fun onAnimationEnd(animation: Animator) {
                this@RecordAudioControllerView.deleteButton.gone()
                this@RecordAudioControllerView.deleteButton.animate().setListener(null)
            }
        }).start()
    }

    fun getRootContext(): Context {
        return this.mRootView.context
    }

    /**
     * Starts from zero scale so the wave grows out from its centre over 400 ms.
     */
    private fun showRecordingWave() {
        this.recordingWaveView.scaleX = 0.0f
        this.recordingWaveView.scaleY = 0.0f
        this.recordingWaveView.visibility = View.VISIBLE
        this.recordingWaveView.animate().scaleY(1.0f).scaleX(1.0f).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).setDuration(400).start()
    }

    /**
     * Resets only layout and text. It does not cancel running animations or touch the play and
     * stop icons, and the literal 30000 here sets the recording bar's maximum.
     */
    private fun showInitialState() {
        this.recordingWaveView.invisible()
        this.playButton.gone()
        this.deleteButton.gone()
        this.recordButton.visible()
        this.recordingProgressBar.max = 30000
        this.recordButton.rotation = 0.0f
        this.recordAudioInfo.setText(this.mRecordInfoResource)
    }

    fun onDestroy() {
        this.audioRecorder.onDestroy()
    }

    /**
     * A null bundle leaves everything unchanged. The recorder is restored before the views are
     * redrawn for the restored state.
     */
    fun onRestoreInstanceState(bundle: Bundle?) {
        if (bundle != null) {
            val serializable: Serializable? = bundle.getSerializable(
                "extra_button_state"
            )
            this.buttonState = serializable as ButtonState
            this.audioRecorder.restoreInstanceState(bundle)
            this.restoreViewsForState()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("extra_button_state", this.buttonState)
        this.audioRecorder.saveInstanceState(outState)
    }

    /**
     * Each id must exist under rootView.
     */
    private fun bindViews(rootView: View) {
        this.recorderView = rootView.findViewById(R.id.recorder_view)
        this.recordButton = rootView.findViewById(R.id.record_button)
        this.recordAudioInfo = rootView.findViewById(R.id.record_audio_info)
        this.recordingWaveView = rootView.findViewById(R.id.record_wave_view)
        this.recordingProgressBar = rootView.findViewById(R.id.recording_progress)
        this.playingProgressBar = rootView.findViewById(R.id.playing_progress)
        this.playButton = rootView.findViewById(R.id.play_button)
        this.deleteButton = rootView.findViewById(R.id.delete_button)
        this.playIcon = rootView.findViewById(R.id.play_icon)
        this.stopIcon = rootView.findViewById(R.id.stop_icon)
    }

    private fun notifyRecorderHidden() {
        val callback = this.recorderVisibilityCallback
        callback?.call(false)
    }

    fun notifyRecorderShown() {
        val callback = this.recorderVisibilityCallback
        callback?.call(true)
    }

    /**
     * Returns to the initial layout with no animation, deletes the file and reports the recorder
     * hidden. It does not stop playback.
     */
    public fun resetState() {
        this.deleteRecordedFile()
        this.buttonState = ButtonState.RECORD
        this.showInitialState()
        this.notifyRecorderHidden()
    }

    /**
     * Always stops playback and runs the stop-to-play transition. It returns to the record state
     * only when deleteFile reports success, but it calls the delete callback in either case.
     */
    public fun deleteRecording() {
        this.stopPlaying()
        this.animateStopToPlay()
        if (this.audioRecorder.deleteFile()) {
            this.showRecordState()
        }
        val onDeleteActionCallback = this.onDeleteActionCallback
        if (onDeleteActionCallback != null) {
            onDeleteActionCallback.call()
        }
    }

    fun setOnDeleteActionCallback(action: Callback3) {
        this.onDeleteActionCallback = action
    }

    fun setOnPermissionNotGrantedAction(permissionNotGrantedAction: Callback3) {
        this.permissionNotGrantedAction = permissionNotGrantedAction
    }

    fun setOnShowToolTipActionCallback(showToolTipActionCallback: Callback3) {
        this.onShowToolTipActionCallback = showToolTipActionCallback
    }

    fun setOnStartPlayingAction(action: IntegerCallback<Boolean>) {
        this.playingActionCallback = action
    }

    fun setOnStartRecordingAction(action: IntegerCallback<Boolean>) {
        this.recordActionCallback = action
    }

    /**
     * Posted so that the view has been measured. The reveal grows a circle from the centre, from
     * radius 0 to half the width, over 200 ms.
     */
    public fun showWithAnimation() {
        this.recorderView.post(object : Runnable {
            override fun run() {
                this@RecordAudioControllerView.recorderView.visible()
                val animator =
                    ViewAnimationUtils.createCircularReveal(this@RecordAudioControllerView.recorderView, this@RecordAudioControllerView.recorderView.getWidth() / 2, this@RecordAudioControllerView.recorderView.getHeight() / 2, 0.0f, this@RecordAudioControllerView.recorderView.getWidth().toFloat() / 2)
                animator.setDuration(200)
                animator.start()
            }
        })
    }

    private fun releasePlaybackIdling(reason: String) {
        if (this.playbackIdling) {
            this.playbackIdling = false
            this.idlingResourceHolder.decrement(reason)
        }
    }

    /**
     * Releases the idling increment only if playback still holds it, and always reports false to
     * the playing callback.
     */
    public fun stopPlaying() {
        this.audioRecorder.stopPlaying()
        this.releasePlaybackIdling("Playing previously recorded audio stopped")
        this.playingProgressBar.gone()
        val progressBarAnimation = this.playingProgressAnimation
        progressBarAnimation?.cancel()
        val startPlayingAction = this.playingActionCallback
        if (startPlayingAction != null) {
            startPlayingAction.call(false)
        }
    }

    /**
     * Delegates without checking recordingStarted.
     */
    public override fun stopRecording() {
        this.finishRecording()
    }

    /**
     * Taps in the RECORD state do nothing here; the record button itself handles them.
     */
    public fun onPlayClicked() {
        when (this.buttonState) {
            RecordAudioControllerView.ButtonState.PLAY -> {
                if (this.fromStopToPLayAninmationRunning) {
                    return
                }
                this.playRecordedAudio()
                return
            }
            RecordAudioControllerView.ButtonState.STOP -> {
                if (this.fromPlayToStopAninmationRunning) {
                    return
                }
                this.stopPlaying()
                this.animateStopToPlay()
                return
            }
            else -> return
        }
    }

    /**
     * A plain tap only shows a hint tooltip; recording needs a long press.
     */
    public fun onRecordClicked() {
        if (this.tooltip == null) {
            this.tooltip = tapHoldToRecordTooltip(getRootContext(), this.recordButton)
        }
        val tooltip = this.tooltip
        tooltip!!.show()
        val onShowToolTipActionCallback = this.onShowToolTipActionCallback
        if (onShowToolTipActionCallback != null) {
            onShowToolTipActionCallback.call()
        }
    }

    /**
     * Only the RECORD state shows the countdown. After a recording is kept, buttonState is PLAY
     * and later timer ticks leave the text alone.
     */
    public override fun updateProgress(timeStampInSeconds: Long) {
        if (this.buttonState == ButtonState.RECORD) {
            this.recordAudioInfo.setText(this.formatTimeLeft(timeStampInSeconds))
        }
    }

    /**
     * Returns true in every branch, so the long press is consumed. Disallowing the parent's
     * intercept keeps the rest of the gesture, including the release that onRecordTouch waits for,
     * with the button.
     */
    public fun onRecordLongClick(): Boolean {
        val tooltip = this.tooltip
        if (tooltip != null && tooltip.isShown()) {
            tooltip.hide()
        }
        if (!arePermissionsGranted(getRootContext(), "android.permission.RECORD_AUDIO")) {
            permissionNotGrantedAction.call()
            return true
        } else if (this.fromRecordToPlayAninmationRunning) {
            return true
        } else {
            this.recorderView.getParent().requestDisallowInterceptTouchEvent(true)
            this.recordingStarted = true
            this.showRecordingWave()
            this.showRecordingProgress()
            this.startRecording()
            return true
        }
    }

    /**
     * An increment taken here is released in the stop callback. For example, a 2.4 s recording is
     * kept and animates to play, while 0.8 s is deleted and the prompt text returns.
     */
    public fun finishRecording() {
        this.idlingResourceHolder.increment("Finishing recording audio")
        this.stopRecordingWithCallback(object : IntegerCallback<Float> {
            override fun call(audioDurationInSeconds: Float) {
                this@RecordAudioControllerView.playingProgressBar.gone()
                this@RecordAudioControllerView.recordingProgressBar.progress = 0
                this@RecordAudioControllerView.hideRecordingProgress()
                this@RecordAudioControllerView.hideRecordingWave()
                Timber.d("Audio Duration in seconds: %f", audioDurationInSeconds)
                if (audioDurationInSeconds > 1.0f) {
                    this@RecordAudioControllerView.animateRecordToPlay()
                    this@RecordAudioControllerView.notifyRecorderShown()
                } else {
                    this@RecordAudioControllerView.deleteRecordedFile()
                    this@RecordAudioControllerView.recordAudioInfo.setText(this@RecordAudioControllerView.mRecordInfoResource)
                }
                val recordingCallback = this@RecordAudioControllerView.recordActionCallback
                recordingCallback?.call(false)
                this@RecordAudioControllerView.idlingResourceHolder.decrement("Finishing recording audio finished")
            }
        })
        // Cleared right after the stop request, before its callback may run, so a second release
        // does not stop the recording twice.
        this.recordingStarted = false
    }

    public fun onRecordTouch(event: MotionEvent): Boolean {
        // Finishes the recording on the touch action code 1, and only after a long press started
        // it. Returning false leaves the event to the button's click and long-click handling.
        if (event.getAction() == 1 && this.recordingStarted) {
            this.finishRecording()
        }
        return false
    }

    /**
     * PLAY and STOP restore to the same recorded layout and report the recorder shown; playback is
     * not resumed.
     */
    private fun restoreViewsForState() {
        when (this.buttonState) {
            RecordAudioControllerView.ButtonState.PLAY -> {
                this.showRecordedState()
                this.notifyRecorderShown()
                return
            }
            RecordAudioControllerView.ButtonState.RECORD -> {
                this.showInitialState()
                return
            }
            RecordAudioControllerView.ButtonState.STOP -> {
                this.showRecordedState()
                this.notifyRecorderShown()
                return
            }
        }
    }

    /**
     * The first view, from, fades in from alpha 0 while rotating back from -180, and the second
     * view, to, fades out while rotating to 180, both over 400 ms. The end callback runs once the
     * incoming view's animation ends.
     */
    private fun crossFadeViews(from: View, to: View, endCallback: Callback3? = null) {
        from.alpha = 0.0f
        from.rotation = -180.0f
        from.visible()
        to.animate().alpha(0.0f).rotation(180.0f).setDuration(400).start()
        from.animate().alpha(1.0f).rotation(0.0f).setDuration(400).setListener(object :
            AnimatorCallbacks2() {
            override fun onAnimationEnd(animation: Animator) {
                // The outgoing view's alpha is restored so that it is visible when it is next
                // faded in.
                to.gone()
                to.alpha = 1.0f
                // Both listeners are cleared because each view keeps one animator, and a stale
                // listener would fire again on that view's next animation.
                from.animate().setListener(null)
                to.animate().setListener(null)
                if (endCallback != null) {
                    endCallback.call()
                }
            }
        }).start()
    }

    companion object {

        /**
         * The literal 30000 in showInitialState, showRecordingProgress and formatTimeLeft has the
         * same value, but those lines do not read this constant.
         */
        public const val MAX_RECORDING_TIME_MILLIS: Int = 30000

    }

    /**
     * Selects what a tap on the play button does and which layout is restored from a Bundle.
     */
    enum class ButtonState {
        RECORD,
        PLAY,
        STOP
    }

}
