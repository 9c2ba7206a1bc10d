/*
 * Maps each UiRegistrationType ordinal to a case number from 1 to 5 for use in switch statements.
 * The array is sized from values(), so any type not listed keeps 0.
 */
package unnamed;

import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;

public final class RegistrationTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[UiRegistrationType.values().length];

    static {
        $EnumSwitchMapping$0[UiRegistrationType.GOOGLECLOUD.ordinal()] = 1;
        $EnumSwitchMapping$0[UiRegistrationType.FACEBOOK.ordinal()] = 2;
        $EnumSwitchMapping$0[UiRegistrationType.AUTOLOGIN.ordinal()] = 3;
        $EnumSwitchMapping$0[UiRegistrationType.PHONE.ordinal()] = 4;
        $EnumSwitchMapping$0[UiRegistrationType.EMAIL.ordinal()] = 5;
    }
}
