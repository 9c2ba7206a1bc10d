/*
 * Plays an ordered list of audio resources through a KAudioPlayer, tracking the current index, the
 * play-all flag and a count of started plays. forcePlay is the central path: it checks for loaded
 * resources and for the end of the list, starts the player only when idle, counts the play, and
 * tells the AudioPlayerListener which index is playing or that a file finished. The play count and
 * stored preference flags decide when a tooltip is scheduled, and scheduleTooltip does nothing
 * while the user was inside a placement test.
 */
package unnamed;

import android.os.Bundle;

import com.pelbeza.android.audio.KAudioPlayer;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.List;

public class AudioPlaylistPresenter implements PlaybackCompletionListener {
    public static final int SHOW_SLOW_DOWN_PLAY_COUNT = 2;
    public static final int TIMES_UNTIL_SHOW_AUDIO_TOOLTIP = 2;
    public final KAudioPlayer audioPlayer;
    /**
     * Index into resources; forcePlay and playNext move it, and forcePlay resets it to 0 once it
     * runs past the end.
     */
    public int currentIndex;
    /**
     * Incremented through onDoublePlayed each time forcePlay starts loading a file; both tooltip
     * checks read it.
     */
    public int playCount;
    /**
     * playNext passes it on to each following forcePlay; saveInstanceState and
     * restoreInstanceState persist it.
     */
    public boolean playAll;
    public AudioPlayerListener playlistListener;
    public UserDataStorage prefs;
    public List<AudioResource> resources;
    public Boolean skipTooltips;
    public Tooltip.e tooltip;

    public AudioPlaylistPresenter(KAudioPlayer audioPlayer, UserDataStorage prefs, AbstractAnalyticsTracker analyticsTracker, boolean skipTooltips) {
        this.currentIndex = 0;
        this.playCount = 0;
        this.audioPlayer = audioPlayer;
        this.playAll = false;
        this.prefs = prefs;
        this.skipTooltips = Boolean.valueOf(skipTooltips);
        if (this.skipTooltips.booleanValue()) {
            return;
        } else {
            this.showSlowDownTooltipIfNeeded();
            return;
        }
    }

    public final boolean hasSeenSlowDownTooltip() {
        return this.prefs.hasSeenSlowDownAudioToolTip();
    }

    public void addResources(List<AudioResource> resources) {
        this.resources = resources;
    }

    public final boolean isFeatureEnabled() {
        return AnimationUtils2.areAnimationsEnabled();
    }

    public final boolean isPlaylistFinished() {
        return this.currentIndex >= Collections2.size(this.resources);
    }

    /**
     * Counts the play, then schedules the tooltip and records it as seen in prefs only if
     * shouldShowDoublePlayedTooltip allows it.
     */
    public final void onDoublePlayed() {
        this.playCount += 1;
        if (!this.shouldShowDoublePlayedTooltip()) {
            return;
        } else {
            this.scheduleTooltip();
            this.prefs.setHasSeenTooltipDoublePlayedMedia();
            return;
        }
    }

    public final void scheduleTooltip() {
        boolean insidePlacementTest = this.isInsidePlacementTest();
        if (insidePlacementTest) {
            return;
        } else {
            // Runs ShowTooltipAction for this presenter after a delay of 100 through doDelayed,
            // rather than at once.
            AndroidHelpersKt.doDelayed(100L, new ShowTooltipAction(this));
            return;
        }
    }

    public final boolean shouldShowDoublePlayedTooltip() {
        boolean show;
        // Checks run in order: skip flag, play count above 2, stored seen flag, feature flag. The
        // third started play, making playCount 3, is the first that can pass.
        if ((this.skipTooltips.booleanValue()) || (this.playCount <= 2)) {
            show = false;
        } else if (this.prefs.hasSeenTooltipAfterDoublePlayedMedia()) {
            show = false;
        } else if (!this.isFeatureEnabled()) {
            show = false;
        } else {
            show = true;
        }
        return show;
    }

    public final boolean shouldShowSlowDownTooltip() {
        boolean show = false;
        // True only on exactly the second counted play, with the feature enabled and the slow-down
        // tooltip not yet seen.
        if ((this.isFeatureEnabled()) && (this.playCount == 2)) {
            show = !this.hasSeenSlowDownTooltip();
        }
        return show;
    }

    public final void showSlowDownTooltipIfNeeded() {
        if (this.shouldShowSlowDownTooltip()) {
            // The seen flag is stored before scheduling, so it is set even when scheduleTooltip
            // returns early inside a placement test.
            this.prefs.setHasSeenSlowDownAudioToolTip();
            this.scheduleTooltip();
            return;
        } else {
            return;
        }
    }

    public Unit showTooltip() {
        this.tooltip.show();
        return Unit.a;
    }

    public void dismissListener() {
        this.audioPlayer.cancelListener();
    }

    /**
     * Index and playAll are stored before the null check, so they change even when nothing plays.
     * Example: with three resources, index 3 counts as finished; the listener hears
     * onCurrentAudioFileFinished unless silent, and the index goes back to 0.
     */
    public void forcePlay(int index, boolean playAll, boolean silent) {
        this.currentIndex = index;
        this.playAll = playAll;
        if (this.resources == null) {
            Logger5.d("Unable to play audio, the resource was not loaded", new IllegalStateException());
            return;
        } else {
            boolean finished = this.isPlaylistFinished();
            if (finished) {
                AudioPlayerListener listener = this.playlistListener;
                if ((listener != null) && (!silent)) {
                    listener.onCurrentAudioFileFinished();
                }
                this.currentIndex = 0;
                return;
            } else {
                // A busy player is neither restarted nor counted, yet the listener still receives
                // onAudioPlayerPlay for index.
                if (!this.audioPlayer.isPlaying()) {
                    this.audioPlayer.loadAndPlay(this.resources.get(index), this);
                    this.onDoublePlayed();
                }
                AudioPlayerListener listener = this.playlistListener;
                if (listener != null) {
                    listener.onAudioPlayerPlay(index);
                }
                return;
            }
        }
    }

    public void forceStop() {
        this.audioPlayer.stop();
    }

    public int getIndexOfCurrentSoundResource() {
        return this.currentIndex;
    }

    public final boolean isInsidePlacementTest() {
        return this.prefs.wasInsidePlacementTest();
    }

    public boolean isPlaying() {
        return this.audioPlayer.isPlaying();
    }

    public void onDestroy() {
        this.dismissListener();
    }

    /**
     * Only forwards completion; advancing to the next file is left to callers of playNext.
     */
    @Override
    public void onPlaybackComplete() {
        AudioPlayerListener listener = this.playlistListener;
        if (listener != null) {
            listener.onCurrentAudioFileFinished();
        }
    }

    public void playAllFromIndex(int index) {
        // Ignored while the player is missing or busy, so a play-all request never interrupts
        // current audio.
        if ((this.audioPlayer == null) || (this.audioPlayer.isPlaying())) {
            return;
        } else {
            this.playAll = true;
            this.forcePlay(index, true, false);
            return;
        }
    }

    public void playNext() {
        // Example: from index 1, playNext plays index 2 with the stored playAll value; past the
        // last file it reaches forcePlay's finished branch.
        int nextIndex = this.currentIndex + 1;
        this.currentIndex = nextIndex;
        this.forcePlay(nextIndex, this.playAll, false);
    }

    public void restoreInstanceState(Bundle bundle) {
        this.playAll = bundle.getBoolean("key.should.play.all");
    }

    public void saveInstanceState(Bundle bundle) {
        bundle.putBoolean("key.should.play.all", this.playAll);
    }

    public void setIndexOfCurrentSoundResource(int index) {
        this.currentIndex = index;
    }

    public void setPlaylistListener(AudioPlayerListener listener) {
        this.playlistListener = listener;
    }
}
