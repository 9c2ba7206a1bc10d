/*
 * Content view for the abuse dialog. It inflates its layout into itself, binds child views and
 * click handlers with ButterKnife, and sets a fixed description. Each of the three reason rows
 * reports a FlagAbuseReason to the listener, and the owner then switches the view between the
 * reason list, a loading indicator and a thank-you container.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class FlagAbuseDialogView extends FrameLayout {

    private final Listener listener;

    @BindView(R.id.description) TextView mDescription;
    @BindView(R.id.loading_view) View mLoadingView;
    @BindView(R.id.thank_you_container) View mThankYouContainer;

    @BindView(R.id.options_container) View mChooseReasonContainer;

    public FlagAbuseDialogView(Listener listener, Context context) {
        super(context);
        this.listener = listener;
        initView();
    }

    public interface Listener {
        void onReasonClicked(FlagAbuseDialog.FlagAbuseReason reason);
    }

    private void initView() {
        // Inflating with attachToRoot true makes this FrameLayout the parent. Binding must happen
        // before any bound field is used.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_flag_abuse_dialog, this, true));
        mChooseReasonContainer.setVisibility(View.VISIBLE);

        setDescription();
    }

    @OnClick(R.id.reason_ad_option)
    public void onReasonSpamClicked() {
        listener.onReasonClicked(FlagAbuseDialog.FlagAbuseReason.spam);
    }

    @OnClick(R.id.reason_spam_option)
    public void onReasonNotHelpfulClicked() {
        listener.onReasonClicked(FlagAbuseDialog.FlagAbuseReason.not_helpful);
    }

    @OnClick(R.id.reason_threat_option)
    public void onReasonHarmfulClicked() {
        listener.onReasonClicked(FlagAbuseDialog.FlagAbuseReason.harmful);
    }

    public void showCompletion() {
        // Hides both other states, so calling this after showLoading or straight from the reason
        // list gives the same result.
        mChooseReasonContainer.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mThankYouContainer.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        mChooseReasonContainer.setVisibility(View.GONE);
        // The thank-you container becomes INVISIBLE rather than GONE while loading, so it keeps
        // its layout space.
        mThankYouContainer.setVisibility(View.INVISIBLE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void setDescription() {
        String msg = getContext().getString(R.string.flag_abuse_description);
        mDescription.setText(msg);
    }
}
