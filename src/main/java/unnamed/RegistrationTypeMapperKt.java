/*
 * Converts registration types between the domain enum and the UI enum, mapping each constant to
 * its same-named counterpart in both directions. The two functions are inverses while both enums
 * keep the same six constants. Both functions check the argument for null first.
 */
package unnamed;

import com.pelbeza.android.domain_model.onboarding.RegistrationType;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;

import kotlin.NoWhenBranchMatchedException;

public final class RegistrationTypeMapperKt {

    public static final UiRegistrationType toUi(RegistrationType registrationType) {
        // Rejects null through the parameter-check helper before the switch, which would otherwise
        // fail with a bare NullPointerException on a null enum.
        ParameterChecks.checkNotNullParameter(registrationType, "");
        switch (registrationType) {
            case GOOGLECLOUD:
                return UiRegistrationType.GOOGLECLOUD;
            case FACEBOOK:
                return UiRegistrationType.FACEBOOK;
            case AUTOLOGIN:
                return UiRegistrationType.AUTOLOGIN;
            case PHONE:
                return UiRegistrationType.PHONE;
            case OTHER:
                return UiRegistrationType.OTHER;
            case EMAIL:
                return UiRegistrationType.EMAIL;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final RegistrationType toDomain(UiRegistrationType uiRegistrationType) {
        ParameterChecks.checkNotNullParameter(uiRegistrationType, "$this$toDomain");
        switch (uiRegistrationType) {
            case GOOGLECLOUD:
                return RegistrationType.GOOGLECLOUD;
            case FACEBOOK:
                return RegistrationType.FACEBOOK;
            case AUTOLOGIN:
                return RegistrationType.AUTOLOGIN;
            case PHONE:
                return RegistrationType.PHONE;
            case OTHER:
                return RegistrationType.OTHER;
            case EMAIL:
                return RegistrationType.EMAIL;
        }
        throw new NoWhenBranchMatchedException();
    }
}
