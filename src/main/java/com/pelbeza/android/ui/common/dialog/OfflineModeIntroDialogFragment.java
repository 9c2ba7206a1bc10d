/*
 * Intro dialog for offline mode, tied to one lesson id, with a white background, no title, and
 * cancel and download buttons. Once its view is created, it records in session preferences that
 * the user has seen the introduction. Both buttons report the lesson id from the arguments to a
 * Callback: download through onOfflineDialogDownloadClicked, and cancel through the dismissal
 * path. setCallback must be called before the dialog can close, and sessionPreferencesDataSource
 * must be injected before the view is created.
 */
package com.pelbeza.android.ui.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseDialogFragment;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class OfflineModeIntroDialogFragment extends BaseDialogFragment {

    /**
     * Package-private and non-final so the members injector can assign it directly; it is read
     * only in onViewCreated.
     */
    SessionPreferencesDataSource sessionPreferencesDataSource;
    private Unbinder unbinder;
    private Callback callback;
    /**
     * Once true it stays true for this instance, so after a download click no cancel report is
     * sent by any later dismissal.
     */
    private boolean downloadClicked;

    public static OfflineModeIntroDialogFragment newInstance(String lessonId) {
        OfflineModeIntroDialogFragment offlineModeIntroDialogFragment = new OfflineModeIntroDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_lesson_id", lessonId);
        offlineModeIntroDialogFragment.setArguments(bundle);
        return offlineModeIntroDialogFragment;
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_offline_intro, container, false);

        unbinder = ButterKnife.bind(this, view);
        // getDialog() already returns the dialog here, because DialogFragment creates it before
        // calling onCreateView; the title feature is requested before the view is attached to it.
        setupDialogWindow();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Written each time the view is created, including when the fragment is recreated; storing
        // true again leaves the stored value unchanged.
        sessionPreferencesDataSource.setHasSeenOfflineIntroduction(true);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    private void setupDialogWindow() {
        Dialog dialog = getDialog();
        // Outside taps do not close the dialog; it closes through its buttons or through a cancel
        // such as the back key.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal except the one in onDownloadClicked, which reports download
        // instead.
        if (!downloadClicked) {
            callback.onOfflineDialogCancelClicked(getArguments().getString("key_lesson_id"));
        }
    }

    @OnClick(R.id.offline_bottom_view_cancel)
    public void onCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.offline_bottom_view_download)
    public void onDownloadClicked() {
        // The flag is set before dismiss so that onDismiss skips the cancel report; the download
        // report is sent after the dismissal.
        downloadClicked = true;
        dismiss();
        callback.onOfflineDialogDownloadClicked(getArguments().getString("key_lesson_id"));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onOfflineDialogCancelClicked(String lessonId);

        void onOfflineDialogDownloadClicked(String lessonId);
    }
}
