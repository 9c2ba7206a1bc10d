/*
 * Carries the EditUserAboutMeActivity from seedInstance to build(), which wraps it in a
 * subcomponent. A null seed throws NullPointerException at once, and build() before any seed
 * throws IllegalStateException naming the activity class.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.aboutme.EditUserAboutMeActivity;

import dagger.internal.Preconditions;

final class DaggerSettingsComponent$EditUserAboutMeActivitySubcomponentBuilder extends SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent$Builder {
    EditUserAboutMeActivity editUserAboutMeActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditUserAboutMeActivitySubcomponentBuilder(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent build() {
        if (editUserAboutMeActivity == null) {
            throw new IllegalStateException(EditUserAboutMeActivity.class.getCanonicalName() + " must be set");
        }
        // The Impl reads the package-private field while constructing, so the activity seeded at
        // this moment is the one its presenters will hold.
        return new DaggerSettingsComponent$EditUserAboutMeActivitySubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(EditUserAboutMeActivity instance) {
        this.editUserAboutMeActivity = Preconditions.checkNotNull(instance);
    }
}
