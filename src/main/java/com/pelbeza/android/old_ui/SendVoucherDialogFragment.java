/*
 * Dialog for typing a voucher code that passes all input on to the host through FragmentCallback.
 * The host is captured in onAttach. onCreateView hides the title, inflates the layout and binds
 * views and listeners through ButterKnife, and onDestroyView releases that binding. The host hears
 * when the view is ready, on each text change and on submit, while cancel only dismisses. The host
 * can toggle the submit button with disableSendButton and enableSendButton.
 */
package com.pelbeza.android.old_ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseDialogFragment;

public class SendVoucherDialogFragment extends BaseDialogFragment {

    private FragmentCallback callback;

    @BindView(R.id.payment_voucher_field)
    EditText mVoucherEditText;
    @BindView(R.id.dialog_send_voucher_button)
    View mSubmitButton;

    private Unbinder unbinder;

    /**
     * Sets no arguments Bundle, so nothing needs restoring when the fragment is recreated.
     */
    public static SendVoucherDialogFragment newInstance() {
        SendVoucherDialogFragment fragment = new SendVoucherDialogFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentCallback, or this cast throws
        // ClassCastException.
        callback = (FragmentCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature only takes effect before the window's content is set, so it runs here
        // before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_send_voucher, container, false);
        // The Unbinder is kept so onDestroyView can clear view fields and detach listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding a second time throws IllegalStateException, so this must run once per created
        // view.
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound by now, so the host may call enableSendButton or disableSendButton from
        // this callback.
        callback.onFormViewCreated();
    }

    @OnClick(R.id.dialog_send_voucher_button)
    public void submit() {
        // The raw field text is sent as is: it is not trimmed, and empty input is passed on as "".
        String voucher = mVoucherEditText.getText().toString();
        callback.onVoucherSubmitted(voucher);
    }

    @OnClick(R.id.dialog_send_voucher_cancel_button)
    public void cancel() {
        dismiss();
    }

    @OnTextChanged(R.id.payment_voucher_field)
    public void onVoucherCodeTextChanged(CharSequence s) {
        // Fires on every edit, so the host sees each intermediate value, for example "A", then
        // "AB".
        callback.onVoucherCodeTextChanged(s.toString());
    }

    /**
     * Only valid while the view is bound; after onDestroyView, mSubmitButton is null.
     */
    public void disableSendButton() {
        mSubmitButton.setEnabled(false);
    }

    public void enableSendButton() {
        mSubmitButton.setEnabled(true);
    }

    @Override
    public void inject() {
        // Relies on the application context being a PelbezaApplication.
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

    public interface FragmentCallback {

        void onVoucherSubmitted(String voucher);

        void onFormViewCreated();

        void onVoucherCodeTextChanged(String value);
    }
}
