/*
 * Lookup tables that turn the ordinals of two registration type enums into case numbers 1 to 6.
 * Both tables list the six constants in the same order, so the UI and domain types share
 * numbering.
 */
package unnamed;

import com.pelbeza.android.domain_model.onboarding.RegistrationType;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;

public final class RegistrationTypeMapping {
    /**
     * The table is sized by the enum's value count. An ordinal not assigned below holds 0, which
     * matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[UiRegistrationType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[UiRegistrationType.GOOGLECLOUD.ordinal()] = 1;
        $EnumSwitchMapping$0[UiRegistrationType.FACEBOOK.ordinal()] = 2;
        $EnumSwitchMapping$0[UiRegistrationType.AUTOLOGIN.ordinal()] = 3;
        $EnumSwitchMapping$0[UiRegistrationType.PHONE.ordinal()] = 4;
        $EnumSwitchMapping$0[UiRegistrationType.EMAIL.ordinal()] = 5;
        $EnumSwitchMapping$0[UiRegistrationType.OTHER.ordinal()] = 6;
        // Built after the first table, against the domain enum's own ordinals.
        $EnumSwitchMapping$1 = new int[RegistrationType.values().length];
        $EnumSwitchMapping$1[RegistrationType.GOOGLECLOUD.ordinal()] = 1;
        $EnumSwitchMapping$1[RegistrationType.FACEBOOK.ordinal()] = 2;
        $EnumSwitchMapping$1[RegistrationType.AUTOLOGIN.ordinal()] = 3;
        $EnumSwitchMapping$1[RegistrationType.PHONE.ordinal()] = 4;
        $EnumSwitchMapping$1[RegistrationType.EMAIL.ordinal()] = 5;
        $EnumSwitchMapping$1[RegistrationType.OTHER.ordinal()] = 6;
    }
}
