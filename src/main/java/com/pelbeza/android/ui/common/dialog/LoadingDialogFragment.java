/*
 * Shows a title-less dialog with a single line of message text. newInstance stores the message in
 * the arguments bundle, and onCreate reads it back into a field. onCreateView then inflates the
 * layout, binds the TextView through ButterKnife and sets the text, and onDestroyView releases
 * that binding. Because the message lives in the arguments, it is still there when the platform
 * recreates the fragment from its saved state.
 */
package com.pelbeza.android.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseDialogFragment;

public class LoadingDialogFragment extends BaseDialogFragment {

    public static final String DIALOG_TAG = "Loading";

    private String message;
    private Unbinder unbinder;
    @BindView(R.id.loading_dialog_message_view)
    TextView mMessageView;

    public static LoadingDialogFragment newInstance(String message) {
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        loadingDialogFragment.setArguments(bundle);

        return loadingDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was made through newInstance; a null
        // message simply leaves the text view empty.
        this.message = getArguments().getString("message");
    }

    @Override
    public void inject() {
        // The cast requires the process's Application class to be PelbezaApplication.
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent()
                   .getDialogFragmentComponent()
                   .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so this call has
        // to come before the layout is inflated and attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.dialog_fragment_loading, container, false);

        // The returned Unbinder is kept so that onDestroyView can clear the bound view reference.
        unbinder = ButterKnife.bind(this, v);

        mMessageView.setText(message);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears mMessageView so the fragment holds no destroyed view; the
        // binding throws if unbind runs a second time.
        unbinder.unbind();
        super.onDestroyView();
    }
}
