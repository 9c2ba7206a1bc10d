/*
 * Drives one voice clip, using the seek bar as the play position. populate resets the state. The
 * first play tap downloads the clip through DownloadMediaUseCase while the controls are disabled,
 * and later taps skip the download. Each play loads the clip into a KAudioPlayer at the bar's
 * position, and a ValueAnimator then moves the bar to the end in real time. The time text shows
 * the duration minus the progress. The owner calls onDestroyView to cancel the download and
 * release the player.
 */
package com.pelbeza.android.ui.help_others.discover.model;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.assets.DownloadMediaUseCase;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Player for one voice answer, over a layout holding a play/pause button, a seek bar and the time
 * left. The clip is fetched once, on the first play, then played from the seek bar's position.
 */
public class VoiceMediaPlayerView {
    /**
     * One formatter per thread, because SimpleDateFormat is not thread-safe. UTC makes a
     * millisecond count print as a duration: 75000 ms gives "01:15". Only minutes and seconds are
     * shown, so clips of an hour or more wrap around.
     */
    private static final ThreadLocal<SimpleDateFormat> TIME_FORMATTER = ThreadLocal.withInitial(() -> {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    });

    @Inject
    DownloadMediaUseCase mDownloadMediaUseCase;
    @Inject
    ResourceDataSource mResourceManager;

    private final Context context;
    private final View playPauseButton;
    private final SeekBar progressBar;
    private final TextView progressText;
    private KAudioPlayer audioPlayer;
    private SocialExerciseVoiceAudio audio;
    private VoiceMediaPlayerCallback listener;
    private UseCaseSubscription subscription;
    private ValueAnimator progressAnimator;
    /**
     * Cleared by populate, so a rebound view fetches again on its next play.
     */
    private boolean downloaded;
    private boolean playing;
    /**
     * True while the user drags the bar, and it keeps the animator from starting.
     */
    private boolean tracking;

    public VoiceMediaPlayerView(Context context, View voiceView) {
        this.context = context;
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent().inject(this);
        playPauseButton = voiceView.findViewById(R.id.play_pause_button);
        progressBar = voiceView.findViewById(R.id.audio_progress_bar);
        progressText = voiceView.findViewById(R.id.text_audio_progress);
        playPauseButton.setOnClickListener(v -> togglePlayback());
    }

    public void populate(SocialExerciseVoiceAudio audio, VoiceMediaPlayerCallback listener) {
        this.audio = audio;
        this.listener = listener;
        playing = false;
        downloaded = false;
        progressBar.setProgress(0);
        // The bar runs in milliseconds. A 12000 ms clip gives a max of 12000 and the text "00:12";
        // with no audio the max is 0.
        progressBar.setMax(audio == null ? 0 : audio.getAudioDurationMillis());
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, whether dragged or animated, refreshes the remaining time.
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
                // playAudio reloads the clip and seeks to the spot where the drag ended.
                if (playing) {
                    playAudio();
                }
            }
        });
        playPauseButton.setSelected(false);
        updateTimeText();
    }

    /**
     * Needs populate to have been called with audio.
     */
    public String getVoiceAudioUrl() {
        return audio.getUrl();
    }

    public void increaseMediaButtonSize() {
        ViewGroup.LayoutParams params = playPauseButton.getLayoutParams();
        params.width = context.getResources().getDimensionPixelSize(R.dimen.help_others_exercise_details_big_media_button);
        // Keeps the button square.
        params.height = params.width;
        playPauseButton.setLayoutParams(params);
    }

    public void setEnabled(boolean enabled) {
        playPauseButton.setEnabled(enabled);
        progressBar.setEnabled(enabled);
    }

    public void onAudioPlayerPause() {
        cancelProgressAnimation();
        playPauseButton.setSelected(false);
        if (audioPlayer != null) {
            // Stopped, not released: the same player is reused on the next play.
            audioPlayer.stop();
        }
        playing = false;
    }

    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelProgressAnimation();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    private void togglePlayback() {
        if (playing) {
            onAudioPlayerPause();
        } else if (downloaded) {
            // Already fetched, so playback starts without another download.
            onAudioFileDownloaded();
        } else {
            // Disabled while fetching so that a second tap cannot start another download. It is
            // enabled again on completion or error.
            setEnabled(false);
            subscription = mDownloadMediaUseCase.execute(new BaseCompletableObserver() {
                @Override
                public void onComplete() {
                    onAudioFileDownloaded();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setEnabled(true);
                    // Lets the host report the failed fetch.
                    listener.onPlayingAudioError();
                }
            }, new DownloadMediaUseCase.InteractionArgument(audio.getUrl()));
        }
    }

    private void onAudioFileDownloaded() {
        downloaded = true;
        setEnabled(true);
        if (listener != null) {
            // Called before playback starts so the host can pause any other clip first.
            listener.onPlayingAudio(this);
        }
        playAudio();
    }

    private void playAudio() {
        // Created lazily and reused across plays until onDestroyView releases it.
        if (audioPlayer == null) {
            audioPlayer = new KAudioPlayer((Application) context.getApplicationContext(), mResourceManager);
        }
        // Each play loads the clip again and seeks to the bar's position, so a pause keeps its
        // spot. Pausing at 4000 of 12000 ms and pressing play resumes at 4000.
        audioPlayer.loadAndPlay(AudioResource.create(audio.getUrl()), this::onPlaybackFinished);
        audioPlayer.seekTo(progressBar.getProgress());
        playPauseButton.setSelected(true);
        playing = true;
        startProgressAnimation();
    }

    /**
     * Returns Unit because the player takes a Kotlin callback. The reset runs only if still
     * playing, and it moves the bar back to the start.
     */
    private kotlin.Unit onPlaybackFinished() {
        if (playing) {
            playing = false;
            playPauseButton.setSelected(false);
            progressBar.setProgress(0);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void startProgressAnimation() {
        // Skipped while dragging. onStopTrackingTouch starts it again through playAudio.
        if (playing && !tracking) {
            progressAnimator = ValueAnimator.ofInt(progressBar.getProgress(), progressBar.getMax());
            // The duration equals the remaining milliseconds, so the bar advances one unit per
            // millisecond. From 4000 of 12000, the animation runs 8000 ms.
            progressAnimator.setDuration(progressBar.getMax() - progressBar.getProgress());
            progressAnimator.addUpdateListener(animator -> progressBar.setProgress((Integer) animator.getAnimatedValue()));
            progressAnimator.start();
        }
    }

    private void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    private void updateTimeText() {
        // Shows the time remaining, not the time elapsed.
        progressText.setText(TIME_FORMATTER.get().format(progressBar.getMax() - progressBar.getProgress()));
    }
}
