/*
 * Drives a media button from touch events and playback callbacks. A quick tap toggles normal
 * playback of the current AudioResource, a hold past 500 ms starts slowed playback through a
 * delayed runnable, and each finished clip either advances through the list in play-all mode or
 * tells the playlist listener it is done. It also updates the button's size, colour and play
 * state, sends analytics, and shows slow-down tooltips whose seen flags are kept in session
 * preferences.
 */
package com.pelbeza.android.audio;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.util.SDKVersionHelper;
import com.pelbeza.android.audio.view.SlowDownAudioTooltip;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class MediaButtonController implements MediaButtonTouchListener, OnPlaybackCompleteListener {
    /**
     * Same 500 ms value as the literals in onButtonTouched that split a tap from a hold and detect
     * double taps.
     */
    public static final int DELAY_MILLIS = 500;
    public static final int SHOW_SLOW_DOWN_PLAY_COUNT = 2;
    public static final int SHOW_TOOLTIP_DELAY_MILLIS = 100;
    AnalyticsSender mAnalyticsSender;
    private Context mContext;
    /**
     * Index into resources of the clip to play; advanced in play-all mode and reset to 0 at the
     * end of the list.
     */
    private int currentIndex;
    private final Runnable delayedPlayRunnable;
    /**
     * Button rectangle in parent coordinates, captured at each touch-down and used to test whether
     * later events stay inside.
     */
    private Rect mButtonBounds;
    private SlowDownAudioTooltip mSlowDownTooltip;
    private Handler mhandler;
    private PlayListListener playListListener;
    SessionPreferencesDataSource sessionPreferences;
    private List<AudioResource> resources;
    private boolean shouldPlayAll;
    private final MediaButton mediaButton;
    private final KAudioPlayer audioPlayer;
    /**
     * Event time of the previous touch-down, used both for tap length and for spotting a double
     * tap.
     */
    private long startTime;
    boolean touchDown;
    /**
     * Counts fresh playback starts made by forcePlay, not slow plays; drives the double-play
     * tooltip.
     */
    private int doublePlayCount;
    boolean playingSlowly;

    public MediaButtonController(MediaButton mediaButton, KAudioPlayer audioPlayer, SessionPreferencesDataSource sessionPreferences, AnalyticsSender analyticsSender, boolean skipTooltip) {
        this.doublePlayCount = 0;
        this.startTime = 0;
        this.currentIndex = 0;
        // The no-argument Handler binds to the constructing thread's Looper, so the delayed
        // slow-play task runs on that thread.
        this.mhandler = new Handler();
        this.delayedPlayRunnable = new MediaButtonController$1(this);
        this.mediaButton = mediaButton;
        this.mContext = mediaButton.getContext();
        this.audioPlayer = audioPlayer;
        this.playingSlowly = false;
        this.shouldPlayAll = false;
        this.mAnalyticsSender = analyticsSender;
        this.sessionPreferences = sessionPreferences;
        // The slow-down tooltip may be shown as soon as the controller is built unless the caller
        // opts out.
        if (!skipTooltip) {
            showSlowDownTooltipIfNeeded();
        }
    }

    /**
     * Only the play-all flag is saved; the current index and the resource list are not kept here.
     */
    public void saveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("key.should.play.all", this.shouldPlayAll);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        this.shouldPlayAll = savedInstanceState.getBoolean("key.should.play.all");
    }

    public void addResources(List<AudioResource> audioResources) {
        this.resources = audioResources;
    }

    /**
     * Requires a player and Android M or later, otherwise nothing happens. Plays the clip at
     * currentIndex slowly and turns the button green until onPlaybackComplete resets it.
     */
    final void startSlowPlay() {
        if (this.audioPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.resources == null) {
                Timber.e("Unable to play audio, the resource was not loaded", new IllegalStateException());
                return;
            }
            this.mAnalyticsSender.sendSlowdownAudioPressed();
            this.playingSlowly = true;
            this.audioPlayer.loadAndSlowPlay(this.resources.get(this.currentIndex), this);
            this.mediaButton.showPlaying(true);
            this.mediaButton.colorGreen();
        }
    }

    /**
     * Replaces any list with a one-element list, so in play-all mode the next completion reaches
     * the end at index 1.
     */
    public void setSoundResource(AudioResource resource) {
        addResources(Collections.singletonList(resource));
    }

    /**
     * Detaches the playback listener before releasing the button and the player.
     */
    public void onDestroy() {
        dismissListener();
        this.mediaButton.release();
        this.audioPlayer.release();
    }

    public void forcePlay() {
        forcePlay(0, false);
    }

    /**
     * Example with three resources: index 3 counts as the end, so the listener hears
     * onAudioPlayerListFinished, the index resets to 0 and the button shows stopped. For index 1
     * an idle player loads that clip; a busy one loads nothing, yet the listener is still told
     * play started at 1.
     */
    public void forcePlay(int index, boolean shouldPlayAll) {
        this.currentIndex = index;
        this.shouldPlayAll = shouldPlayAll;
        if (this.resources == null) {
            Timber.e("Unable to play audio, the resource was not loaded", new IllegalStateException());
        } else if (hasReachedEnd()) {
            if (this.playListListener != null) {
                this.playListListener.onAudioPlayerListFinished();
            }
            this.currentIndex = 0;
            this.mediaButton.showStopped(true);
        } else {
            if (!this.audioPlayer.isPlaying()) {
                this.audioPlayer.loadAndPlay(this.resources.get(this.currentIndex), this);
                this.mediaButton.showPlaying(true);
                onPlayCounted();
            }
            if (this.playListListener != null) {
                this.playListListener.onAudioPlayerPlay(this.currentIndex);
            }
        }
    }

    private boolean hasReachedEnd() {
        return this.currentIndex >= CollectionUtils.size(this.resources);
    }

    public void forceStop() {
        this.mediaButton.showStopped(true);
        this.audioPlayer.stop();
        if (this.playListListener != null) {
            this.playListListener.onAudioPlayerPause();
        }
    }

    public void autoPlayWhenVisible(boolean play) {
        if (play) {
            forcePlay();
        } else {
            forceStop();
        }
    }

    public void playAllFromIndex(int index) {
        // Ignored while the player is busy, so it never interrupts a running clip.
        if (this.audioPlayer != null && !this.audioPlayer.isPlaying()) {
            this.shouldPlayAll = true;
            forcePlay(index, true);
        }
    }

    public int getIndexOfCurrentSoundResource() {
        return this.currentIndex;
    }

    public void setIndexOfCurrentSoundResource(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPlaylistListener(PlayListListener playListListener) {
        this.playListListener = playListListener;
    }

    /**
     * Clears slow mode and its colour first, so the next hold can start slow play again; in
     * play-all mode the next clip follows, otherwise the listener is told the list finished.
     */
    @Override
    public void onPlaybackComplete() {
        this.mediaButton.showStopped(true);
        this.mediaButton.colorBlue();
        this.playingSlowly = false;
        if (this.shouldPlayAll) {
            playNextResource();
        } else if (this.playListListener != null) {
            this.playListListener.onAudioPlayerListFinished();
        }
    }

    @Override
    public boolean onButtonTouched(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Shrinks the button, records its bounds and schedules slow play 500 ms later unless
            // it is already running. Example: a down at 1300 after one at 1000 is 300 ms apart,
            // under 500, so the double-tap tooltip may show.
            case 0:
                if (this.playListListener != null) {
                    this.playListListener.onAudioPlayerPlay(this.currentIndex);
                }
                this.touchDown = true;
                this.mButtonBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                this.mediaButton.reduceSize();
                if (!this.playingSlowly) {
                    this.mhandler.postDelayed(this.delayedPlayRunnable, 500);
                }
                if (event.getEventTime() - this.startTime < 500) {
                    showDoubleTapTooltipIfNeeded();
                }
                this.startTime = event.getEventTime();
                return true;
            case 1:
                // Clearing touchDown makes an already posted slow-play runnable do nothing; the
                // runnable itself stays posted.
                this.touchDown = false;
                if (!isTouchInside(view, event)) {
                    return false;
                }
                // Example: down at 1000 and up at 1400 is 400 ms, a tap that toggles playback; up
                // at 1600 is a hold, which only bounces and leaves any slow play running.
                if (event.getEventTime() - this.startTime <= 500) {
                    this.mediaButton.bounce();
                    togglePlay();
                    return true;
                }
                this.mediaButton.bounce();
                return true;
            case 2:
                // While the touch stays inside the event is left unconsumed; once it leaves the
                // bounds the shrunken button returns to full size.
                if (isTouchInside(view, event)) {
                    return false;
                }
                this.mediaButton.restoreSize();
                return true;
            default:
                return false;
        }
    }

    private void playNextResource() {
        this.currentIndex++;
        forcePlay(this.currentIndex, this.shouldPlayAll);
    }

    private boolean isTouchInside(View view, MotionEvent event) {
        // Event coordinates are view-relative, so adding the view's left and top moves them into
        // the parent coordinates of mButtonBounds. Example: left 100, top 50 and a touch at (10,
        // 5) test the point (110, 55).
        return this.mButtonBounds.contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()));
    }

    /**
     * A playing clip is stopped and slow mode cleared; otherwise playback resumes from
     * currentIndex in play-all mode.
     */
    private void togglePlay() {
        if (this.audioPlayer == null) {
            Timber.e(new IllegalStateException(), "No audio attached for this controller");
        } else if (this.audioPlayer.isPlaying()) {
            if (this.playingSlowly) {
                this.mediaButton.colorBlue();
                this.playingSlowly = false;
            }
            stop();
        } else {
            this.mAnalyticsSender.sendSpeakingExerciseAudioPlayed();
            forcePlay(this.currentIndex, true);
        }
    }

    private void stop() {
        this.audioPlayer.stop();
        this.mediaButton.showStopped(true);
        if (this.playListListener != null) {
            this.playListListener.onAudioPlayerPause();
        }
    }

    private void onPlayCounted() {
        // Example: the third fresh play makes the count 3, above 2, so on Android M or later the
        // tooltip is requested and the seen flag stored.
        this.doublePlayCount++;
        if (shouldShowDoublePlayTooltip()) {
            showTooltip();
            this.sessionPreferences.setHasSeenTooltipDoublePlayedMedia();
        }
    }

    private boolean shouldShowDoublePlayTooltip() {
        return this.doublePlayCount > 2 && !this.sessionPreferences.hasSeenTooltipAfterDoublePlayedMedia() && isAndroidMarshmallowOrLater();
    }

    private void showSlowDownTooltipIfNeeded() {
        // The seen flag is stored before showTooltip, which may still skip the display during a
        // placement test.
        if (!hasSeenSlowDownTooltip() && isAndroidMarshmallowOrLater()) {
            this.sessionPreferences.setHasSeenSlowDownAudioToolTip();
            showTooltip();
        }
    }

    private boolean isInsidePlacementTest() {
        return this.sessionPreferences.wasInsidePlacementTest();
    }

    private boolean hasSeenSlowDownTooltip() {
        return this.sessionPreferences.hasSeenSlowDownAudioToolTip();
    }

    private void showDoubleTapTooltipIfNeeded() {
        if (!this.sessionPreferences.hasDoubleTapSlowDownAudioToolTip() && isAndroidMarshmallowOrLater()) {
            this.sessionPreferences.setHasDoubleTapSlowDownAudioToolTip();
            showTooltip();
        }
    }

    private boolean isAndroidMarshmallowOrLater() {
        return SDKVersionHelper.isAndroidVersionMinMarshmallow();
    }

    private void showTooltip() {
        // Nothing is shown inside a placement test; the tooltip view is created once and reused,
        // and shown 100 ms later through a Handler on the calling thread's Looper.
        if (!isInsidePlacementTest()) {
            if (this.mSlowDownTooltip == null) {
                this.mSlowDownTooltip = new SlowDownAudioTooltip(this.mContext, this.mediaButton);
            }
            new Handler().postDelayed(this.mSlowDownTooltip::show, 100);
        }
    }

    public boolean isPlaying() {
        return this.audioPlayer.isPlaying();
    }

    public void dismissListener() {
        this.audioPlayer.cancelListener();
    }
}
