/*
 * Drives one voice-clip player: a play/pause MediaButton, a SeekBar whose progress is in
 * milliseconds, a remaining-time label and a shimmer loading view, all found in the given view.
 * populate must run first to set the clip. A button release toggles playback; the first play
 * downloads the clip while the shimmer shows, and later plays reuse it. Playback starts at
 * seekPosition while a ValueAnimator moves the bar; dragging the bar stops that animation and
 * restarts playback at the new point.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.MediaButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class VoiceAudioPlayerView implements AudioDownloadListener, ButtonTouchListener {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. The UTC zone
     * makes a millisecond count format as a plain duration: 90000 gives 01:30, and an hour or more
     * wraps because only minutes and seconds are shown.
     */
    public static ThreadLocal<SimpleDateFormat> TIME_FORMATTER = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    };
    public final KAudioPlayer audioPlayer;
    public ApiVoice audio;
    public final Context context;
    public final DownloadMediaUseCase downloader;
    public boolean downloaded;
    public ValueAnimator progressAnimator;
    public MediaButton playPauseButton;
    public boolean playing;
    /**
     * Last seek bar progress in ms, updated on every progress change, animated ones included.
     * playAudio seeks here, so pausing and then playing resumes where the bar stopped.
     */
    public int seekPosition;
    public final PlaybackCompletionListener playerListener = new AudioPlayerCallbackImpl(this);
    public ShimmerFrameLayout loadingView;
    public AudioPlayerListener2 listener;
    public RxSubscription subscription;
    public TextView progressText;
    public SeekBar progressBar;
    public boolean tracking;

    public VoiceAudioPlayerView(Context applicationContext, View voiceView, KAudioPlayer audioPlayerImpl, DownloadMediaUseCase downloadMediaUseCase) {
        context = applicationContext;
        audioPlayer = audioPlayerImpl;
        downloader = downloadMediaUseCase;
        playPauseButton = (MediaButton) voiceView.findViewById(IdRes6.play_pause_button);
        progressBar = (SeekBar) voiceView.findViewById(IdRes6.audio_progress_bar);
        progressText = (TextView) voiceView.findViewById(IdRes6.text_audio_progress);
        loadingView = (ShimmerFrameLayout) voiceView.findViewById(IdRes6.shimmer_player_loading);
        playPauseButton.setTouchListener(this);
        progressBar.setEnabled(true);
    }

    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            seekPosition = i;
            updateTimeText();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
            cancelProgressAnimation();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            if (audioPlayer != null) {
                updateTimeText();
                if (playing) {
                    playAudio();
                }
            }
        }
    };

    public String getVoiceAudioUrl() {
        return audio.getUrl();
    }

    public final void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    public final void disableControls() {
        playPauseButton.setEnabled(false);
        progressBar.setEnabled(false);
    }

    public void increaseMediaButtonSize() {
        ViewGroup.LayoutParams params = playPauseButton.getLayoutParams();
        params.width = context.getResources().getDimensionPixelSize(DimenRes.help_others_exercise_details_big_media_button);
        params.height = params.width;
        playPauseButton.setLayoutParams(params);
        playPauseButton.invalidate();
    }

    public final void enableControls() {
        progressBar.setEnabled(true);
        playPauseButton.setEnabled(true);
    }

    public final void hideLoading() {
        enableControls();
        loadingView.d();
        loadingView.setVisibility(View.GONE);
    }

    public void onPlaybackFinished() {
        // Only acts while playing. Resetting progress to 0 also fires the seek bar listener, which
        // zeroes seekPosition so the next play starts from the beginning.
        if (playing) {
            playPauseButton.showStopped(true);
            playing = false;
            updateTimeText();
            progressBar.setProgress(0);
        }
    }

    public void onProgressAnimationUpdate(ValueAnimator valueAnimator) {
        progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

    public final void loadAudio() {
        // The first call starts the download, keeping the subscription so onDestroyView can cancel
        // it, and shows the shimmer. Once downloaded is set, it goes straight to
        // onAudioFileDownloaded.
        if (!downloaded) {
            subscription = downloader.execute(new AudioDownloadSubscriber(this), new DownloadMediaUseCase.DownloadAudioParams(audio.getUrl()));
            showLoading();
            return;
        }
        onAudioFileDownloaded();
    }

    public final void playAudio() {
        // Seeks to seekPosition after loading. playing is set before startProgressAnimation
        // because the animation only starts while playing is true.
        audioPlayer.loadAndPlay(AudioResource.create(audio.getUrl()), playerListener);
        audioPlayer.seekTo(seekPosition);
        progressBar.setMax(audio.getAudioDurationMillis());
        playPauseButton.showPlaying(true);
        playing = true;
        startProgressAnimation();
    }

    @Override
    public void onAudioFileDownloaded() {
        // Setting downloaded makes later plays skip the download.
        downloaded = true;
        if (listener != null) {
            listener.onPlayingAudio(this);
        }
        hideLoading();
        playAudio();
    }

    public void onAudioPlayerPause() {
        // The animation is cancelled first, so the bar, and with it seekPosition, stays at the
        // paused point.
        cancelProgressAnimation();
        playPauseButton.showStopped(true);
        audioPlayer.stop();
        playing = false;
    }

    @Override
    public boolean onButtonTouched(View view, MotionEvent event) {
        // Action code 0 shrinks the button and 2 restores its size; 1 bounces it and toggles
        // playback. Any other code returns false, leaving the event unconsumed.
        int action = MotionEventUtils.getActionMasked(event);
        if (action == 0) {
            playPauseButton.reduceSize();
            return true;
        }
        if (action == 2) {
            playPauseButton.restoreSize();
            return true;
        }
        if (action == 1) {
            playPauseButton.bounce();
            togglePlayback();
            return true;
        }
        return false;
    }

    public void onDestroyView() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        cancelProgressAnimation();
        this.audioPlayer.release();
    }

    @Override
    public void onErrorDownloadingAudioFile() {
        listener.onPlayingAudioError();
        hideLoading();
    }

    public final void updateTimeText() {
        int progress = progressBar.getProgress();
        // Shows the time remaining, max minus progress in ms; max 65000 at progress 5000 shows
        // 01:00.
        float remaining = progressBar.getMax() - progress;
        progressText.setText(TIME_FORMATTER.get().format(Float.valueOf(remaining)));
    }

    public void populate(ApiVoice audio, AudioPlayerListener2 listener) {
        // Resets state for a new clip. Clearing downloaded makes the next play download again, and
        // the bar's max becomes the clip duration in ms.
        this.audio = audio;
        playing = false;
        downloaded = false;
        this.listener = listener;
        progressBar.setProgress(0);
        progressBar.setMax(this.audio.getAudioDurationMillis());
        progressBar.setOnSeekBarChangeListener(seekBarListener);
        loadingView.setVisibility(View.GONE);
        updateTimeText();
    }

    public final void showLoading() {
        // Controls stay disabled during the download, so repeated taps cannot start another one;
        // hideLoading re-enables them.
        disableControls();
        ShimmerAnimationConfig config = new ShimmerAnimationConfig.ShimmerAnimationConfigBuilder().f(0.4f).j(800L).a();
        loadingView.b(config);
        loadingView.c();
        loadingView.setVisibility(View.VISIBLE);
    }

    public final void togglePlayback() {
        if (playing) {
            onAudioPlayerPause();
        } else {
            loadAudio();
        }
    }

    public final void startProgressAnimation() {
        // Animates from the current progress to max over max - progress milliseconds, so the bar
        // moves at playback speed; max 30000 at progress 10000 runs for 20000 ms. Nothing starts
        // unless playing is true and no drag is in progress.
        if (playing && !tracking) {
            this.progressAnimator = ValueAnimator.ofInt(new int[]{this.progressBar.getProgress(), this.progressBar.getMax()});
            this.progressAnimator.setDuration((long) (this.progressBar.getMax() - this.progressBar.getProgress()));
            this.progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            this.progressAnimator.start();
        }
    }

    public void setEnabled(boolean enabled) {
        if (enabled) {
            enableControls();
        } else {
            disableControls();
        }
    }
}
