package com.pelbeza.android.androidcommon.ui.purchase;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.common.analytics.SourcePage;

import kotlin.Pair;

public final class UpgradePurchaseDialogType$offline extends UpgradePurchaseDialogType {

    /**
     * Single shared instance. The constructor is private, so no other instance is created.
     */
    public static final UpgradePurchaseDialogType$offline INSTANCE = new UpgradePurchaseDialogType$offline();

    private UpgradePurchaseDialogType$offline() {
        // The title is 0, which is never a valid Android resource id, so readers of getTitle()
        // must treat it as absent. The marker is null.
        super(0, R.string.offline_mode_dialog_text, R.drawable.button_red, R.drawable.gradient_red_organge, R.drawable.dialogue_upgrade_offline_phone, new Pair<>(Integer.valueOf(270), Integer.valueOf(157)), 80, SourcePage.offline_mode, null);
    }
}
