/*
 * Keeps the EditUsernameActivity from seedInstance for build(), which returns a subcomponent
 * around it. seedInstance rejects null with NullPointerException, and build() throws
 * IllegalStateException if nothing was seeded.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;

import dagger.internal.Preconditions;

final class DaggerSettingsComponent$EditUsernameActivitySubcomponentBuilder extends SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent$Builder {
    EditUsernameActivity editUsernameActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditUsernameActivitySubcomponentBuilder(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent build() {
        if (editUsernameActivity == null) {
            throw new IllegalStateException(EditUsernameActivity.class.getCanonicalName() + " must be set");
        }
        // The Impl copies the package-private field during construction, so reseeding this builder
        // afterwards does not affect a subcomponent already built.
        return new DaggerSettingsComponent$EditUsernameActivitySubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(EditUsernameActivity instance) {
        this.editUsernameActivity = Preconditions.checkNotNull(instance);
    }
}
