/*
 * Keeps the ContactUsActivity handed to seedInstance until build() turns it into a subcomponent.
 * Call seedInstance with a non-null activity first: null fails there with NullPointerException,
 * and build() without a seeded activity throws IllegalStateException.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.contactus.ContactUsActivity;

import dagger.internal.Preconditions;

final class DaggerSettingsComponent$ContactUsActivitySubcomponentBuilder extends SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent$Builder {
    ContactUsActivity contactUsActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$ContactUsActivitySubcomponentBuilder(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent build() {
        if (contactUsActivity == null) {
            throw new IllegalStateException(ContactUsActivity.class.getCanonicalName() + " must be set");
        }
        // The Impl reads the package-private field directly during its constructor, so the seeded
        // activity is fixed at build time.
        return new DaggerSettingsComponent$ContactUsActivitySubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(ContactUsActivity instance) {
        this.contactUsActivity = Preconditions.checkNotNull(instance);
    }
}
