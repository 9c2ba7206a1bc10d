/*
 * Shows the referral sharing page: how many referrals earn the reward, how many invites are still
 * needed, and the user's referral link. The user can copy that link to the clipboard or send it
 * through the system share sheet. Each of the two actions is reported to analytics with its own
 * label.
 */
package com.pelbeza.android.ui.referral;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.common.referral.UserReferralProgram;

public class ReferralProgrammeShareLinkFragment extends BaseReferralProgrammeFragment {

    /**
     * Null until populate runs; both click handlers read it, so they use whatever value populate
     * last stored.
     */
    private String referralLink;
    @BindView(R.id.copy_link)
    TextView mCopyLink;

    public static ReferralProgrammeShareLinkFragment newInstance(
            UserReferralProgram userReferralProgram) {
        ReferralProgrammeShareLinkFragment fragment = new ReferralProgrammeShareLinkFragment();
        fragment.setArguments(createArguments(userReferralProgram));
        return fragment;
    }

    @Override
    protected void inject(PelbezaApplication pelbezaApplication) {
        pelbezaApplication.getMainModuleComponent()
                .getFragmentComponent()
                .inject(this);
    }

    @Override
    protected void populate(UserReferralProgram userReferralProgram) {
        // The base population runs first; then the link is kept for later clicks and shown in the
        // copy_link text view.
        super.populate(userReferralProgram);
        referralLink = userReferralProgram.getReferralLink();
        mCopyLink.setText(referralLink);
    }

    @Override
    protected String formatSubtitle(UserReferralProgram userReferralProgram) {
        return getResources().getQuantityString(R.plurals.a_free_year_of_pelbeza_premium,
                userReferralProgram.getReferralsThreshold(),
                userReferralProgram.getReferralsThreshold());
    }

    @Override
    protected String formatBodyMessage(UserReferralProgram userReferralProgram) {
        // Invites still needed are the threshold minus the size of the referred-users array; for
        // example, a threshold of 5 with 2 referred gives 3. Once referrals reach the threshold,
        // the value is 0 or negative and is still passed to the plural lookup.
        int remaining = userReferralProgram.getReferralsThreshold() - userReferralProgram.getUsersReferred().length;
        return getResources().getQuantityString(R.plurals.invite_more_friends, remaining,
                remaining);
    }

    @OnClick(R.id.copy_link)
    public void onCopyLinkClicked() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", referralLink);
        clipboard.setPrimaryClip(clip);
        showCopiedToast();
        mAnalyticsSender.sendReferralLinkShared("copy_link");
    }

    @OnClick(R.id.share_button)
    public void onShareClicked() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // FLAG_ACTIVITY_NEW_TASK starts the receiving app in its own task rather than on top of
        // this one.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setType("text/plain");

        // The link is inserted into a localized message rather than sent on its own.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_programme_share_link, referralLink));
        startActivity(sendIntent);
        mAnalyticsSender.sendReferralLinkShared("link_shared");
    }

    private void showCopiedToast() {
        Toast.makeText(getContext(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_referral_program_share_link;
    }
}
