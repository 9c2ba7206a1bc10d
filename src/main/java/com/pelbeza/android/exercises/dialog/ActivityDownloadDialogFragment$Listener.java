package com.pelbeza.android.exercises.dialog;

/**
 * Implemented by the context hosting the download dialog.
 */
public interface ActivityDownloadDialogFragment$Listener {

    void onCancelled();
}
