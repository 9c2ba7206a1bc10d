/*
 * Screen operations used while sending a reply and when that send succeeds or fails.
 */
package com.pelbeza.android.presentation.help_others.details;

public interface SocialReplyView {

    void showLoading();

    void hideLoading();

    void showErrorMessage(Throwable throwable);

    void close();

    void deleteAudioFile();

    void showFab();

    void hideFab();

    void hideKeyboard();
}
