/*
 * Serializable settings for an upgrade-purchase dialog: resource ids for title, description,
 * purchase button style, background and header icon, a header size pair, a header gravity and the
 * SourcePage to report. Each variant is a nested singleton that passes its values through the
 * public marker constructor, which forwards them to the private one. The getters return the stored
 * values unchanged, so a caller reads the whole dialog layout from one variant object.
 */
package com.pelbeza.android.androidcommon.ui.purchase;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.common.analytics.SourcePage;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;

public abstract class UpgradePurchaseDialogType implements Serializable {
    private final int title;
    private final int description;
    private final int purchaseButtonStyle;
    private final int backgroundResId;
    private final int iconHeaderResId;
    /**
     * Header size as a pair of Integers; for offline it holds (270, 157).
     */
    private final Pair<Integer, Integer> size;
    private final int iconHeaderGravity;
    private final SourcePage sourcePage;

    /**
     * Stores every argument as given with no checks, so any of the ints may be 0 and size or
     * sourcePage may be null.
     */
    private UpgradePurchaseDialogType(int title, int description, int purchaseButtonStyle,
    int backgroundResId,
    int iconHeaderResId,
    Pair<Integer, Integer> size,
    int iconHeaderGravity,
    SourcePage sourcePage) {
        this.title = title;
        this.description = description;
        this.purchaseButtonStyle = purchaseButtonStyle;
        this.backgroundResId = backgroundResId;
        this.iconHeaderResId = iconHeaderResId;
        this.size = size;
        this.iconHeaderGravity = iconHeaderGravity;
        this.sourcePage = sourcePage;
    }

    /**
     * Takes a raw Pair and ignores the marker. The pair enters the typed field unchecked, so
     * a non-Integer pair only fails later, when a caller reads getSize() values as Integers.
     */
    public UpgradePurchaseDialogType(int title, int description, int purchaseButtonStyle,
    int backgroundResId,
    int iconHeaderResId,
    Pair size,
    int iconHeaderGravity,
    SourcePage sourcePage,
    DefaultConstructorMarker marker) {
        this(title, description, purchaseButtonStyle, backgroundResId, iconHeaderResId, size, iconHeaderGravity, sourcePage);
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getPurchaseButtonStyle() {
        return this.purchaseButtonStyle;
    }

    public final int getBackgroundResId() {
        return this.backgroundResId;
    }

    public final int getIconHeaderResId() {
        return this.iconHeaderResId;
    }

    public final Pair<Integer, Integer> getSize() {
        return this.size;
    }

    public final int getIconHeaderGravity() {
        return this.iconHeaderGravity;
    }

    public final SourcePage getSourcePage() {
        return this.sourcePage;
    }

    public static final class offline extends UpgradePurchaseDialogType {

        /**
         * Created once when offline is initialised; callers use this instance rather than
         * constructing one.
         */
        public static final offline INSTANCE = new offline();

        private offline() {
            // Arguments map in order: title 0, description offline_mode_dialog_text, button_red
            // style, gradient_red_organge background, dialogue_upgrade_offline_phone icon, size
            // 270 by 157, gravity 80, SourcePage.offline_mode. The null marker is ignored.
            super(0, R.string.offline_mode_dialog_text, R.drawable.button_red, R.drawable.gradient_red_organge, R.drawable.dialogue_upgrade_offline_phone, new Pair<>(Integer.valueOf(270), Integer.valueOf(157)), 80, SourcePage.offline_mode, null);
        }
    }
}
