/*
 * Shows a locked-test dialog that sends the user toward the paywall and reports each step to
 * analytics. newInstance packs the dialog's icon, title, text, button labels and source page into
 * its arguments, and the base dialog renders them. The overrides below react to display, to the
 * positive button and to dismissal.
 */
package com.pelbeza.android.ui.common.dialog.paywallredirect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.common.analytics.SourcePage;

public class McGrawTestPaywallRedirect extends PelbezaAlertDialog {

    /**
     * The lesson's level title becomes the dialog title; the positive button reads see-plans and
     * the negative one reads cancel.
     */
    public static McGrawTestPaywallRedirect newInstance(Context context, UiLesson lesson, SourcePage sourcePage) {
        String units = lesson.getLevel().getTitle();
        String text = context.getString(R.string.test_premium_only);
        Bundle args = createArguments(R.drawable.ic_lock_test, units, text, R.string.see_plans, R.string.cancel);

        BundleHelper.putSourcePage(args, sourcePage);

        McGrawTestPaywallRedirect mcGrawTestPaywallRedirect = new McGrawTestPaywallRedirect();
        mcGrawTestPaywallRedirect.setArguments(args);
        return mcGrawTestPaywallRedirect;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Logged when the dialog is built, after the base class has created it.
        mAnalyticsSender.sendEventUpgradeOverlayViewed(getProperties());

        return dialog;
    }

    @Override
    public void onPositiveClicked() {
        // Opens the paywall with the certificate source page, not the one stored in the arguments.
        mNavigator.openPaywallScreen(requireActivity(), SourcePage.certificate);
        mAnalyticsSender.sendEventUpgradeOverlayClicked(getProperties());
        dismiss();
    }

    @Override
    public void onDismissed() {
        mAnalyticsSender.sendEventUpgradeOverlayContinue(getProperties());
    }

    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getDialogFragmentComponent().inject(this);
    }
}
