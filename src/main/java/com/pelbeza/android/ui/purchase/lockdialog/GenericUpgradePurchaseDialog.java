/*
 * Builds an upgrade dialog whose icon, title, description, background, button style and layout
 * size come from the UpgradePurchaseDialogType stored in the fragment arguments, along with the
 * SourcePage. newInstance packs both values into a Bundle through createArguments.
 * createDialogView reads them back later, so the arguments must be set before the view is built.
 * The view is created by the parent's createDialogView and kept here so onResume can reload its
 * subscription. Dismissal is reported as a skip event.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradePurchaseDialogType;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.analytics.SourcePage;

import kotlin.Pair;

public class GenericUpgradePurchaseDialog extends UpgradeOnboardingDialog {

    /**
     * Holds the same view the parent keeps in its own field, because getDialogView returns the
     * result of the parent's createDialogView. It stays null until createDialogView runs.
     */
    private UpgradeOnboardingDialogView dialogView;

    public static GenericUpgradePurchaseDialog newInstance(UpgradePurchaseDialogType upgradePurchaseDialogType, SourcePage sourcePage) {
        GenericUpgradePurchaseDialog fragment = new GenericUpgradePurchaseDialog();
        Bundle arguments = createArguments(upgradePurchaseDialogType, sourcePage);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected static Bundle createArguments(UpgradePurchaseDialogType type, SourcePage sourcePage) {
        Bundle arguments = new Bundle();
        BundleHelper.putSourcePage(arguments, sourcePage);
        BundleHelper.putUpgradeDialogType(arguments, type);
        return arguments;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Before createDialogView has run there is no view, so resuming then does nothing.
        if (dialogView != null)
            dialogView.reloadSubscription();
    }

    @Override
    public View createDialogView() {
        dialogView = getDialogView();

        UpgradePurchaseDialogType upgradePurchaseDialogType = BundleHelper.getUpgradeDialogType(getArguments());
        // A header icon of 0 means the type defines none, so the getIconResId hook is used
        // instead; in this class that hook also returns 0.
        int iconResId = upgradePurchaseDialogType.getIconHeaderResId() == 0
                ? getIconResId()
                : upgradePurchaseDialogType.getIconHeaderResId();
        Pair<Integer, Integer> layoutSize = upgradePurchaseDialogType.getSize();

        String title = "";
        // Only positive ids are looked up, and for any other value the title stays empty. The
        // description id, by contrast, is always resolved and must be valid.
        if (upgradePurchaseDialogType.getTitle() > 0) {
            title = getString(upgradePurchaseDialogType.getTitle());
        }

        dialogView.init(BundleHelper.getSourcePage(getArguments()),
                upgradePurchaseDialogType.getBackgroundResId(),
                getString(upgradePurchaseDialogType.getDescription()),
                getString(R.string.free_trial))
                .withPurchaseButtonColor(upgradePurchaseDialogType.getPurchaseButtonStyle())
                .withIcon(iconResId)
                .withTitle(title)
                .withLayoutParams(layoutSize.getFirst(), layoutSize.getSecond(), upgradePurchaseDialogType.getIconHeaderGravity());

        return dialogView;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // The skip goes through the parent's sendEventUpgradeOverlaySkip, which sends the continue
        // event.
        sendEventUpgradeOverlaySkip();
    }

    protected UpgradeOnboardingDialogView getDialogView() {
        return (UpgradeOnboardingDialogView) super.createDialogView();
    }

    /**
     * Header icon used for types that define none; subclasses can override it to supply one.
     */
    public int getIconResId() {
        return 0;
    }
}
