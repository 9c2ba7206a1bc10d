/*
 * Receives a SocialCardView's events: avatar and card taps carry a user or exercise id, and voice
 * playback reports the playing player or a failure.
 */
package com.pelbeza.android.ui.help_others.discover.uihelper;

import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;

public interface SocialCardViewCallback {

    void showUserProfile(String userId);

    void showExerciseDetails(String exerciseId);

    void onCardPlayingAudio(VoiceMediaPlayerView media);

    void onPlayingAudioError();

    void openReferralDashboard();
}
