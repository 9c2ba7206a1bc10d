/*
 * Holds the EditCountryActivity passed to seedInstance and turns it into a subcomponent on
 * build(). Seeding must come first; build() throws IllegalStateException when nothing was seeded,
 * and a null seed fails earlier with NullPointerException.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.country.EditCountryActivity;

import dagger.internal.Preconditions;

final class DaggerSettingsComponent$EditCountryActivitySubcomponentBuilder extends SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent$Builder {
    EditCountryActivity editCountryActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditCountryActivitySubcomponentBuilder(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent build() {
        if (editCountryActivity == null) {
            throw new IllegalStateException(EditCountryActivity.class.getCanonicalName() + " must be set");
        }
        // A second seedInstance before build simply replaces the stored activity; the Impl copies
        // whichever one is set at this point.
        return new DaggerSettingsComponent$EditCountryActivitySubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(EditCountryActivity instance) {
        this.editCountryActivity = Preconditions.checkNotNull(instance);
    }
}
