package com.pelbeza.android.ui.help_others.details.adapter;

import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.common.help_others.model.SocialExerciseComment;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;

/**
 * What the rows of an exercise's details report to the screen: votes, replies, best correction
 * awards, friend requests, abuse flags, audio and profile taps.
 */
public interface SocialExerciseClickListener {
    void onUserAvatarClicked(String userId);

    void onThumbsUpButtonClicked(String commentOrReplyId);

    void onThumbsDownButtonClicked(String commentOrReplyId);

    void onReplyButtonClicked(SocialExerciseComment comment, String authorName);

    void onAwardBestCorrectionClicked(String commentId);

    void onBestCorrectionClicked(String commentId);

    void onCorrectButtonClicked();

    void onAddFriendClicked(String authorId);

    void onPlayingAudio(VoiceMediaPlayerView voiceMediaPlayerView);

    void onFlagAbuseClicked(String entityId, FlagAbuseType type);

    void onPlayingAudioError();
}
