/*
 * Modal dialog that shows download progress and has a cancel button; the host context must
 * implement Listener and is notified when the user cancels. The view starts in determinate mode at
 * zero, and the host updates it through onComponentResourcesDownloadProgress. Both update methods
 * use view fields bound in onCreateView, so they work only after it has run.
 */
package com.pelbeza.android.exercises.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelbeza.android.base_ui.BaseDialogFragment;
import com.pelbeza.android.R;

import dagger.android.support.AndroidSupportInjection;

public class ActivityDownloadDialogFragment extends BaseDialogFragment {

    public static final String TAG = ActivityDownloadDialogFragment.class.getCanonicalName();
    private Listener listener;
    private TextView messageView;
    private ProgressBar determinateProgressBar;
    private ProgressBar indeterminateProgressBar;

    public static ActivityDownloadDialogFragment newInstance() {
        return new ActivityDownloadDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement Listener.
        this.listener = (Listener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps do not dismiss the dialog, so cancelling goes through the button or the
        // back key and reaches the listener.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back-key cancellation arrives here; the cancel button takes the dismissDialog path
        // instead.
        this.listener.onCancelled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed before the layout is inflated, because a window feature has to
        // be requested before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_unit_download, container, false);
        this.messageView = (TextView) view.findViewById(R.id.downloadMessageView);
        this.determinateProgressBar = (ProgressBar) view.findViewById(R.id.progressBarDeterminate);
        this.indeterminateProgressBar = (ProgressBar) view.findViewById(R.id.progressBarIndeterminate);
        view.findViewById(R.id.downloadCancelBtn).setOnClickListener(v -> this.onCancelClicked(v));
        // Resets to determinate mode at zero, so every newly created view starts from an empty
        // bar.
        onDownloadingResourcesStarted();
        return view;
    }

    private void onCancelClicked(View view) {
        dismissDialog();
    }

    /**
     * dismiss does not go through onCancel, so the listener is notified here directly. If the
     * dialog is already gone, nothing happens and the listener is not called.
     */
    private void dismissDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
            this.listener.onCancelled();
        }
    }

    public void onDownloadingResourcesStarted() {
        this.indeterminateProgressBar.setVisibility(View.INVISIBLE);
        this.determinateProgressBar.setVisibility(View.VISIBLE);
        this.messageView.setText(R.string.loader_dialog_text);
        this.determinateProgressBar.setProgress(0);
    }

    public void onComponentResourcesDownloadProgress(int progress, int total) {
        this.indeterminateProgressBar.setVisibility(View.INVISIBLE);
        this.determinateProgressBar.setVisibility(View.VISIBLE);
        this.messageView.setText(R.string.loader_dialog_text);
        // Integer percentage, truncated toward zero: 3 of 4 gives 300 / 4 = 75, and 1 of 3 gives
        // 33. The total must not be zero.
        int percent = (progress * 100) / total;
        this.determinateProgressBar.setProgress(percent);
    }

    @Override
    public void inject() {
        AndroidSupportInjection.inject(this);
    }

    public interface Listener {

        void onCancelled();
    }
}
