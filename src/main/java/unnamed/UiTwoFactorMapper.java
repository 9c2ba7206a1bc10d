/*
 * Maps the optional configuration to a UI two-factor state: ENABLED only when a non-null
 * configuration reports the flag as true, otherwise DISABLED.
 */
package unnamed;

import com.pelbeza.android.ui_model.onboarding.UiTwoFactorState;

public final class UiTwoFactorMapper {
    public static final UiTwoFactorState getTwoFactorState(Configuration configuration) {
        boolean twoFactorAuthenticationEnabled = configuration != null ? configuration.getTwoFactorAuthenticationEnabled() : false;
        return twoFactorAuthenticationEnabled
                ? UiTwoFactorState.ENABLED
                : UiTwoFactorState.DISABLED;
    }
}
