/*
 * Phone and email registration states, each mapping to the UiRegistrationType of the same name;
 * the throwing default branch cannot run for these two constants.
 */
package com.pelbeza.android.ui_model.onboarding;

import kotlin.NoWhenBranchMatchedException;

public enum UiRegistrationState {
    PHONE,
    EMAIL;

    public final UiRegistrationType getRegistrationType() {
        switch (this) {
            case PHONE:
                return UiRegistrationType.PHONE;
            case EMAIL:
                return UiRegistrationType.EMAIL;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
