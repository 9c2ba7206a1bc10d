/*
 * Base fragment for screens whose cards play voice audio, with at most one card player current at
 * a time. A card that starts playing pauses the previous one and has its audio URL recorded.
 * onPause pauses the current player, and onDestroyView asks the injected data source to delete the
 * media for every recorded URL from the learning-content folder.
 */
package com.pelbeza.android.ui;

import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.data_exception.StorageException;
import com.pelbeza.android.data.storage.FolderKt;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public abstract class AudioPlayerBaseFragment extends BaseFragment {

    @Inject
    ExternalMediaDataSource externalMediaDataSource;

    public VoiceMediaPlayerView mCardAudioPlayer;
    /**
     * A set, so a URL that is played many times is deleted only once.
     */
    final Set<String> audioUrls = new HashSet<>();

    @Override
    public void onPause() {
        super.onPause();
        stopPlayingAudio();
    }

    @Override
    public void onDestroyView() {
        deleteAudioFiles();
        super.onDestroyView();
    }

    public void onCardPlayingAudio(VoiceMediaPlayerView cardAudioPlayer) {
        if (mCardAudioPlayer != null) {
            mCardAudioPlayer.onAudioPlayerPause();
        }

        mCardAudioPlayer = cardAudioPlayer;

        // Every URL played is kept here so that deleteAudioFiles can remove its file later.
        audioUrls.add(mCardAudioPlayer.getVoiceAudioUrl());
    }

    public void stopPlayingAudio() {
        if (mCardAudioPlayer != null)
            mCardAudioPlayer.onAudioPlayerPause();
    }

    private void deleteAudioFiles() {
        Media media;
        for (String url : audioUrls) {
            try {
                media = new Media(url);
                externalMediaDataSource.deleteMedia(media, FolderKt.folderForLearningContent());
            } catch (StorageException e) {
                e.printStackTrace();
            }
        }
    }
}
